// Stand-in for a Firebase callback marker
package support;

public interface Callback {}
