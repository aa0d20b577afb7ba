/*
 * Parses a program the way the window does, by resetting the shared static text and position of
 * the analysers before running a fresh AExpressionEtoile, and checks that keywords are recognised
 * only as whole words.
 */
package analyse;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

/**
 * Les mots clés de l'analyseur.
 */
public class AnalyseTest {

    /**
     * Analyse un programme comme le fait LeCadre.
     */
    public static List analyser(String programme) throws AnalyseException {
        AExpressionEtoile analyseur = new AExpressionEtoile(null);
        AExpressionEtoile.i = 0;
        // The appended '\0' gives terminal a character to read after a keyword that ends the text,
        // and it stops sautBlancs.
        AExpressionEtoile.s = programme + "\0";
        analyseur.analyse();
        return analyseur.lesRes;
    }

    @Test
    public void motsClesEntiers() throws AnalyseException {
        // "carre", "iff" and "car2" stay plain lists because terminal rejects a keyword followed
        // by a letter or digit, while "car(" is accepted.
        List res = analyser("(carre 3) (iff 1) (car2 1) (car(quote (1)))\t(if x\n1) (lambda(x)x) (empty)");
        String[] classes = {"Liste", "Liste", "Liste", "Car", "If", "Lambda", "Empty"};
        for (int k = 0; k < classes.length; k++) assertEquals(classes[k], res.get(k).getClass().getSimpleName());
        assertEquals(classes.length, res.size());
        assertEquals("( carre 3 )", res.get(0).toString());
    }
}
