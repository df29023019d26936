// Stand-in for Firebase components' component container
package components;

public class Container {
}
