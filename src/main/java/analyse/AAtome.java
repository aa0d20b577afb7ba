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
        AEntier entier = new AEntier(this.aFaire);
        entier.analyse();
        if (entier.res != null) { res = entier.res; return; }
        AChaineCar chaine = new AChaineCar(this.aFaire);
        chaine.analyse();
        if (chaine.res != null) { res = chaine.res; return; }
        ASymbole symbole = new ASymbole(this.aFaire);
        symbole.analyse();
        if (symbole.res != null) res = symbole.res;
    }

}
