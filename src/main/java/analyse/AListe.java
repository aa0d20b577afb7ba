/*
 * Parses a parenthesised form. After '(' and blanks, a leading keyword chooses which predefined
 * form is built from the remaining elements, which ASListe reads up to the matching ')' before
 * running the continuation. Without a keyword, the plain list itself is the result. Construction
 * errors from the predefined forms become analysis errors located at the opening parenthesis.
 */
package analyse;

import lisp.Car;
import lisp.Cdr;
import lisp.Cons;
import lisp.ConstructionException;
import lisp.Define;
import lisp.Empty;
import lisp.If;
import lisp.Lambda;
import lisp.ListeAbstraite;
import lisp.Null;
import lisp.Quote;

public class AListe extends AnalyseAbstraite {

    /**
     * Constructeur.
     */
    public AListe(AnalyseAbstraite aFaire) {
        super(aFaire);
    }

    /**
     * Analyse d'une liste.
     */
    public void analyse() throws AnalyseException {
        sautBlancs();
        // Kept so that a construction error points at the '(' rather than at where parsing ended.
        int iDebut = i;
        if (s.charAt(i) == '(') {
            ASListe suite = new ASListe(aFaire);
            i++;
            sautBlancs();
            try {
                // A match is any value other than -1. i is then moved past the keyword by its
                // length, e.g. 6 for lambda, so ASListe starts on the arguments.
                if (terminal(i,"lambda") != -1) {
                    i += 6;
                    suite.analyse();
                    res = new Lambda((ListeAbstraite)(suite.res));
                } else
                if (terminal(i,"cons") != -1) {
                    i += 4;
                    suite.analyse();
                    res = new Cons((ListeAbstraite)(suite.res));
                } else 
                if (terminal(i,"car") != -1) {
                    i += 3;
                    suite.analyse();
                    res = new Car((ListeAbstraite)(suite.res));
                } else
                if (terminal(i,"cdr") != -1) {
                    i += 3;
                    suite.analyse();
                    res = new Cdr((ListeAbstraite)(suite.res));
                } else
                if (terminal(i,"define") != -1) {
                    i += 6;
                    suite.analyse();
                    res = new Define((ListeAbstraite)(suite.res));
                } else
                if (terminal(i,"empty") != -1) {
                    i += 5;
                    suite.analyse();
                    // The arguments are still parsed, so i moves past ')', but they are discarded.
                    res = new Empty();
                } else
                if (terminal(i,"quote") != -1) {
                    i += 5;
                    suite.analyse();
                    res = new Quote((ListeAbstraite)(suite.res));
                } else
                if (terminal(i,"null") != -1) {
                    i += 4;
                    suite.analyse();
                    res = new Null((ListeAbstraite)(suite.res));
                } else if (terminal(i,"if") != -1) {
                    i += 2;
                    suite.analyse();
                    res = new If((ListeAbstraite)(suite.res));
                } else {
                    // No keyword: e.g. (1 2) yields the Liste of 1 and 2 itself.
                    suite.analyse();
                    res = suite.res;
                }
            }
            catch (ConstructionException ce) {
                throw new AnalyseException(iDebut,ce.getMessage());
            }
         }  
    }
    
}
