// Stand-in for RxJava's predicate
package functions;

public interface Condition { boolean matchesTrigger(Object o); }
