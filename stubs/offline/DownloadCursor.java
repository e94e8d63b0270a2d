// Stands in for Media3's DownloadCursor (not served) under the names that a shrinker gave it: t the database
// cursor over the downloads, a() the download at its position.
package offline;

import android.database.Cursor;
import android.database.MatrixCursor;
import java.util.List;

public final class DownloadCursor {
    public final Cursor t;
    private final List<Download> downloads;

    DownloadCursor(List<Download> downloads) {
        this.downloads = downloads;
        MatrixCursor cursor = new MatrixCursor(new String[] {"id"});
        for (Download download : downloads) cursor.addRow(new Object[] {download.request.id});
        this.t = cursor;
    }

    public Download a() {
        return downloads.get(t.getPosition());
    }

    public boolean moveToNext() {
        return t.moveToNext();
    }

    public void close() {
        t.close();
    }
}
