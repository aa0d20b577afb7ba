package lisp;

/**
 * environnement holds the bindings shared by every expression; Lambda replaces it while a body is
 * evaluated.
 */
public abstract class Expression {
    /*
     * partie statique.
     */
    public static Environnement environnement = null;

    /**
     * évalue une expression.
     */
    public abstract Expression evaluer();
    
    /**
     * donne une chaine représentant l'expression.
     */
    public abstract String toString();
}
