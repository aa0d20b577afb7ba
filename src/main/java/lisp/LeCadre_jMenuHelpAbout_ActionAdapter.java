package lisp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the A propos menu item to jMenuHelpAbout_actionPerformed.
 */
class LeCadre_jMenuHelpAbout_ActionAdapter implements ActionListener {
  LeCadre adaptee;

  LeCadre_jMenuHelpAbout_ActionAdapter(LeCadre adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuHelpAbout_actionPerformed(e);
  }
}
