package lisp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Quitter menu item to jMenuFileExit_actionPerformed.
 */
class LeCadre_jMenuFileExit_ActionAdapter implements ActionListener {
  LeCadre adaptee;

  LeCadre_jMenuFileExit_ActionAdapter(LeCadre adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
      adaptee.jMenuFileExit_actionPerformed(e);
  }
}
