// Stand-in for Firebase's OptionalProvider (a service) under the name that the app gave it: EMPTY until
// a value is provided, then delegate; receiver waits for it.
package inject;

import providers.Deferred;
import providers.Value;

public class OptionalValue<T> implements Value<T>, Deferred<T> {
    public static final Value EMPTY = () -> null;
    public Deferred.Receiver receiver;
    public volatile Value delegate = EMPTY;

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        return (T) delegate.get();
    }
}
