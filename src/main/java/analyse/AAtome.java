package analyse;

public class AAtome extends AnalyseAbstraite  {

    /**
     * Constructeur.
     */
    public AAtome(AnalyseAbstraite aFaire) {
        super(aFaire);
    }

    /**
     * Analyse d'un atome.
     */
    public void analyse() throws AnalyseException {
        // Integer, then string, then symbol are tried in turn; a later non-null result overwrites
        // an earlier one, so this order matters.
        AEntier a = new AEntier(this.aFaire);
        a.analyse();
        if (a.res != null) res = a.res;
        AChaineCar l = new AChaineCar(this.aFaire);
        l.analyse();
        if (l.res != null) res = l.res;
        ASymbole m = new ASymbole(this.aFaire);
        m.analyse();
        if (m.res != null) res = m.res;
    }

}
