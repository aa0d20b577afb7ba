package lisp;

public class Quote extends Predefini {
  Expression exp;
  public Quote(ListeAbstraite l) {
      if (l.nbElements()!=1) throw new  RuntimeException("\"quote\" doit avor un argument ");
      exp=((Liste)l).tete;
  }

  /**
   * The argument comes back exactly as written: (quote (a b)) gives (a b).
   */
  public Expression evaluer() {return this.exp;}

  public String toString() {return "(quote "+exp.toString()+" )";}
}
