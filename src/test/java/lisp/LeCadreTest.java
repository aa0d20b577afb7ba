/*
 * Drives the real window started by main through its buttons and menu, then reads the results
 * pane, the environment pane and the status bar. Each test opens a new window in demarrer and
 * disposes it in fermer. Dialogs such as the file chooser and the About box are handled by desQue,
 * which is started before the click: a background thread polls until the dialog shows, then acts
 * on it in the Swing thread. evaluer, statut and texte wrap the common steps of writing a program,
 * pressing jButton4 and reading the output.
 */
package lisp;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.JButton;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;
import javax.swing.text.Document;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Les travaux de la fenêtre, lancée par main et conduite par ses boutons et menus.
 */
public class LeCadreTest {
    /**
     * The showing LeCadre found by demarrer; each test gets its own.
     */
    LeCadre cadre;

    @Before
    public void demarrer() {
        LeCadre.main(new String[0]);
        // Frame.getFrames may still list frames from earlier tests, so only the showing one is
        // kept.
        for (Frame f : Frame.getFrames()) if (f instanceof LeCadre && f.isShowing()) cadre = (LeCadre) f;
    }

    @After
    public void fermer() {
        cadre.dispose();
    }

    @Test
    public void demarrage() {
        assertEquals("interpréteur microLisp", cadre.getTitle());
        for (JButton b : new JButton[] {cadre.jButton1, cadre.jButton2, cadre.jButton3, cadre.jButton4}) {
            assertEquals(cadre.jToolBar, b.getParent());
            assertEquals(16, b.getIcon().getIconWidth());
        }
        assertTrue(cadre.jTextArea1.isShowing());
        assertTrue(cadre.jTextPaneEnvironnement.isShowing());
        assertTrue(cadre.jTextPaneResultats.isShowing());
        assertTrue(cadre.statusBar.isShowing());
    }

    @Test
    public void evaluer() throws Exception {
        String res = evaluer("(define carre (lambda (x) (cons x (quote (1)))))\n(carre 3)\n(car (quote (7 8)))");
        assertEquals("( carre 3 )= ( 3 1 ) (car (quote ( 7 8 ) ) )= 7", res.trim());
        assertTrue(texte(cadre.jTextPaneEnvironnement).contains("carre"));
        // A single space in the status bar means the run reported no error.
        assertEquals(" ", cadre.statusBar.getText());
    }

    @Test
    public void erreurSyntaxique() throws Exception {
        // "(car 1)\n" is 8 characters and "(cons 1 " is 8 more, so the error lies at offset 16,
        // the appended '\0'.
        evaluer("(car 1)\n(cons 1 ");
        assertEquals("ERREUR Syntaxique : caractère non attendu en 16", cadre.statusBar.getText());
        assertEquals(16, cadre.jTextArea1.getCaretPosition());
        assertEquals(Color.RED, cadre.jTextArea1.getCaretColor());
        // A key press in the text area must turn the caret from red back to black.
        cadre.jTextArea1.dispatchEvent(new KeyEvent(cadre.jTextArea1, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_A, 'a'));
        assertEquals(Color.BLACK, cadre.jTextArea1.getCaretColor());
    }

    @Test
    public void erreurInterpretation() throws Exception {
        // "5" is shown, but "6" is not, so evaluation stops at the first error.
        String res = evaluer("5\n(car 5)\n6");
        assertEquals("ERREUR Interprétation : \"car\" doit être appliqué à une liste  !", cadre.statusBar.getText());
        assertEquals("5= 5", res.trim());
    }

    @Test
    public void erreursDAnalyse() throws Exception {
        // The number after "en" is the offset where the faulty form starts: 2 for "  (cons 1)"
        // after the leading blanks, 5 for the inner "(car)" in "(car (car))".
        String[][] cas = {
            {")", "caractère non attendu en 0"},
            {"1 @", "caractère non attendu en 2"},
            {"  (cons 1)", "\"cons\" doit avoir deux paramètres en 2"},
            {"(car (car))", "\"car\" doit avoir un paramètre ! en 5"},
            {"(cdr 1 2)", "\"cdr\" doit avoir un paramètre ! en 0"},
            {"(define x)", "\"define\" doit avoir deux paramètres en 0"},
            {"(if 1)", "\"if\" doit avoir 2 ou 3 paramètres en 0"},
            {"(lambda (x))", "\"lambda\" doit avoir deux paramètres en 0"},
        };
        // The program is the assertion message, so a failure names the case.
        for (String[] c : cas) assertEquals(c[0], "ERREUR Syntaxique : " + c[1], statut(c[0]));
    }

    @Test
    public void erreursDEvaluation() throws Exception {
        // The last case recurses with no end, and the stack overflow must come back as a status
        // message.
        String[][] cas = {
            {"(car empty)", "\"car\" ne peut pas être appliqué à une liste vide !"},
            {"(cdr 5)", "\"cdr\" doit être appliqué à une liste  !"},
            {"(cdr ())", "\"cdr\" ne peut pas être appliqué à une liste vide !"},
            {"(cons 1 2)", "\"cons\" doit avoir un second paramètre de type liste"},
            {"(define 5 1)", "le premier argument de \"define\" doit être un symbole"},
            {"((lambda (x) x) 1 2)", " nombres de paramètres différents"},
            {"(f 1)", "symbole non trouvé : f"},
            {"(null 5)", "\"null\" doit s'appliquer à une liste"},
            {"(define f (lambda (x) (f x))) (f 1)", "débordement de la pile"},
        };
        for (String[] c : cas) assertEquals(c[0], "ERREUR Interprétation : " + c[1], statut(c[0]));
    }

