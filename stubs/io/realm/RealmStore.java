// Part of the io.realm stand-in (see io.realm.Realm): the objects of one realm, by class, kept in memory
// for the life of the process, so a realm opened again (by name) finds what an earlier instance wrote.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Object, RealmStore> MANAGED = Collections.synchronizedMap(new IdentityHashMap<>());
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    final String name;
    long schemaVersion;
    /** The tables of the objects that the project's proxies keep (see io.realm.internal.Table). */
    final io.realm.internal.OsSharedRealm sharedRealm = new io.realm.internal.OsSharedRealm();
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private Map<Class<?>, List<RealmModel>> beforeTransaction;
    private Map<io.realm.internal.Table, Object[]> tablesBeforeTransaction;

    private RealmStore(String name, long schemaVersion) {
        this.name = name;
        this.schemaVersion = schemaVersion;
    }

    /** A new application over other files (Robolectric makes one a test) starts with no realms, as on a new device. */
    static void forgetAll() {
        synchronized (STORES) {
            STORES.clear();
        }
    }

    /** The store that [config] names; an older schema version is migrated (or emptied when the config says so). */
    static RealmStore open(RealmConfiguration config) {
        RealmStore store;
        synchronized (STORES) {
            store = STORES.get(config.name);
            if (store == null) {
                store = new RealmStore(config.name, config.schemaVersion);
                STORES.put(config.name, store);
                return store;
            }
        }
        synchronized (store) {
            // Only an older stored version is handled. A config with a lower version than the
            // store keeps the higher one, whereas Realm throws IllegalArgumentException when the
            // provided schema version is below the stored one.
            if (store.schemaVersion < config.schemaVersion) {
                if (config.deleteIfMigrationNeeded) {
                    store.tables.clear();
                } else if (config.migration != null) {
                    config.migration.migrate(new DynamicRealm(store), store.schemaVersion, config.schemaVersion);
                }
                store.schemaVersion = config.schemaVersion;
            }
        }
        return store;
    }

    static boolean delete(RealmConfiguration config) {
        synchronized (STORES) {
            return STORES.remove(config.name) != null;
        }
    }

    static RealmStore storeOf(Object object) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            BaseRealm realm = ((io.realm.internal.RealmObjectProxy) object).z().getRealm$realm();
            return realm instanceof Realm ? ((Realm) realm).store : null;
        }
        return object == null ? null : MANAGED.get(object);
    }

    synchronized List<RealmModel> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    synchronized List<Class<?>> classes() {
        return new ArrayList<>(tables.keySet());
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> rows(Class<E> clazz) {
        List<E> rows = new ArrayList<>();
        for (Map.Entry<Class<?>, List<RealmModel>> table : tables.entrySet()) {
            if (clazz.isAssignableFrom(table.getKey())) {
                rows.addAll((List<E>) table.getValue());
            }
        }
        return rows;
    }

    // Transactions: one writer at a time; a cancelled transaction puts the rows back as they were.

    void begin() {
        writeLock.lock();
        synchronized (this) {
            if (writeLock.getHoldCount() == 1) {
                beforeTransaction = new LinkedHashMap<>();
                tablesBeforeTransaction = sharedRealm.snapshot();
                for (Map.Entry<Class<?>, List<RealmModel>> table : tables.entrySet()) {
                    beforeTransaction.put(table.getKey(), new ArrayList<>(table.getValue()));
                }
            }
        }
    }

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void commit() {
        checkInTransaction();
        boolean last = writeLock.getHoldCount() == 1;
        synchronized (this) {
            if (last) {
                beforeTransaction = null;
                sharedRealm.commit();
            }
        }
        writeLock.unlock();
        if (last) {
            // Listeners, including every Flowable and Observable from RealmResults, run here
            // synchronously on the committing thread after the lock is released, while Realm
            // notifies each listening thread asynchronously through its looper.
            for (Runnable listener : listeners) {
                listener.run();
            }
        }
    }

    void cancel() {
        checkInTransaction();
        synchronized (this) {
            if (writeLock.getHoldCount() == 1 && beforeTransaction != null) {
                tables.clear();
                tables.putAll(beforeTransaction);
                sharedRealm.restore(tablesBeforeTransaction);
                beforeTransaction = null;
            }
        }
        writeLock.unlock();
    }

    // Writing and deleting objects.

    /** Stores a copy of [object] (and of the objects that it holds) and returns the stored copy. */
    synchronized <E> E copyIn(E object, boolean update, Map<Object, Object> copied) {
        if (storeOf(object) == this) {
            return object;
        }
        @SuppressWarnings("unchecked")
        E done = (E) copied.get(object);
        if (done != null) {
            return done;
        }
        Class<?> clazz = object.getClass();
        E target = null;
        Field key = primaryKey(clazz);
        if (key != null) {
            Object value = read(key, object);
            target = find(clazz, key, value);
            if (target != null && !update) {
                // A duplicate primary key throws IllegalArgumentException here, whereas Realm's
                // copyToRealm throws RealmPrimaryKeyConstraintException.
                throw new IllegalArgumentException("Primary key value already exists: " + value);
            }
        }
        boolean fresh = target == null;
        if (fresh) {
            target = newInstance(clazz);
        }
        copied.put(object, target);
        for (Field field : fields(clazz)) {
            write(field, target, copyValue(read(field, object), update, copied));
        }
        if (fresh) {
            if (!isEmbedded(clazz)) {
                table(clazz).add((RealmModel) target);
            }
            MANAGED.put(target, this);
        }
        return target;
    }

    private Object copyValue(Object value, boolean update, Map<Object, Object> copied) {
        if (value instanceof RealmModel) {
            return copyIn(value, update, copied);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) {
                list.add(copyValue(item, update, copied));
            }
            return list;
        }
        return value;
    }

    synchronized void delete(Object object) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.Row row = ((io.realm.internal.RealmObjectProxy) object).z().getRow$realm();
            row.i().moveLastOver(row.X());
            return;
        }
        List<RealmModel> rows = tables.get(object.getClass());
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == object) {
                    rows.remove(i);
                    break;
                }
            }
        }
        MANAGED.remove(object);
    }

    synchronized void deleteAll(Class<?> clazz) {
        for (Object row : rows(clazz)) {
            delete(row);
        }
    }

    /** A copy of [object] that no store holds. */
    @SuppressWarnings("unchecked")
    static <E> E detach(E object, int depth, Map<Object, Object> copied) {
        if (!(object instanceof RealmModel)) {
            if (object instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) object) {
                    list.add(detach(item, depth, copied));
                }
                return (E) list;
            }
            return object;
        }
        if (depth < 0) {
            return null;
        }
        Object done = copied.get(object);
        if (done != null) {
            return (E) done;
        }
        boolean proxy = object instanceof io.realm.internal.RealmObjectProxy;
        Class<?> type = proxy ? object.getClass().getSuperclass() : object.getClass();
        E copy = newInstance(type);
        copied.put(object, copy);
        for (Field field : fields(type)) {
            write(field, copy, detach(proxy ? property(object, field.getName()) : read(field, object), depth - 1, copied));
        }
        return copy;
    }

    // Reflection over the model classes.

    static boolean isEmbedded(Class<?> clazz) {
        RealmClass realmClass = clazz.getAnnotation(RealmClass.class);
        return realmClass != null && realmClass.embedded();
    }

    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> found = FIELDS.get(clazz);
        if (found == null) {
            found = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        found.add(field);
                    }
                }
            }
            FIELDS.put(clazz, found);
        }
        return found;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private <E> E find(Class<?> clazz, Field key, Object value) {
        for (RealmModel row : table(clazz)) {
            if (RealmQuery.same(read(key, row), value, Case.SENSITIVE)) {
                return (E) row;
            }
        }
        return null;
    }

    /** [object]'s property [name]: a proxy's through its getter (which reads its row), another object's field. */
    static Object property(Object object, String name) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            String capital = Character.toUpperCase(name.charAt(0)) + name.substring(1);
            for (String getter : new String[]{"get" + capital, "is" + capital, name}) {
                java.lang.reflect.Method method;
                try {
                    method = object.getClass().getMethod(getter);
                } catch (NoSuchMethodException e) {
                    continue;
                }
                try {
                    return method.invoke(object);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RealmException("Cannot read " + name, e);
                } catch (IllegalAccessException e) {
                    throw new RealmException("Cannot read " + name, e);
                }
            }
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + object.getClass().getSuperclass().getSimpleName());
        }
        return read(field(object.getClass(), name), object);
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + field.getName(), e);
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write " + field.getName(), e);
        }
    }

    /** A new object of [clazz]; a model with no empty constructor (a data class) is made without one, its fields set after. */
    @SuppressWarnings("unchecked")
    static <E> E newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (E) constructor.newInstance();
        } catch (NoSuchMethodException e) {
            try {
                // Realm model classes need a public no-argument constructor, but this stub still
                // creates an object without one by allocating it through sun.misc.Unsafe. No
                // constructor or field initializer runs, so the fields hold only what is written
                // into them afterwards.
                Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
                field.setAccessible(true);
                Object unsafe = field.get(null);
                return (E) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, clazz);
            } catch (ReflectiveOperationException failed) {
                throw new RealmException("Could not create an instance of " + clazz.getName(), failed);
            }
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName(), e);
        }
    }
}
