/*
 * Mediator for a schema module with one model class, LabelledItem, stored under the class name
 * "RealmRemoteConfigSetting". Every method first resolves the class it was given (for a managed
 * proxy, its superclass) and throws RealmProxyMediator.g or h unless it is LabelledItem, then
 * works with the proxy class k6_2 and its column info k6_2.a_2. Column e of that info is the
 * primary key (settingsType) and column f holds the value. The copy method c and the batch writers
 * o and q share a cache map that stops one source object from being written twice. Each new k6_2
 * is created between filling the thread-local object context with b and clearing it with a.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import settings.remote.LabelledItem;

// Mediator for the single model class of this module, backed by the proxy k6_2.
@RealmModule
class RemoteConfigSettingsRealmModuleMediator extends RealmProxyMediator {
    /**
     * Unmodifiable set of the module's model classes, holding only LabelledItem; i() returns it.
     */
    public static final Set<Class<? extends RealmModel>> a;
    static {
        HashSet<Class<? extends RealmModel>> modelClasseSet = new HashSet<Class<? extends RealmModel>>(1);
        modelClasseSet.add(LabelledItem.class);
        a = Collections.unmodifiableSet(modelClasseSet);
    }

    public RemoteConfigSettingsRealmModuleMediator() {}

    /**
     * Returns a managed LabelledItem for the given object. A live proxy that already belongs to
     * this realm is returned unchanged. Otherwise the object is copied, reusing an entry in cache
     * when present. With update set, the row whose primary key equals settingsType is rewritten in
     * place. Without update, or when no such row exists, a new row is created. Example:
     * update=true with key "x" and no row for "x" gives rowKey -1, update becomes false, and a new
     * row is built.
     */
    @Override
    public final RealmModel c(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags) {
        // A managed object is a proxy subclass of the model class
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
        if (!clazz.equals(LabelledItem.class)) {
            throw RealmProxyMediator.g(clazz);
        }
        k6_2.a_2 columnInfo = (k6_2.a_2) realm.H.b(LabelledItem.class);
        LabelledItem item = (LabelledItem) object;
        OsObjectSchemaInfo schemaInfo = k6_2.e;
        // Frozen proxies skip this check and are copied like unmanaged objects.
        if (item instanceof RealmObjectProxy && !RealmObject.isFrozen(item)) {
            RealmObjectProxy proxy = (RealmObjectProxy) item;
            if (proxy.z().e != null) {
                BaseRealm otherRealm = proxy.z().e;
                // Differing A values raise the cross-thread error before any row is read or
                // written.
                if (otherRealm.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal B.c values mean the object is already managed by this realm, so nothing is
                // copied.
                if (otherRealm.B.c.equals(realm.B.c)) {
                    return (RealmModel) clazz.cast(item);
                }
            }
        }
        // The object context is held per thread. It is filled with b before each k6_2 is
        // constructed and cleared with a afterwards.
        ThreadLocal objectContextHolder = BaseRealm.G;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // A cache hit means this source was already copied during the same operation, so its proxy
        // is reused.
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(item);
        if (cachedObject != null) {
            item = (LabelledItem) cachedObject;
        } else {
            LabelledItem realmItem = null;
            if (update) {
                Table table = realm.r0(LabelledItem.class);
                long pkColumnKey = columnInfo.e;
                String key = item.getSettingsType();
                long rowKey;
                // A null key is searched with the null-specific lookup; any other key goes through
                // table.g.
                if (key == null) {
                    rowKey = Table.nativeFindFirstNull(table.t, pkColumnKey);
                } else {
                    rowKey = table.g(pkColumnKey, key);
                }
                if (rowKey == -1L) {
                    update = false;
                } else {
                    try {
                        // The proxy is bound to the found row and cached before the row is
                        // rewritten. The finally block clears the context even if construction
                        // throws.
                        objectContext.b(realm, table.r(rowKey), columnInfo, false, Collections.emptyList());
                        realmItem = new k6_2();
                        cache.put(item, realmItem);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            if (update) {
                Table table = realm.r0(LabelledItem.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.Q(columnInfo.e, item.getSettingsType());
                builder.Q(columnInfo.f, item.getValue());
                builder.b0();
                item = realmItem;
            } else {
                // The cache is checked again because the update branch may already have stored a
                // proxy for this item.
                RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(item);
                if (cachedProxy == null) {
                    Table table = realm.r0(LabelledItem.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.Q(columnInfo.e, item.getSettingsType());
                    builder.Q(columnInfo.f, item.getValue());
                    // V creates the row. The context is then filled with the fresh column info for
                    // that row, so the new k6_2 is bound to it.
                    UncheckedRow row = builder.V();
                    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                    newObjectContext.b(realm, row, realm.H.b(LabelledItem.class), false, Collections.emptyList());
                    k6_2 newProxy = new k6_2();
                    newObjectContext.a();
                    cache.put(item, newProxy);
                    item = newProxy;
                } else {
                    realmItem = (LabelledItem) cachedProxy;
                    item = realmItem;
                }
            }
        }
        return (RealmModel) clazz.cast(item);
    }

    /**
     * Builds the column info (k6_2.a_2) for LabelledItem from the given schema info; any other
     * class throws.
     */
    @Override
    public final ColumnInfo d(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        RealmProxyMediator.a(clazz);
        if (!clazz.equals(LabelledItem.class)) {
            throw RealmProxyMediator.g(clazz);
        }
        OsObjectSchemaInfo expectedInfo = k6_2.e;
        return new k6_2.a_2(schemaInfo);
    }

    /**
     * Maps the stored class name back to LabelledItem, the inverse of l; any other name throws
     * h(className).
     */
    @Override
    public final Class<? extends RealmModel> e(String className) {
        RealmProxyMediator.b(className);
        if (!className.equals("RealmRemoteConfigSetting")) {
            throw RealmProxyMediator.h(className);
        }
        return LabelledItem.class;
    }

    /**
     * Holds one entry, LabelledItem mapped to the proxy's schema info k6_2.e.
     */
    @Override
    public final HashMap f() {
        HashMap infoMap = new HashMap<>(1);
        infoMap.put(LabelledItem.class, k6_2.e);
        return infoMap;
    }

    @Override
    public final Set<Class<? extends RealmModel>> i() {
        return a;
    }

    /**
     * Gives the stored class name for LabelledItem; e maps that name back.
     */
    @Override
    public final String l(Class<? extends RealmModel> clazz) {
        if (!clazz.equals(LabelledItem.class)) {
            throw RealmProxyMediator.g(clazz);
        }
        return "RealmRemoteConfigSetting";
    }

    /**
     * True for LabelledItem and any subclass of it, so a proxy class also passes, unlike the
     * equality checks elsewhere.
     */
    @Override
    public final boolean m(Class<? extends RealmModel> clazz) {
        return LabelledItem.class.isAssignableFrom(clazz);
    }

    /**
     * Writes one object through k6_2.C. The caller's cache is passed through, and C's long result
     * is returned.
     */
    @Override
    public final long n(Realm realm, RealmObject object, HashMap cache) {
        Class superclass;
        if (object instanceof RealmObjectProxy) {
            superclass = object.getClass().getSuperclass();
        } else {
            superclass = object.getClass();
        }
        if (!superclass.equals(LabelledItem.class)) {
            throw RealmProxyMediator.g(superclass);
        }
        return k6_2.C(realm, (LabelledItem) object, cache);
    }

    /**
     * Writes a list of objects. An empty list writes nothing. The first element goes through
     * k6_2.C and fixes the class check; the rest are written here directly with native table
     * calls. Already cached objects are skipped. Live proxies of this realm only record their
     * existing row key in cache.
     */
    @Override
    public final void o(Realm realm, List objects) {
        Iterator iterator = objects.iterator();
        HashMap cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            RealmModel firstObject = (RealmModel) iterator.next();
            Class superclass;
            if (firstObject instanceof RealmObjectProxy) {
                superclass = firstObject.getClass().getSuperclass();
            } else {
                superclass = firstObject.getClass();
            }
            if (!superclass.equals(LabelledItem.class)) {
                throw RealmProxyMediator.g(superclass);
            }
            k6_2.C(realm, (LabelledItem) firstObject, cache);
            if (iterator.hasNext()) {
                if (!superclass.equals(LabelledItem.class)) {
                    throw RealmProxyMediator.g(superclass);
                }
                Table table = realm.r0(LabelledItem.class);
                // The native table pointer and key column are read once and then reused for every
                // remaining element.
                long tableNativePtr = table.t;
                k6_2.a_2 columnInfo = (k6_2.a_2) realm.H.b(LabelledItem.class);
                long pkColumnKey = columnInfo.e;
                while (iterator.hasNext()) {
                    LabelledItem labelledItemObj = (LabelledItem) iterator.next();
                    if (cache.containsKey(labelledItemObj)) {
                        continue;
                    }
                    if (labelledItemObj instanceof RealmObjectProxy && !RealmObject.isFrozen(labelledItemObj)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) labelledItemObj;
                        if (proxy.z().e != null && proxy.z().e.B.c.equals(realm.B.c)) {
                            cache.put(labelledItemObj, proxy.z().c.X());
                            continue;
                        }
                    }
                    String value = labelledItemObj.getSettingsType();
                    // An existing row with the same primary key (or another null key) stops the
                    // batch at Table.I instead of overwriting it.
                    if ((value == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value)) != -1L) {
                        // duplicate primary key
                        Table.I(value);
                        throw null;
                    }
                    // The new row is created with its primary key set. Its row key is cached so
                    // later duplicates of the same object are skipped.
                    long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                    cache.put(labelledItemObj, rowIndex);
                    String settingValue = labelledItemObj.getValue();
                    // A null value is not written, so the value column keeps whatever the new row
                    // was created with.
                    if (settingValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, settingValue, false);
                    }
                }
            }
        }
    }

    /**
     * Same as n, but the object is written through k6_2.D instead of k6_2.C.
     */
    @Override
    public final long p(Realm realm, RealmObject object, HashMap cache) {
        Class superclass;
        if (object instanceof RealmObjectProxy) {
            superclass = object.getClass().getSuperclass();
        } else {
            superclass = object.getClass();
        }
        if (!superclass.equals(LabelledItem.class)) {
            throw RealmProxyMediator.g(superclass);
        }
        return k6_2.D(realm, (LabelledItem) object, cache);
    }

    /**
     * Batch write like o, but a row with a matching primary key is reused rather than rejected.
     * Its value column is then overwritten.
     */
    @Override
    public final void q(Realm realm, List objects) {
        Iterator iterator = objects.iterator();
        HashMap cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            RealmModel firstObject = (RealmModel) iterator.next();
            Class superclass;
            if (firstObject instanceof RealmObjectProxy) {
                superclass = firstObject.getClass().getSuperclass();
            } else {
                superclass = firstObject.getClass();
            }
            if (!superclass.equals(LabelledItem.class)) {
                throw RealmProxyMediator.g(superclass);
            }
            k6_2.D(realm, (LabelledItem) firstObject, cache);
            if (iterator.hasNext()) {
                if (!superclass.equals(LabelledItem.class)) {
                    throw RealmProxyMediator.g(superclass);
                }
                Table table = realm.r0(LabelledItem.class);
                long tableNativePtr = table.t;
                k6_2.a_2 columnInfo = (k6_2.a_2) realm.H.b(LabelledItem.class);
                long pkColumnKey = columnInfo.e;
                while (iterator.hasNext()) {
                    LabelledItem labelledItemObj = (LabelledItem) iterator.next();
                    if (cache.containsKey(labelledItemObj)) {
                        continue;
                    }
                    if (labelledItemObj instanceof RealmObjectProxy && !RealmObject.isFrozen(labelledItemObj)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) labelledItemObj;
                        if (proxy.z().e != null && proxy.z().e.B.c.equals(realm.B.c)) {
                            cache.put(labelledItemObj, proxy.z().c.X());
                            continue;
                        }
                    }
                    String value = labelledItemObj.getSettingsType();
                    long rowIndex;
                    if (value == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
                    }
                    // Only when the key is not found is a new row created. Example: if "x" exists
                    // at row 7, rowIndex stays 7 and only the value is written.
                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                    }
                    cache.put(labelledItemObj, rowIndex);
                    String settingValue = labelledItemObj.getValue();
                    // Unlike o, a null value is written explicitly as null, so an older value on a
                    // reused row is cleared.
                    if (settingValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, settingValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Returns false for LabelledItem and throws for any other class.
     */
    @Override
    public final <E extends RealmModel> boolean r(Class<E> clazz) {
        if (!clazz.equals(LabelledItem.class)) {
            throw RealmProxyMediator.g(clazz);
        }
        return false;
    }

    /**
     * Wraps an existing row in a new k6_2 proxy. The context is filled before the class is
     * validated, and the finally block clears it even when validation throws.
     */
    @Override
    public final <E extends RealmModel> E s(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
            boolean acceptDefaultValue, List<String> excludeFields) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        try {
            objectContext.b((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            RealmProxyMediator.a(clazz);
            if (!clazz.equals(LabelledItem.class)) {
                throw RealmProxyMediator.g(clazz);
            }
            return clazz.cast(new k6_2());
        } finally {
            objectContext.a();
        }
    }

    @Override
    public final boolean t() {
        return true;
    }

    /**
     * Throws for every input: j with the model's qualified name when the target is a LabelledItem
     * proxy, and g otherwise.
     */
    @Override
    public final void u(Realm realm, RealmModel unmanagedSource, RealmModel managedTarget, HashMap cache, Set flags) {
        Class superClazz = managedTarget.getClass().getSuperclass();
        if (superClazz.equals(LabelledItem.class)) {
            throw RealmProxyMediator.j("music.settings_api.remoteConfigSettings.domain.model.RealmRemoteConfigSetting");
        }
        throw RealmProxyMediator.g(superClazz);
    }
}
