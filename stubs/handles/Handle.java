// Stand-in for RxJava's disposable
package handles;

public interface Handle { void dispose(); }
