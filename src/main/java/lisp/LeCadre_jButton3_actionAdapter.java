package lisp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks on the help button to jButton3_actionPerformed.
 */
class LeCadre_jButton3_actionAdapter implements ActionListener {
  LeCadre adaptee;

  LeCadre_jButton3_actionAdapter(LeCadre adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton3_actionPerformed(e);
  }
}
