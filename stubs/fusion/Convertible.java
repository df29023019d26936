// Stand-in for the reactive library's fuseable conversion
package fusion;

public interface Convertible {
    Object convert();
}
