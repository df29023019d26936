// Stand-in for RxJava's action
package functions;

public interface Procedure extends Runnable {}
