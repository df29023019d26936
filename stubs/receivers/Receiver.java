// Stand-in for RxJava's consumer
package receivers;

public interface Receiver { void accept(Object value); }
