// Stand-in for transport-runtime's store task
package eventstore;

public interface StoreTask { Object perform(); }
