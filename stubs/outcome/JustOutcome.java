// Stand-in for RxJava's Maybe.just
package outcome;

public class JustOutcome<T> extends Outcome<T> {
    public JustOutcome(T value) { this.value = value; }
}
