// Stand-in for RxJava's Maybe.empty
package sources;

public enum Empty { INSTANCE }
