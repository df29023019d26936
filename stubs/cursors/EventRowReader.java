// Stand-in for datatransport's event row reader
package cursors;

import android.database.Cursor;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;

public record EventRowReader(persistence.EventDatabase database, java.util.List<Object> events, transport.Channel channel)
        implements functions.Mapper {
    @Override
    public Object apply(Object o) {
        Cursor c = (Cursor) o;
        while (c.moveToNext()) {
            transport.EventRecord event = new transport.EventRecord();
            event.transportName = c.getString(1);
            event.eventMillis = c.getLong(2);
            event.payload = new EncodedPayload(Encoding.of(c.getString(4)), c.getBlob(5));
            events.add(new persistence.StoredEventValue(c.getLong(0), channel, event));
        }
        return null;
    }
}
