package lisp;

public abstract class ListeAbstraite extends Expression {
  // base commune aux listes non vides (Liste) et à la liste vide (Empty)
   abstract int      nbElements();
   /**
    * Elements separated by spaces without the enclosing parentheses, used when printing list
    * tails.
    */
   public  abstract String toStringB();
}
