// Stand-in for the reactive library's scheduler
package reactive;

public class ThreadScheduler {
}
