// Stand-in for datatransport's transport
package runtime;

import com.google.android.datatransport.Encoding;

public class SenderImpl implements transport.Sender {
    public Pipeline pipeline;
    public Destination destination;
    public String name;
    public app.listeners.PayloadTransformer transformer;
    public Encoding encoding;
}
