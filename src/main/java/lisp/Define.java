package lisp;

public class Define extends Predefini {
    Expression valeur;
    Expression variable;

    public Define(ListeAbstraite l) throws ConstructionException {
        if (l.nbElements() != 2) throw new ConstructionException("\"define\" doit avoir deux paramètres");
        variable =  ((Liste)l).tete;
        valeur =  ((Liste)(((Liste)l).queue)).tete;
    }

  public Expression evaluer() {
        try {
          // The result of evaluating the first argument must be a Symbole.
          Symbole s = (Symbole)variable.evaluer();
          // The value is stored unevaluated, in the current environment, so a define inside a
          // lambda body goes into that call's copy.
          Expression.environnement.put(s,valeur);
          return this;
    } catch (ClassCastException cce) { throw new RuntimeException("le premier argument de \"define\" doit être un symbole"); }
  }

  public String toString() {
    return "(define "+variable.toString()+" "+valeur.toString()+" )";
  }
}
