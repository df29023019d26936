// Stand-in for datatransport's transport runtime
package runtime;

public interface Pipeline {}
