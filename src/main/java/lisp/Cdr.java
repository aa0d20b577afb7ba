/*
 * Built from (cdr x) with exactly one argument. Evaluating it evaluates x and returns the tail of
 * that list; e.g. a one-element list yields Empty.
 */
package lisp;

public class Cdr extends Predefini {
    Expression liste;

    public Cdr(ListeAbstraite l) throws ConstructionException {
      if (l.nbElements() != 1) throw new ConstructionException("\"cdr\" doit avoir un paramètre !");
      liste =  ((Liste)l).tete;
    }

    public Expression evaluer() {
      try {
        ListeAbstraite res = (ListeAbstraite)liste.evaluer();
        if (res instanceof Empty) throw new RuntimeException("\"cdr\" ne peut pas être appliqué à une liste vide !");
        // A value that is not a list fails the cast and is reported as a runtime error.
        return ((Liste)res).queue;
      } catch (ClassCastException cce) { throw new RuntimeException("\"cdr\" doit être appliqué à une liste  !"); }
    }
    
    public String toString() {
      return "(cdr "+liste.toString()+" )";
    }
}
