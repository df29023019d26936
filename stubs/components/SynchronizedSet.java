// Stand-in for Firebase components' lazy set
package components;

public class SynchronizedSet {
    public java.util.Set<Object> values;
    public final java.util.Set<Object> providers = new java.util.HashSet<>();
}
