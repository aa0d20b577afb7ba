package analyse;

import lisp.Chaine;

public class AChaineCar extends AnalyseAbstraite {

    /**
     * Constructeur.
     */
    public AChaineCar(AnalyseAbstraite aFaire) {
        super(aFaire);
    }

    /**
     * Analyse d'une chaine de caractères.
     */
    public void analyse() throws AnalyseException {
        sautBlancs();
        if (s.charAt(i) == '"') {
            int j = i+1;
            // The string ends at the next double quote; there is no escape character. Reaching the
            // final '\0' first is an analysis error at the opening quote.
            while (s.charAt(j) != '"') {
                if (s.charAt(j) == '\0') throw new AnalyseException(i,"chaîne non terminée");
                j++;
            }
            res = new Chaine(s.substring(i+1,j));
            // Moves past the closing quote: for "ab" starting at i=0, j ends at 3 and i becomes 4.
            i = j+1;
            // The continuation aFaire runs only after a string was matched.
            if (aFaire == null) return;
            aFaire.analyse();
            return;
        }
    }
}
