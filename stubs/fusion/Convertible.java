// Stand-in for RxJava's fuseable conversion
package fusion;

public interface Convertible { Object convert(); }
