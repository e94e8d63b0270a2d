// Stand-in for Firebase's OptionalProvider (not served) under the name that the app gave it: the handler
// to call once a provider arrives, and the providers that arrived while it was still pending.
package components;

import java.util.ArrayList;
import java.util.List;

import inject.DeferredHandler;
import inject.PendingHandler;
import inject.Provider;

public final class DeferredProvider {
    public DeferredHandler handler = new PendingHandler();
    public final List<Provider> providers = new ArrayList<>();
}
