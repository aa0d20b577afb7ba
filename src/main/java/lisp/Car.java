/*
 * Built from the argument list of (car x). It keeps only the first argument; on evaluation it
 * evaluates it and returns the head element of the resulting list.
 */
package lisp;

public class Car extends Predefini {

    Expression liste;
 
    public Car(ListeAbstraite l) throws ConstructionException {
        try {
            // An empty argument list is an Empty, so the cast fails and becomes a construction
            // error.
            liste =  ((Liste)l).tete;
        } catch (ClassCastException cce) { throw new ConstructionException("\"car\" doit avoir un paramètre !");}
    }
    
    public Expression evaluer() {
            try {
              ListeAbstraite res = (ListeAbstraite)liste.evaluer();
              if (res instanceof Empty) throw new RuntimeException("\"car\" ne peut pas être appliqué à une liste vide !");
              return ((Liste)res).tete;
          } catch (ClassCastException cce) { throw new RuntimeException("\"car\" doit être appliqué à une liste  !");
          }
    } 
    
    public String toString() {
      return "(car "+liste.toString()+" )";
    }
}
