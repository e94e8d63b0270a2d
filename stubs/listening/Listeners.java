// Stand-in for Media3's listener list (Media3 is not served) under the name that the app gave it: the
// callback that is handed each listener, alone or with the flags of the events that it hears.
package listening;

import media.EventFlags;

public final class Listeners {
    public interface Callback {
        void onEvent(Object listener);
    }

    public interface PairCallback {
        void onPair(Object listener, EventFlags flags);
    }
}
