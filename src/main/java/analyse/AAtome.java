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
        // Integer, then string, then symbol are tried in turn; the first that matches has already
        // run the continuation, so the analysis stops there.
        AEntier a = new AEntier(this.aFaire);
        a.analyse();
        if (a.res != null) { res = a.res; return; }
        AChaineCar l = new AChaineCar(this.aFaire);
        l.analyse();
        if (l.res != null) { res = l.res; return; }
        ASymbole m = new ASymbole(this.aFaire);
        m.analyse();
        if (m.res != null) res = m.res;
    }

}
