/*
 * Function value built from (lambda (params) body); it evaluates to itself, and the one-argument
 * evaluer applies it. Application checks the argument count, then evaluates each argument in the
 * caller's environment and binds it to its parameter in a copy of that environment. It then
 * evaluates the body with the copy installed as Expression.environnement and afterwards restores
 * the caller's environment.
 */
package lisp;

public class Lambda extends Predefini {
    Liste params;
    Expression corps;

    public Lambda(ListeAbstraite l) throws ConstructionException {
        if (l.nbElements() != 2) throw new ConstructionException("\"lambda\" doit avoir deux paramètres");
        params = (Liste)((Liste)l).tete;
        corps =  ((Liste)(((Liste)l).queue)).tete;
    }
    
    // Méthode qui peut lever RuntimeException (si le nombre de paramètres n'est pas bon)
    public Expression evaluer(ListeAbstraite paramsE) throws RuntimeException {
        if (paramsE.nbElements() != params.nbElements()) throw new RuntimeException(" nombres de paramètres différents");
            Environnement hp = new Environnement(Expression.environnement);
            ListeAbstraite paramsF = params;
            while (! (paramsF instanceof Empty)) {
                // E.g. params (x y) with arguments (1 2) binds x to 1 and y to 2; both lists
                // advance together.
                hp.put(((Liste)paramsF).tete,((Liste)paramsE).tete.evaluer());
                paramsF = ((Liste)paramsF).queue;
                paramsE = ((Liste)paramsE).queue;
            }
            // Evaluation du corps !
            Environnement sauveEnvironnement = Expression.environnement;
            Expression.environnement = hp;
            Expression res = corps.evaluer();
            Expression.environnement = sauveEnvironnement;
            return res;
    }
    
    public Expression evaluer() {
       return this; 
    }
    
    public String toString() {
       return "(lambda "+params.toString()+" "+corps.toString()+" )";
    }
}
