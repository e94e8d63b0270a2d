// Stand-in for Firebase's inject.Provider (not served) under the name that the app gave it: a value
// supplied on demand.
package inject;

public interface Provider {
    Object get();
}
