package lisp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks on the evaluate button to jButton4_actionPerformed.
 */
class LeCadre_jButton4_actionAdapter implements ActionListener {
  LeCadre adaptee;

  LeCadre_jButton4_actionAdapter(LeCadre adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton4_actionPerformed(e);
  }
}
