// Stands in for Firebase components' Deferred (not served) under the name that the app's merged
// callbacks give it: the listener is handed the provider once the value is available.
package deferred;

public interface DeferredValue {
    interface Listener {
        void handle(ValueProvider provider);
    }
}
