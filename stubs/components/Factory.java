// Stand-in for Firebase components' factory
package components;

public interface Factory { Object create(Container c); }
