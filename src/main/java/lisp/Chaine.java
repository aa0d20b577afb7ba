/*
 * String atom: evaluates to itself and prints its text between double quotes, with no escaping.
 */
package lisp;

public class Chaine extends Atome {
    String val;
    
    public Chaine(String v) {
        val = v;
    }
    
    public Expression evaluer() {
        return this;
    }

    public String toString() {
        return "\""+val+"\"";
    }
  
}
