/*
 * Parses one expression at the current position. An atom is tried first and, if none matches, a
 * parenthesised list; both are handed the same continuation aFaire.
 */
package analyse;

public class AExpression extends AnalyseAbstraite {
   
    /**
     * Constructeur.
     */
    public AExpression(AnalyseAbstraite aFaire) {
        super(aFaire);
    }

    /**
     * Analyse d'une expression.
     */
    public void analyse() throws AnalyseException {
        sautBlancs();
        AAtome a = new AAtome(aFaire);
        a.analyse();
        if (a.res != null) {
            res = a.res;
        }
        else {
            AListe l = new AListe(aFaire);
            l.analyse();
            res = l.res;
        }
        // Neither form started here, so the character at i is reported.
        if (res == null) throw new AnalyseException(i,"caractère non attendu");
    }
}
