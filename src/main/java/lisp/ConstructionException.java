package lisp;

/**
 * Exception rencontrée lors de la construction d'une fonction prédéfinie.
 * Un type particulier d'exception et non une simple RuntimeException est utilisé
 * car cela n'a aucun sens d'évaluer une suite d'instruction si la signature d'une prédéfinie est empoisonée.
 */
public class ConstructionException extends Exception {
    /**
     * Constructs a new exception with the specified detail message and
     * cause.  <p>Note that the detail message associated with
     * <code>cause</code> is <i>not</i> automatically incorporated into
     * this exception's detail message.
     *
     * @param message the detail message (which is saved for later retrieval
     *        by the {@link #getMessage()} method).
     * @param cause the cause (which is saved for later retrieval by the
     *        {@link #getCause()} method).  (A <tt>null</tt> value is
     *        permitted, and indicates that the cause is nonexistent or
     *        unknown.)
     */
    public ConstructionException(String message, Throwable cause) {
      super(message, cause);
    }

    /**
     * Constructs a new exception with the specified cause and a detail
     * message of <tt>(cause==null ? null : cause.toString())</tt> (which
     * typically contains the class and detail message of <tt>cause</tt>).
     * This constructor is useful for exceptions that are little more than
     * wrappers for other throwables (for example, {@link
     * java.security.PrivilegedActionException}).
     *
     * @param cause the cause (which is saved for later retrieval by the
     *        {@link #getCause()} method).  (A <tt>null</tt> value is
     *        permitted, and indicates that the cause is nonexistent or
     *        unknown.)
     */
    public ConstructionException(Throwable cause) {
      super(cause);
    }
    /**
     * Used by the constructors of the predefined forms with a message naming the form and its
     * expected arity. It is a checked exception, so a badly formed call is rejected during
     * construction, before any evaluation starts. AListe converts it into an AnalyseException
     * positioned at the list start.
     */
    public ConstructionException(String message) {
      super(message);
    }
}
