package lisp;

/**
 * A non-empty list cell: tete is the first element and queue holds the rest.
 */
public class Liste extends ListeAbstraite {

  public    ListeAbstraite queue;
  public   Expression  tete;

  public Liste(Expression tete, ListeAbstraite queue) {
    this.tete=tete;
    this.queue=queue;
  }

  /**
   * Copies the head and tail of an existing list. An empty list is rejected.
   */
  public Liste(ListeAbstraite l) throws ConstructionException {
    if (l.nbElements()==0) throw  new ConstructionException("une liste non vide doit avoir au moins un élément");
    tete=((Liste)l).tete;
    queue= ((Liste)l).queue;
  }

  public Expression evaluer() {
     if (tete instanceof Lambda) return ((Lambda) tete).evaluer(queue);
     else // le cas où tete est un symbole nommant une lambda
     try {
        Expression val=(Expression)Expression.environnement.get((Symbole)tete);
        // A symbol in head position must be bound. An unbound head is an error rather than data.
        if (val==null) throw new RuntimeException("symbole non trouvé : "+tete);
        if (val instanceof Lambda) return ((Lambda)val).evaluer(queue);
        else return new Liste(val.evaluer(),(ListeAbstraite)queue.evaluer());
     }
     catch (ClassCastException cce) {
         // A head that is not a Symbole lands here, and the list is rebuilt from the evaluated
         // head and tail. A cast that fails further on, e.g. inside a called lambda, is an error.
         if (tete instanceof Symbole) throw cce;
         return new Liste(tete.evaluer(), (ListeAbstraite)queue.evaluer());
     }
  }

  /**
   * For (a b) this is 1 plus the count of (b).
   */
  int nbElements() {return 1+queue.nbElements();}

  public String toString() {
    // For (a b) this prints "( a b )"; a null element, the false of null and if, prints null.
    return "( "+tete+" "+ ((queue instanceof Empty)?"":queue.toStringB())+")";
  }
  // éléments de la liste sans parenthèses
  public String toStringB() {
    return tete+" "+ ((queue instanceof Empty)?"":queue.toStringB());
  }
}
