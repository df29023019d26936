// Stand-in for transport-runtime's runnable
package functions;

public interface Command extends Runnable {}
