/*
 * A BaseRealm subclass that builds a MutableRealmSchema after the base constructor and, when
 * opened through the cache path, may call OsObjectStore.e inside a transaction. getInstance
 * resolves an instance through RealmCache keyed by the configuration's c, and o() does the same
 * for this instance's B at its current version. The second constructor wraps an existing
 * OsSharedRealm and skips that step.
 */
package io.realm;

import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;

public final class RealmInstance extends BaseRealm {

    public final MutableRealmSchema proxyMediator;

    public RealmInstance(RealmCache cache, OsSharedRealm.VersionID versionID) {
        super(cache, null, versionID);
        var configuration = cache.c;
        // On first open of a writable file whose schema version is unset (-1), set it inside a transaction.
        var initializer = new Object() {
            // Returns early when the cached count is above 0 or cache.c.m is true. The -1 check is
            // repeated inside the transaction so nothing is written if the value changed before it
            // began.
            public final void apply(int localCacheSize) {
                if (localCacheSize > 0) {
                    return;
                }
                if (cache.c.m) {
                    return;
                }
                final BaseRealm realm = RealmInstance.this;
                if (OsObjectStore.c(realm.D) != -1L) {
                    return;
                }
                realm.D.beginTransaction();
                if (OsObjectStore.c(realm.D) == -1L) {
                    OsObjectStore.e(realm.D);
                }
                realm.D.commitTransaction();
            }
        };

        // Holding RealmCache.e and then the local cache keeps the count fixed while apply decides;
        // no cache entry counts as 0.
        synchronized (RealmCache.e) {
            var localCache = RealmCache.c(configuration.c, false);
            if (localCache == null) {
                initializer.apply(0);
            } else {
                synchronized (localCache) {
                    initializer.apply(localCache.e());
                }
            }
        }
        this.proxyMediator = new MutableRealmSchema(this);
    }

    @Override
    public final RealmSchema P() {
        return proxyMediator;
    }

    public static RealmInstance getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return RealmCache.c(configuration.c, true)
                .b(configuration, RealmInstance.class, OsSharedRealm.VersionID.B);
    }

    /**
     * On IllegalStateException, calls OsObjectStore.c once and reads the version again; a second
     * failure propagates.
     */
    @Override
    public final BaseRealm o() {
        OsSharedRealm.VersionID versionID;
        try {
            versionID = D.getVersionID();
        } catch (IllegalStateException e) {
            OsObjectStore.c(D);
            versionID = D.getVersionID();
        }
        return RealmCache.c(B.c, true)
                .b(B, RealmInstance.class, versionID);
    }

    @SuppressWarnings("unused")
    public RealmInstance(OsSharedRealm sharedRealm) {
        super(sharedRealm);
        this.proxyMediator = new MutableRealmSchema(this);
    }
}
