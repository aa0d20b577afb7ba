/*
 * Built from (cons a b) with exactly two arguments. Evaluation evaluates a and then b, requires
 * b's value to be a list, and returns a new Liste with a's value at its head.
 */
package lisp;

public class Cons extends Predefini {
    Expression fin;
    Expression premier;

    public Cons(ListeAbstraite l) throws ConstructionException {
        if (l.nbElements() != 2) throw new ConstructionException("\"cons\" doit avoir deux paramètres");
        premier =  ((Liste)l).tete;
        fin =  ((Liste)(((Liste)l).queue)).tete;
    }

    public Expression evaluer() {
        Expression tete = premier.evaluer();
        Expression queue = fin.evaluer();
        if (!(queue instanceof ListeAbstraite)) throw new RuntimeException("\"cons\" doit avoir un second paramètre de type liste");
        return new Liste(tete,(ListeAbstraite)queue);
    }
    
    public String toString() {
      return "(cons "+premier.toString()+" "+fin.toString()+" )";
    }
}
