package lisp;

/**
 * (null x) yields this form itself when x evaluates to the empty list, and Java null for any other
 * list.
 */
public class Null extends Predefini {
  Expression exp;
  public Null(ListeAbstraite l) {
      // The argument count is checked when the form is built, before anything is evaluated.
      if (l.nbElements()!=1) throw new  RuntimeException("\"null\" doit avoir un paramètre");
      this.exp=((Liste)l).tete;
  }

  public Expression evaluer() {
    try {
      ListeAbstraite res=(ListeAbstraite)exp.evaluer();
      if (!(res instanceof Empty)) return null;
      return this;
    }
    catch (ClassCastException cce) {
      throw new RuntimeException("\"null\" doit s'appliquer à une liste");
    }
  }

  public String toString() {return "(null "+exp.toString()+" )";}

}
