// Stand-in for datatransport's SQLite event store
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class EventDatabase {
    public final Config config;

    public EventDatabase(int maxBatchSize) { config = new Config(maxBatchSize); }

    public Long findContextId(SQLiteDatabase db, transport.Channel channel) {
        // Matches backend name only; datatransport also matches priority and extras.
        try (Cursor c = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ?", new String[]{channel.backendName()})) {
            return c.moveToNext() ? c.getLong(0) : null;
        }
    }

    public static Object readCursor(Cursor cursor, functions.Mapper reader) {
        try (cursor) {
            return reader.apply(cursor);
        }
    }

    public record Config(int maxBatchSize) {}

    public static final class MetadataEntry {
        public final String name, value;

        public MetadataEntry(String name, String value) { this.name = name; this.value = value; }
    }

    public interface Operation extends functions.Mapper {}
}
