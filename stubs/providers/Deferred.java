// Stand-in for Firebase's Deferred (a service) under the name that the app gave it: a Receiver is told
// once the value is there.
package providers;

public interface Deferred<T> {
    interface Receiver<T> {
        void onAvailable(Value<T> value);
    }
}
