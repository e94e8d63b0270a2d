// Stand-in for Firebase's no-op deferred handler (not served) under the name that the app gave it: the
// handler of a deferred provider that nobody waits on yet.
package inject;

public final class PendingHandler implements DeferredHandler {
    @Override
    public void handle(Provider provider) {
    }
}
