// Stand-in for Media3's audio renderer event dispatcher (Media3 is not served; a player is a device)
// under the name that the app gave it: Relay hands a renderer's events to its listener, on the
// listener's handler.
package render;

import android.os.Handler;

import stats.Counters;

public interface RenderEvents {
    void onCounters(Counters counters);

    void onSinkInfo(Sink.Info info);

    final class Relay {
        public final Handler handler;
        public final RenderEvents listener;

        public Relay(Handler handler, RenderEvents listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }
}
