/*
 * Parses a whole input as a sequence of top-level expressions. It stops at the '\0' end marker and
 * appends each result to lesRes in reading order.
 */
package analyse;

import java.util.LinkedList;

public class AExpressionEtoile extends AnalyseAbstraite {
    public LinkedList lesRes = new LinkedList();

    /**
     * Constructeur.
     */
    public AExpressionEtoile(AnalyseAbstraite aFaire) {
        super(aFaire);
    }

    /**
     * Analyse d'une suite d'expressions.
     */
    public void analyse() throws AnalyseException {
        AExpression uneAnalyse;
        do {
            sautBlancs();
            if (s.charAt(i) == '\0') break;
            // No continuation: each top-level expression is complete once its own analysis
            // returns.
            uneAnalyse = new AExpression(null);
            uneAnalyse.analyse();
            lesRes.add(uneAnalyse.res);
        }
            while (true);
    }
}
