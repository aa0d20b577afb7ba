package lisp;

import static org.junit.Assert.*;

import java.util.Iterator;

import org.junit.Test;

import analyse.AnalyseException;
import analyse.AnalyseTest;

/**
 * Évaluation des formes prédéfinies.
 */
public class PredefiniTest {

    /**
     * Évalue chaque expression du programme dans un environnement neuf ; renvoie les valeurs.
     */
    static String evaluer(String programme) throws AnalyseException {
        Expression.environnement = new Environnement();
        String res = "";
        for (Iterator it = AnalyseTest.analyser(programme).iterator(); it.hasNext();) {
            res += ((Expression) it.next()).evaluer() + ";";
        }
        return res;
    }

    @Test
    public void reglesDEvaluation() throws AnalyseException {
        // les paramètres d'une lambda ne touchent pas l'environnement de l'appelant
        assertEquals("(define x 1 );2;1;", evaluer("(define x 1) ((lambda (x) x) 2) x"));
        // seul null est faux ; un if sans sinon donne null
        assertEquals("1;2;null;", evaluer("(if (null empty) 1 2) (if (null (quote (1))) 1 2) (if (null (quote (1))) 1)"));
        // un symbole libre vaut lui-même ; quote rend son argument tel quel
        assertEquals("y;( a b );( 1 2 );( 2 );", evaluer("y (quote (a b)) (cons 1 (quote (2))) (cdr (quote (1 2)))"));
    }
}
