package analyse;

import lisp.Entier;

public class AEntier extends AnalyseAbstraite {

    /**
     * Constructeur.
     */
    public AEntier(AnalyseAbstraite aFaire) {
        super(aFaire);
    }

    /**
     * Analyse d'un entier.
     */
    public void analyse() throws AnalyseException {
        sautBlancs();
        if (estChiffre(s.charAt(i))) {
            int j = i;
            while (estChiffre(s.charAt(j))) j++;
            // Digits only, no sign: for 42) at i=0, j stops at 2, giving Entier(42) and i=2. A number
            // past the int range is an analysis error.
            try { res = new Entier(Integer.parseInt(s.substring(i,j))); }
            catch (NumberFormatException nfe) { throw new AnalyseException(i,"entier trop grand"); }
            i = j;
            // The continuation runs only after a number was matched.
            if (aFaire == null) return;
            aFaire.analyse();
            return;
        }
    }

    /**
     * Test qu'un caractère est un chiffre.
     */
    boolean estChiffre(char  c) {
        return c >= '0' && c <= '9';
    }
}
