package app.listeners;

/** The transport's payload transformer: event bytes are the payload as they are. */
public class PayloadTransformer implements functions.Mapper {
    @Override
    public Object apply(Object bytes) {
        return bytes;
    }
}
