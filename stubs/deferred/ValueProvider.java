// Stands in for Firebase components' Provider (not served) under the name that the app's merged
// callbacks give it.
package deferred;

public interface ValueProvider {
    Object get();
}
