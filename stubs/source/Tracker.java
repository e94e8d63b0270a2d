// Stand-in for Media3's HLS playlist tracker (Media3 is not served; a player is a device) under the
// name that the app gave it: a Loader keeps the playlist address that it was last asked to load.
package source;

import android.net.Uri;

public class Tracker {
    public static class Loader {
        public boolean loadPending;
        public Uri loaded;

        public void load(Uri uri) {
            loaded = uri;
        }
    }
}
