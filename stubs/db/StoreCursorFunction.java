// Stand-in for the Firebase data transport's event store (not served) under the name that the app gave it: each row of the
// cursor (count, log source) of events that reached the retry limit is recorded as dropped.
package db;

import android.database.Cursor;

import metrics.LogEventDropped;

public final class StoreCursorFunction implements SqliteEventStore.Check {
    private final SqliteEventStore store;

    public StoreCursorFunction(SqliteEventStore store, int kind) {
        this.store = store;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            store.record(cursor.getInt(0), LogEventDropped.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }
}
