// Stand-in for Firebase's Deferred.DeferredHandler (not served) under the name that the app gave it:
// called with the provider once it is available.
package inject;

public interface DeferredHandler {
    void handle(Provider provider);
}
