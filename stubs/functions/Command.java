// Stand-in for the data transport runtime's runnable command
package functions;

public interface Command extends Runnable {
}
