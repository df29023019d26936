// Stand-in for RxJava's Maybe, evaluated by get() (null is empty)
package outcome;

public class Outcome<T> {
    public T value;

    public Object get() { return value; }
}
