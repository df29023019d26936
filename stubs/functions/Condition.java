// Stand-in for the reactive library's predicate type
package functions;

public interface Condition {
    boolean matchesTrigger(Object o);
}
