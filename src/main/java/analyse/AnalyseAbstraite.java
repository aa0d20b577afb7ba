package analyse;

import lisp.Expression;

/**
 * Base commune des analyseurs. Chaque analyseur, une fois reconnu ce qu'il cherche,
 * lance l'analyse à faire ensuite (la continuation aFaire).
 */
public abstract class AnalyseAbstraite {
    /**
     * Texte analysé, terminé par '\0', partagé par tous les analyseurs.
     */
    public static String s;
    /**
     * Position courante dans s.
     */
    public static int i;
    /**
     * Analyse à poursuivre une fois celle-ci reconnue (null s'il n'y a rien à faire).
     */
    AnalyseAbstraite aFaire;
    /**
     * Expression construite, null tant que rien n'a été reconnu.
     */
    Expression res;

    /**
     * Constructeur.
     */
    public AnalyseAbstraite(AnalyseAbstraite aFaire) {
        this.aFaire = aFaire;
    }

    /**
     * Analyse à partir de la position courante.
     */
    public abstract void analyse() throws AnalyseException;

    /**
     * Saute les blancs (espaces, tabulations, fins de ligne) ; le '\0' final n'en est pas un.
     */
    void sautBlancs() {
        while (s.charAt(i) == ' ' || s.charAt(i) == '\t' || s.charAt(i) == '\n' || s.charAt(i) == '\r') i++;
    }

    /**
     * Teste que le mot clé mot est en j, entier (non suivi d'une lettre ou d'un chiffre).
     * Renvoie la position qui le suit, ou -1.
     */
    int terminal(int j, String mot) {
        if (!s.startsWith(mot, j)) return -1;
        char c = s.charAt(j + mot.length());
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) return -1;
        return j + mot.length();
    }
}
