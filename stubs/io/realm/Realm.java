// Stand-in for io.realm.Realm: Realm's native library can't load here, so this runtime keeps each realm's
// objects for real, in memory (RealmStore), for the life of the process and its files folder: objects written
// through one instance are read back through any later instance of the same configuration. Writes need a transaction;
// queries (RealmQuery) and live results (RealmResults) read the store.
package io.realm;

import android.content.Context;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;

public class Realm extends BaseRealm implements Closeable {
    static volatile Context context;
    private static java.io.File files;
    private static RealmConfiguration defaultConfiguration;

    final RealmStore store;
    private boolean closed;

    Realm(RealmConfiguration configuration) {
        this(configuration, RealmStore.open(configuration));
    }

    private Realm(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store.sharedRealm, new RealmSchema(store, configuration.j));
        this.store = store;
    }

    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Realm.context != app) {
            // The realms are the device's files: a new application over other files (Robolectric gives each test its
            // own) finds none, one over the same files (the program started again) finds what was written before.
            if (Realm.context != null && !app.getFilesDir().equals(files)) RealmStore.forgetAll();
            Realm.context = app;
            files = app.getFilesDir();
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    // Transactions.

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public void commitTransaction() {
        store.commit();
    }

    public void cancelTransaction() {
        store.cancel();
    }

    public boolean isInTransaction() {
        return store.inTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    // Writing objects.

    public <E extends RealmModel> E copyToRealm(E object) {
        return write(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return write(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        return writeAll(objects, false);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return writeAll(objects, true);
    }

    public void insert(RealmModel object) {
        write(object, false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        writeAll(objects, false);
    }

    public void insertOrUpdate(RealmModel object) {
        write(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        writeAll(objects, true);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        return write(RealmStore.newInstance(clazz), false);
    }

    private <E> E write(E object, boolean update) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkOpen();
        store.checkInTransaction();
        if (mediated(object)) {
            return copyThroughMediator(object, update, new HashMap<>());
        }
        return store.copyIn(object, update, new IdentityHashMap<>());
    }

    /** Whether the configuration's mediator holds [object]'s class (its proxies keep its objects in the realm's tables). */
    private boolean mediated(Object object) {
        Class<?> clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
        return configuration.j.i().contains(clazz);
    }

    @SuppressWarnings("unchecked")
    private <E> E copyThroughMediator(E object, boolean update, HashMap<Object, Object> cache) {
        return (E) configuration.j.c(this, (RealmModel) object, update, cache, Collections.emptySet());
    }

    /** The stored objects of [clazz]: the proxies over its table's rows where the mediator holds it, else the store's. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    <E> List<E> rows(Class<E> clazz) {
        if (!configuration.j.i().contains(clazz)) {
            return store.rows(clazz);
        }
        List<E> rows = new ArrayList<>();
        for (io.realm.internal.UncheckedRow row : getTable((Class) clazz).uncheckedRows()) {
            rows.add((E) configuration.j.s((Class) clazz, this, row, schema.b((Class) clazz), false, Collections.emptyList()));
        }
        return rows;
    }

    private <E> List<E> writeAll(Iterable<E> objects, boolean update) {
        checkOpen();
        store.checkInTransaction();
        IdentityHashMap<Object, Object> copied = new IdentityHashMap<>();
        HashMap<Object, Object> cache = new HashMap<>();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(mediated(object) ? copyThroughMediator(object, update, cache) : store.copyIn(object, update, copied));
        }
        return stored;
    }

    /** A copy of a stored object that lives on after this realm is closed. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return RealmStore.detach(object, Integer.MAX_VALUE, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyFromRealm(E object, int maxDepth) {
        return RealmStore.detach(object, maxDepth, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        IdentityHashMap<Object, Object> copied = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(RealmStore.detach(object, Integer.MAX_VALUE, copied));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.checkInTransaction();
        if (configuration.j.i().contains(clazz)) {
            getTable(clazz).clear();
        }
        store.deleteAll(clazz);
    }

    public void deleteAll() {
        checkOpen();
        store.checkInTransaction();
        for (Class<?> clazz : store.classes()) {
            store.deleteAll(clazz);
        }
        for (Class<? extends RealmModel> clazz : configuration.j.i()) {
            getTable(clazz).clear();
        }
    }

    public void refresh() {
        checkOpen();
    }

    public boolean isEmpty() {
        for (Class<?> clazz : store.classes()) {
            if (!store.rows(clazz).isEmpty()) {
                return false;
            }
        }
        for (Class<? extends RealmModel> clazz : configuration.j.i()) {
            if (getTable(clazz).size() > 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    // The same calls under the shrunk names that parts of the app use.

    /** Throws when this instance is closed. */
    public void m() {
        checkOpen();
    }

    /** Throws outside a write transaction. */
    public void f() {
        store.checkInTransaction();
    }

    public void m0(m1_2.a_2 transaction) {
        executeTransaction(realm -> transaction.k(realm));
    }

    public <E extends RealmModel> RealmQuery<E> z0(Class<E> clazz) {
        return where(clazz);
    }

    public void t0(RealmModel object) {
        insert(object);
    }

    public void x0(RealmModel object) {
        insertOrUpdate(object);
    }

    public void y0(Collection<? extends RealmModel> objects) {
        insertOrUpdate(objects);
    }

    /** A write transaction's body; also the shrunk callback a_2 that m0 takes. */
    public interface Transaction extends m1_2.a_2 {
        void execute(Realm realm);

        @Override
        default void k(m1_2 realm) {
            execute((Realm) realm);
        }
    }

    /** A new embedded object of [clazz] in [parent]'s link field [property], as its proxy (createEmbeddedObject). */
    public <E extends RealmModel> E i0(Class<E> clazz, RealmModel parent, String property) {
        e();
        io.realm.internal.Row parentRow = ((io.realm.internal.RealmObjectProxy) parent).z().getRow$realm();
        Table parentTable = parentRow.i();
        long key = io.realm.internal.OsObject.createEmbeddedObject(parentTable, parentRow.X(), parentTable.getColumnKey(property));
        return G(clazz, key, java.util.Collections.emptyList());
    }

    public <E extends RealmModel> E createEmbeddedObject(Class<E> clazz, RealmModel parent, String property) {
        return i0(clazz, parent, property);
    }

    /** copyToRealm under its shrunk name. */
    public <E extends RealmModel> E b0(E object) {
        return copyToRealm(object);
    }

    /** The table of [clazz] (getTable under its shrunk name). */
    public Table r0(Class<? extends RealmModel> clazz) {
        return getTable(clazz);
    }
}
