// Stand-in for RxJava's scheduler
package reactive;

public class ThreadScheduler {}
