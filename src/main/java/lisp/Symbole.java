package lisp;

public  class Symbole extends Atome  implements Comparable {
      String val;
      public Symbole(String valeur) {val=valeur;}
      public int compareTo(Object o) {
          Symbole s=(Symbole)o;
          return  val.compareTo(s.val);
      }
      /**
       * equals and hashCode both use only the name, so equal-named symbols find the same
       * environment entry.
       */
      public boolean equals(Object  o) {
          Symbole s=(  Symbole)o;
          return   val.equals(s.val);
      }
      public  Expression evaluer() {
          Expression val=(Expression)Expression.environnement.get(this);
          // A bound value is re-evaluated on each lookup. An unbound symbol evaluates to itself.
          if (val!=null) return val.evaluer(); // valeur liée dans l'environnement
          else return this;
      }

    public int hashCode() {return val.hashCode();}
      public String toString() {return val;}

}
