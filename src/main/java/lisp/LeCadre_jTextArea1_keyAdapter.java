package lisp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Passes editor key presses to jTextArea1_keyPressed to reset the caret colour.
 */
class LeCadre_jTextArea1_keyAdapter extends KeyAdapter {
  LeCadre adaptee;

  LeCadre_jTextArea1_keyAdapter(LeCadre adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.jTextArea1_keyPressed(e);
  }
}
