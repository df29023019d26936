// Stand-in for Firebase components' component factory
package components;

public interface Factory {
    Object create(Container c);
}
