// Stands in for Firebase Remote Config's config file store (not served), under the name that the app
// gave it: the app's private file that a fetched config is kept in. Its readers and writers
// (MultiTask kind 0, StorageTask kind 0) lock on it.
package app.tasks;

import android.content.Context;

public final class TrackEventListener {
    public final Context context;
    public final String fileName;

    public TrackEventListener(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
