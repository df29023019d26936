// Stand-in for the data transport runtime's event row reader
package cursors;

import android.database.Cursor;

import java.util.List;

public record EventRowReader(persistence.EventDatabase database, List<Object> events, transport.Channel channel)
        implements functions.Mapper {
    @Override
    public Object apply(Object o) {
        Cursor c = (Cursor) o;
        while (c.moveToNext()) {
            transport.EventRecord event = new transport.EventRecord();
            event.transportName = c.getString(1);
            event.eventMillis = c.getLong(2);
            event.uptimeMillis = c.getLong(3);
            event.payload = new runtime.EncodedPayload(new transport.Encoding(c.getString(4)), c.getBlob(5));
            event.code = c.isNull(6) ? null : c.getInt(6);
            events.add(new persistence.StoredEventValue(c.getLong(0), channel, event));
        }
        return null;
    }
}
