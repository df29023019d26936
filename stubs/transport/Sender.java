// Stand-in for the data transport API's transport
package transport;

public interface Sender {}
