/*
 * Reads the rest of a list up to its closing parenthesis, one element at a time. Each element is
 * parsed with a fresh ASListe as its continuation, so the tail is read before this Liste cell is
 * built. The outer continuation runs only once ')' is consumed.
 */
package analyse;

import lisp.Empty;
import lisp.Liste;
import lisp.ListeAbstraite;

public class ASListe extends AnalyseAbstraite {

    /**
     * Constructeur.
     */
    public ASListe(AnalyseAbstraite aFaire) {
        super(aFaire);
    }

    /**
     * Analyse d'une suite de liste.
     */
    public void analyse() throws AnalyseException {
        sautBlancs();
        if (s.charAt(i) == ')') {
            i++;
            res = new Empty();
            if (aFaire != null) aFaire.analyse();
        }
        else {
            ASListe suite = new ASListe(aFaire);
            AExpression a = new AExpression(suite);
            a.analyse();
            // Both the element and the tail must have produced a value to form the cell.
            if (a.res != null && suite.res != null) {
                res = new Liste(a.res,(ListeAbstraite)suite.res);
            }    else throw new AnalyseException(i,"\")\" attendue");
        }
    }
    
}
