// Stands in for the Firebase data transport's synchronization guard (not served) under the name that
// app.wiring.Dispatcher gives it; the dispatcher only holds it.
package cache;

public interface CacheGuard {
}
