package lisp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards clicks on the save button to jButton2_actionPerformed.
 */
class LeCadre_jButton2_actionAdapter implements ActionListener {
  LeCadre adaptee;

  LeCadre_jButton2_actionAdapter(LeCadre adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton2_actionPerformed(e);
  }
}
