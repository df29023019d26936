// Stand-in for the reactive library's consumer
package receivers;

public interface Receiver {
    void accept(Object value);
}
