// Stands in for Media3's ListenerSet (Media3 is not served) under the name that the app's merged
// callbacks give it: an event is handed each listener in turn.
package playerutil;

public interface ListenerNotifier {
    interface Listener {
        void notifyState(Object listener);
    }
}
