// Stand-in for transport-runtime's transport runtime
package runtime;

public interface Pipeline {}
