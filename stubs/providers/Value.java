// Stand-in for Firebase's component Provider (a service) under the name that the app gave it.
package providers;

public interface Value<T> {
    T get();
}
