package app.listeners;

/**
 * The transport's payload transformer: the event bytes are already the payload.
 */
public class PayloadTransformer implements functions.Mapper {
    @Override
    public Object apply(Object bytes) {
        return bytes;
    }
}
