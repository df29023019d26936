// Stand-in for RxJava's emitter
package reactive;

public interface ResultEmitter {}
