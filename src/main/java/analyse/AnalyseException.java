package analyse;

/**
 * Exception qui doit être levée si l'analyse s'arrête sans avoir parcouru toute la chaîne.
 */
public class AnalyseException extends Exception {
    int i;

    /**
     * i is the offset in the analysed text where the error was detected.
     */
    public AnalyseException(int i,String mess) {
        super(mess);
        this.i = i;
    }
    /**
     * Renvoie la position où l'erreur d'analyse a été détectée.
     */
    public int getIndice() {
        return i;
    }
    
}
