/*
 * Integer atom: evaluates to itself and prints as its decimal value.
 */
package lisp;

public class Entier extends Atome {
    int val;
    
    public Entier(int n) {
      val = n;
    }

    public Expression evaluer() {
        return this;
    }
    
    public String toString() {
        return val+"";
    }
}
