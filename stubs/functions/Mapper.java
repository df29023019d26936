// Stand-in for the reactive library's function type
package functions;

public interface Mapper {
    Object apply(Object o);
}
