// Stand-in for Realm's io.realm.internal.RealmObjectProxy (see io.realm.Realm): a stored object that a realm
// manages, the project's proxies (io.realm.*Proxy, io.realm.<shrunk>), each over its row (its ProxyState).
// Proxies implement the context injection and the state getter under either name, full or shrunk.
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy {

    /** Ties a managed object to its realm row; called from the model's constructor. */
    default void realm$injectObjectContext() {
        v();
    }

    /** realm$injectObjectContext under its shrunk name. */
    default void v() {
        realm$injectObjectContext();
    }

    /** The object's realm and row. */
    default ProxyState<?> realmGet$proxyState() {
        return z();
    }

    /** realmGet$proxyState under its shrunk name. */
    default ProxyState<?> z() {
        return realmGet$proxyState();
    }
}
