// Stand-in for a Firebase data transport cursor function (not served) under the name that the app gave
// it. Kind 15 joins the byte chunks of the cursor's rows (first column, in row order) into one array.
package support;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

import db.SqliteEventStore;

public final class IndexedFunction implements SqliteEventStore.Check {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            joined.write(chunk, 0, chunk.length);
        }
        return joined.toByteArray();
    }
}
