package lisp;

/**
 * Base for built-in forms that keep their argument unevaluated until evaluer() runs, or forever in
 * the case of quote.
 */
public abstract class Predefini extends Expression {
}
