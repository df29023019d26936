// Stand-in for a Firebase support callback marker
package support;

public interface Callback {
}
