/*
 * The empty list: evaluates to itself, counts zero elements, and prints as empty in both string
 * forms.
 */
package lisp;

public class Empty extends ListeAbstraite  {

    public Empty() {
    }

    public Expression evaluer() {
      return this;
    }

    int nbElements() {
        return 0;
    }
    
    public String toString() {
      return "empty";
    }
    public String toStringB() {
      return "empty";
    }

}
