// Stand-in for RxJava's Maybe.empty
package deferred;

public enum EmptyDeferred { INSTANCE }
