/*
 * Reads a symbol: a letter followed by letters or digits. For example, x1 in x1) gives
 * Symbole("x1") and leaves i on ')'. The word empty yields the Empty list instead, and the
 * continuation then runs as for other atoms.
 */
package analyse;

import lisp.Empty;
import lisp.Symbole;

public class ASymbole extends AnalyseAbstraite {

    /**
     * Constructeur.
     */
    public ASymbole(AnalyseAbstraite aFaire) {
        super(aFaire);
    }

    /**
     * Analyse d'un symbole.
     */
    public void analyse() throws AnalyseException {
        sautBlancs();
        // Anything else leaves res null, so the caller knows no symbol started here.
        if (estLettre(s.charAt(i))) {
            int j = i;
            while (estLettre(s.charAt(j)) || estChiffre(s.charAt(j))) {
                j++;
            }
            if (s.substring(i,j).equals("empty")) {
                res = new Empty();
            } else {
                res = new Symbole(s.substring(i,j));
            }
            i = j;
            if (aFaire == null) return;
            aFaire.analyse();
            return;
        }
    }

    /**
     * Test qu'un caractère est un chiffre.
     */
    boolean estChiffre(char  c) {
        return (c >= '0' && c <= '9');
    }
    /**
     * Test qu'un caractère est une lettre.
     */
    boolean estLettre(char  c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }
}
