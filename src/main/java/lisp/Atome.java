/*
 * Abstract base of leaf values such as integers and strings; adds no members.
 */
package lisp;

public abstract class Atome extends Expression {

}
