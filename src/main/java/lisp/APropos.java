/*
 * About dialog for the interpreter. The constructor creates the widgets and enables window events,
 * and jbInit lays them out. The Ok button and the window's close request both lead to cancel,
 * which disposes the dialog. It shows an image loaded from the resource Noeud.gif beside four text
 * labels.
 */
package lisp;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * Boite de dialogue de description .
 */
public class APropos extends JDialog implements ActionListener {
    /**
     * Root panel: holds the button row at the bottom and panel2 in the centre.
     */
    private JPanel panel1 = new JPanel();
    private JPanel insetsPanel1;
    private JPanel insetsPanel2;
    private JPanel insetsPanel3;
    private JButton button1;
    private JLabel imageLabel;
    private JLabel label1;
    private JLabel label2;
    private JLabel label3;
    private JLabel label4;
    /**
     * Holds the image panel on the left and the label grid in the centre.
     */
    private JPanel panel2 = new JPanel();
    private BorderLayout borderLayout1;
    private BorderLayout borderLayout2;
    private Border border1;
    private String product = "";
    /**
     * Of these strings only version is displayed, in the second label.
     */
    private String version = "1.0";
    private String copyright = "Copyright (c) 2003";
    private String comments = "";
    private BorderLayout borderLayout3;
    private GridLayout gridLayout1;

    public APropos(Frame parent) {
        super(parent);
        insetsPanel1 = new JPanel();
        insetsPanel2 = new JPanel();
        insetsPanel3 = new JPanel();
        button1 = new JButton();
        imageLabel = new JLabel();
        label1 = new JLabel();
        label2 = new JLabel();
        label3 = new JLabel();
        label4 = new JLabel();
        borderLayout1 = new BorderLayout();
        borderLayout2 = new BorderLayout();
        borderLayout3 = new BorderLayout();
        gridLayout1 = new GridLayout();
        // Needed so that processWindowEvent receives window events, including the close request.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        // A failure while laying out is printed, and the dialog is still returned, possibly
        // incomplete.
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void actionPerformed(ActionEvent e) {
        // This listener is registered only on the Ok button, in jbInit.
        if (e.getSource() == button1) {
            cancel();
        }
    }

    void cancel() {
        dispose();
    }

    private void jbInit() throws Exception {
        border1 = BorderFactory.createEmptyBorder(10, 60, 10, 10);
        this.setTitle("A propos");
        panel1.setLayout(borderLayout1);
        panel2.setLayout(borderLayout2);
        insetsPanel2.setLayout(borderLayout3);
        // Image area: grey, with a 10-pixel empty margin and a preferred size of 120 by 37.
        insetsPanel2.setBackground(Color.lightGray);
        insetsPanel2.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        insetsPanel2.setPreferredSize(new Dimension(120, 37));
        label1.setBackground(Color.white);
        label1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));
        label1.setForeground(Color.red);
        label1.setText("test de l'interpréteur micro Lisp ( examen DESS avril 2004)");
        label2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
        label2.setText(version);
        label3.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
        label3.setText("Copyright (c) 2004");
        label4.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
        label4.setForeground(Color.blue);
        label4.setText("Auteur Exemple");
        insetsPanel3.setLayout(gridLayout1);
        insetsPanel3.setBackground(Color.lightGray);
        button1.setText("Ok");
        button1.addActionListener(this);
        // The resource is resolved relative to this class's package, so the image file must be
        // packaged next to APropos.
        imageLabel.setIcon(new ImageIcon(APropos.class.getResource("Noeud.gif")));
        panel1.setBackground(Color.lightGray);
        insetsPanel1.setBackground(Color.lightGray);
        // One column of four rows, one per label, filled in the order the labels are added below.
        gridLayout1.setColumns(1);
        gridLayout1.setRows(4);
        insetsPanel2.add(imageLabel, BorderLayout.CENTER);
        panel2.add(insetsPanel2, BorderLayout.WEST);
        // The root panel becomes the dialog content; its children are added to it afterwards.
        this.getContentPane().add(panel1, null);
        insetsPanel3.add(label1, null);
        insetsPanel3.add(label2, null);
        insetsPanel3.add(label3, null);
        insetsPanel3.add(label4, null);
        panel2.add(insetsPanel3, BorderLayout.CENTER);
        insetsPanel1.add(button1, null);
        panel1.add(insetsPanel1, BorderLayout.SOUTH);
        panel1.add(panel2, BorderLayout.CENTER);
        this.setResizable(true);
    }

    protected void processWindowEvent(WindowEvent e) {
        // Closing the window disposes the dialog just as Ok does. The event is still passed to the
        // superclass afterwards, so default handling and window listeners see it.
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            cancel();

        }
        super.processWindowEvent(e);
    }
}
