/*
 * Variable bindings, held as a HashMap from symbols to expressions. The copy constructor gives
 * Lambda a separate map per call, so bindings made there leave the caller's map unchanged.
 * toString renders the bindings as an HTML two-column table sorted by key.
 */
package lisp;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

public class Environnement extends HashMap {

    public Environnement(Map m) {
        super(m);
    }
    
    public Environnement() {
        super();
    }
    
    public String toString() {
        // Sorting needs mutually comparable keys; otherwise TreeSet throws ClassCastException.
        final TreeSet cles = new TreeSet(this.keySet());
        String res = "<html><head></head><body><font face=\"Courier New\"><table  COLS=2 WIDTH=\"100%\" >";
        for (final Iterator it = cles.iterator(); it.hasNext();/* Pour chaque clé*/) {
            final Object c = it.next();
            final Object v = get(c);
            res += ("<tr VALIGN=TOP><td><font color=\"#FF0000\">" + "<font face=\"Courier New\"><b>" + c + "</b></font></font></td>" + "<td><font face=\"Courier New\">" + v + "</font></td>");
        }
        return res + "</table></font></body></html>";
    }
}
