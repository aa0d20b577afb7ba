/*
 * Conditional built from 2 or 3 arguments: a condition, a then-branch and an optional else-branch.
 * Any non-null condition value, Empty included, selects the then-branch. Only a null value falls
 * to the else-branch, and with no else-branch the result is null.
 */
package lisp;

public class If extends Predefini {
    Expression cond;
    Expression alors;
    Expression sinon = null;

    public If(ListeAbstraite l) throws ConstructionException {
        int n = l.nbElements();
        if (n < 2) throw new ConstructionException("\"if\" doit avoir 2 ou 3 paramètres");
        cond = ((Liste)l).tete;
        l = ((Liste)l).queue;
        alors =  ((Liste)l).tete;
        l = ((Liste)l).queue;
        if (n == 3) {
            sinon =  ((Liste)l).tete;
        }
    }

    public Expression evaluer() {
        final Expression c = cond.evaluer();
        if (c != null) return alors.evaluer();
        if (sinon != null) return sinon.evaluer();
        return null;
    }

    public String toString() {
        return "(if "+cond.toString()+" "+alors.toString()+" "+
        ((sinon != null) ? sinon.toString():"")+" )";
    }

}
