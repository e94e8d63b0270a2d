// Stand-in for the Firebase data transport's global metrics state (not served) under the name that the app gave it: reads
// the time of the last metrics upload from a cursor and gives the window from then until now.
package db;

import android.database.Cursor;

import metrics.GlobalLogEventState;

public final class GlobalStateReader implements SqliteEventStore.Check {
    private final long now;

    public GlobalStateReader(long now) {
        this.now = now;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        long lastUpload = cursor.moveToNext() ? cursor.getLong(0) : now;
        return new GlobalLogEventState(lastUpload, now);
    }
}
