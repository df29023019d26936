// Stand-in for Firebase components' lazy set: providers wait while values is null
package components;

import java.util.HashSet;
import java.util.Set;

public class SynchronizedSet {
    public Set<Object> values;
    public final Set<Object> providers = new HashSet<>();
}