    /**
     * Les glissements de l'analyse et de l'affichage sur des programmes justes.
     */
    @Test
    public void programmesJustes() throws Exception {
        assertEquals("x= 5", evaluer("(define x 5)\nx").trim());
        assertEquals("5= 5 \"abc\"= \"abc\"", evaluer("5 \"abc\"").trim());
        // The echoed form is the parsed expression, so "(empty)" is printed back as "empty".
        assertEquals("(cons 1 empty )= ( 1 )", evaluer("(cons 1 (empty))").trim());
        assertEquals("(null (quote ( 1 2 ) ) )= null 1= 1", evaluer("(null (quote (1 2)))\n1").trim());
        // The head of the list evaluates to null, and the list is printed with its evaluated head.
        assertEquals("( (null (quote ( 1 ) ) ) 2 )= ( null 2 )", evaluer("((null (quote (1))) 2)").trim());
        assertEquals(" ", cadre.statusBar.getText());
    }

    /**
     * The timeout ends the test if a chooser never appears or never closes.
     */
    @Test(timeout = 30000)
    public void sauverPuisOuvrir() throws Exception {
        File f = File.createTempFile("programme", ".lisp");
        f.deleteOnExit();
        // The 'é' checks the encoding: the saved bytes must read back unchanged as ISO-8859-1.
        String programme = "(car (quote (élève 2)))";
        cadre.jTextArea1.setText(programme);
        // The watcher is armed before the click so it can approve the chooser once it shows.
        choisir(f);
        cadre.jButton2.doClick();
        assertEquals(programme, Files.readString(f.toPath(), StandardCharsets.ISO_8859_1));
        cadre.jTextArea1.setText("");
        choisir(f);
        cadre.jButton1.doClick();
        assertEquals(programme, cadre.jTextArea1.getText());
        // The directory does not exist, so the save must fail and be reported in the status bar.
        choisir(new File(f.getParentFile(), "absent/programme.lisp"));
        cadre.jButton2.doClick();
        assertTrue(cadre.statusBar.getText().startsWith("ERREUR Sauvegarde : "));
    }

    @Test
    public void filtreDuSelecteur() {
        FileFilter filtre = cadre.jfc.getChoosableFileFilters()[1];
        assertTrue(filtre instanceof MonFiltre);
        assertEquals("fichiers *.txt et *.lisp", filtre.getDescription());
        assertTrue(filtre.accept(new File(System.getProperty("java.io.tmpdir"))));
        assertTrue(filtre.accept(new File("a.lisp")));
        assertTrue(filtre.accept(new File("b.txt")));
        assertFalse(filtre.accept(new File("c.java")));
        // A name with no extension is rejected, while the temporary directory above is accepted
        // because it is a directory.
        assertFalse(filtre.accept(new File("lisp")));
    }

    @Test(timeout = 30000)
    public void aPropos() {
        // The same dialog is checked once from the Help menu and once from the toolbar.
        for (Runnable ouvrir : new Runnable[] {cadre.jMenuHelpAbout::doClick, cadre.jButton3::doClick}) {
            AtomicReference<Window> vue = new AtomicReference<>();
            // Records the dialog that appeared and closes it with its Ok button.
            desQue(LeCadreTest::aProposVisible, dialogue -> {
                vue.set(dialogue);
                bouton(dialogue, "Ok").doClick();
            });
            ouvrir.run();
            assertTrue(vue.get() instanceof APropos);
            assertFalse(vue.get().isShowing());
        }
    }

    String evaluer(String programme) throws Exception {
        cadre.jTextArea1.setText(programme);
        cadre.jButton4.doClick();
        return texte(cadre.jTextPaneResultats);
    }

    String statut(String programme) throws Exception {
        evaluer(programme);
        return cadre.statusBar.getText();
    }

    static String texte(JTextPane p) throws Exception {
        Document d = p.getDocument();
        return d.getText(0, d.getLength());
    }

    void choisir(File f) {
        // Waits until the chooser is showing, then selects f and approves as a user would.
        desQue(() -> cadre.jfc.isShowing() ? cadre.jfc : null, jfc -> {
            jfc.setSelectedFile(f);
            jfc.approveSelection();
        });
    }

    static Window aProposVisible() {
        for (Window w : Window.getWindows()) if (w instanceof APropos && w.isShowing()) return w;
        return null;
    }

    /**
     * Dans un autre fil : attend que attendu donne un objet, puis lance l'action sur lui dans le
     * fil de Swing.
     */
    static <T> void desQue(Supplier<T> attendu, Consumer<T> action) {
        new Thread(() -> {
            T trouve;
            // Polls every 20 ms; if interrupted, the thread ends without running the action.
            while ((trouve = attendu.get()) == null) {
                try { Thread.sleep(20); } catch (InterruptedException e) { return; }
            }
            final T t = trouve;
            // The action runs on the event dispatch thread because it touches Swing components.
            SwingUtilities.invokeLater(() -> action.accept(t));
        }).start();
    }

    /**
     * Depth-first search of the component tree for a button with this exact text; null if none is
     * found.
     */
    static JButton bouton(Container c, String texte) {
        for (Component k : c.getComponents()) {
            if (k instanceof JButton && texte.equals(((JButton) k).getText())) return (JButton) k;
            // Descends into nested containers, since the button may sit inside panels.
            JButton b = k instanceof Container ? bouton((Container) k, texte) : null;
            if (b != null) return b;
        }
        return null;
    }
}
