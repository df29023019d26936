// Stand-in for datatransport's store task
package eventstore;

public interface StoreTask { Object perform(); }
