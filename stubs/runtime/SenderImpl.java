// Stand-in for the data transport runtime's transport
package runtime;

public class SenderImpl implements transport.Sender {
    public final Pipeline pipeline;
    public final Destination destination;
    public final String name;
    public final app.listeners.PayloadTransformer transformer;
    public final transport.Encoding encoding;

    public SenderImpl(Pipeline pipeline, Destination destination, String name, app.listeners.PayloadTransformer transformer,
            transport.Encoding encoding) {
        this.pipeline = pipeline;
        this.destination = destination;
        this.name = name;
        this.transformer = transformer;
        this.encoding = encoding;
    }
}
