// Stand-in for the data transport runtime's store task
package eventstore;

public interface StoreTask {
    Object perform();
}
