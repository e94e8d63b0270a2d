// Stand-in for the Firebase data transport's cursor readers (not served) under the name that the app gave
// them; kind 14 tells whether the cursor has a row.
package cursors;

import android.database.Cursor;

import db.SqliteEventStore;

public final class CursorMapper implements SqliteEventStore.Check {
    public final int kind;

    public CursorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object cursor) {
        return ((Cursor) cursor).moveToNext();
    }
}
