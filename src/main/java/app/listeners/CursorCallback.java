package app.listeners;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Cursor readers: kind 4 fills the map in target, event id to its metadata, from (event_id, name, value) rows. */
public final class CursorCallback implements functions.Mapper {
    public final Object target;
    public final int kind;

    public CursorCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        // The kind is not checked; every instance fills the map.
        Map<Long, Set<persistence.EventDatabase.MetadataEntry>> map = (Map) target;
        Cursor cursor = (Cursor) o;
        while (cursor.moveToNext()) {
            // Rows with the same event id add to one set. The first row for an id creates that
            // set.
            map.computeIfAbsent(cursor.getLong(0), id -> new HashSet<>())
                    .add(new persistence.EventDatabase.MetadataEntry(cursor.getString(1), cursor.getString(2)));
        }
        // The result is the filled map, not this return value.
        return null;
    }
}
