package lisp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks on the open-file button to jButton1_actionPerformed.
 */
class LeCadre_jButton1_actionAdapter implements ActionListener {
  LeCadre adaptee;

  LeCadre_jButton1_actionAdapter(LeCadre adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
