// Stand-in for Media3's ListenerSet (Media3 is not served) under the name that the app gave it: an
// event is handed each listener in turn.
package util;

public final class ListenerSet {
    public interface Event {
        void accept(Object listener);
    }

    /** Called with each listener once the events of one change are all sent, and their flags. */
    public interface IterationFinishedEvent {
        void invoke(Object listener, androidx.media3.common.FlagSet flags);
    }
}
