// Stand-in for datatransport's runnable
package functions;

public interface Command extends Runnable {}
