// Stand-in for RxJava's function
package functions;

public interface Mapper { Object apply(Object o); }
