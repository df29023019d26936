// Stand-in for Firebase components' provider
package suppliers;

public interface ValueSupplier { Object get(); }
