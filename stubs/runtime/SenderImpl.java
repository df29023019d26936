// Stand-in for datatransport's transport
package runtime;

public class SenderImpl implements transport.Sender {
    public Pipeline pipeline;
    public Destination destination;
    public String name;
    public app.listeners.PayloadTransformer transformer;
    public transport.Encoding encoding;
}
