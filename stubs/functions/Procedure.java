// Stand-in for the reactive library's action type
package functions;

public interface Procedure extends Runnable {
}
