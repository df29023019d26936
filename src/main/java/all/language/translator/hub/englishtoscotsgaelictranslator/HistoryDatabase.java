/*
 * Stores each translation as a row of an SQLite table and returns the rows for the history list.
 * Rows are read as string triples {id, input, output} in id order and deleted by that id string.
 */
package all.language.translator.hub.englishtoscotsgaelictranslator;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved translations: each row is {id, input, output}, oldest first.
 */
public final class HistoryDatabase extends SQLiteOpenHelper {
    public HistoryDatabase(Context context) {
        // Version 1 with an empty onUpgrade: raising this number would run onUpgrade without
        // changing the table.
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE history (_id INTEGER PRIMARY KEY AUTOINCREMENT, input TEXT, output TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void add(String input, String output) {
        ContentValues values = new ContentValues();
        values.put("input", input);
        values.put("output", output);
        getWritableDatabase().insert("history", null, values);
    }

    public List<String[]> all() {
        List<String[]> rows = new ArrayList<>();
        // Null columns select every column in table order, so index 0 is _id, 1 is input and 2 is
        // output; ordering by the autoincrement _id keeps insertion order.
        try (Cursor cursor = getReadableDatabase().query("history", null, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                rows.add(new String[]{cursor.getString(0), cursor.getString(1), cursor.getString(2)});
            }
        }
        return rows;
    }

    public void delete(String id) {
        getWritableDatabase().delete("history", "_id = ?", new String[]{id});
    }
}
