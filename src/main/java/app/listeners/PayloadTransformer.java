package app.listeners;

import com.google.android.datatransport.Transformer;

/** The transport's payload transformer: event bytes are the payload as they are. */
public class PayloadTransformer implements Transformer {
    @Override
    public Object apply(Object bytes) {
        // The events are already encoded, so the bytes pass through unchanged.
        return bytes;
    }
}
