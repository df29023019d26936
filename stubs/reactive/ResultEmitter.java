// Stand-in for the reactive library's emitter
package reactive;

public interface ResultEmitter {
}
