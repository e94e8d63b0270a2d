// Stand-in for Media3's video renderer event dispatcher (Media3 is not served; a player is a device)
// under the name that the app gave it: Bridge hands a renderer's counters and messages to its listener.
package display;

import android.os.Handler;

import stats.Counters;

public interface DisplayEvents {
    void onCounters(Counters counters);

    void onMessage(String message);

    final class Bridge {
        public final Handler handler;
        public final DisplayEvents listener;

        public Bridge(Handler handler, DisplayEvents listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }
}
