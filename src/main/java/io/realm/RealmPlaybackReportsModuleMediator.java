/*
 * Connects the single model class RealmRenvaNor, whose rows are keyed by getReportId, to Realm's
 * copy, insert, schema and proxy operations. c copies one object and, when asked, reuses the row
 * that already holds the same report id. o inserts a list as new rows and q inserts or overwrites
 * rows matched by id; both write native table cells directly after passing the first element to
 * the proxy's C or D. p and n pass single objects to D and C. Every method checks the class by
 * exact equality except m, which also accepts subclasses.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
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

import soltanex.music.reporting_api.core.data.model.RealmRenvaNor;

@RealmModule
class RealmPlaybackReportsModuleMediator extends RealmProxyMediator {

    /**
     * Holds only RealmRenvaNor, and i() returns this same set on every call; the unmodifiable
     * wrapper keeps callers from changing it.
     */
    public static final Set<Class<? extends RealmModel>> renvaNorModelClasses;

    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(1);
        modelClasses.add(RealmRenvaNor.class);

        renvaNorModelClasses = Collections.unmodifiableSet(modelClasses);
    }

    public RealmPlaybackReportsModuleMediator() {
    }

    /**
     * Copies obj into realm and returns the proxy for its row, or returns obj itself when it
     * already lives in a Realm with the same B.c. With update true, a row whose report id matches
     * obj's is reused and written over; otherwise, or when no row matches, a new row is built.
     * cache maps source objects to proxies, so a repeated object gets back the proxy made on its
     * first visit.
     */
    @Override
    public final RealmModel c(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        // obj is either a generated proxy, whose superclass is the model class, or the model itself
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(RealmRenvaNor.class)) {
            soltanex_music_reporting_api_core_data_model_RealmRenvaNorRealmProxy.RealmRenvaNorColumnInfo columnInfo = (soltanex_music_reporting_api_core_data_model_RealmRenvaNorRealmProxy.RealmRenvaNorColumnInfo) realm.H.b(RealmRenvaNor.class);
            RealmRenvaNor realmObject = (RealmRenvaNor) obj;
            RealmObjectProxy cachedRealmObject = null;
            OsObjectSchemaInfo expectedObjectSchemaInfo = soltanex_music_reporting_api_core_data_model_RealmRenvaNorRealmProxy.c;
            // An unfrozen proxy from a Realm whose A differs from realm.A is rejected. Frozen
            // objects skip this check and the next one, so they are always copied.
            if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj) && ((RealmObjectProxy) obj).z().e != null && ((RealmObjectProxy) obj).z().e.A != realm.A) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj) && ((RealmObjectProxy) obj).z().e != null && ((RealmObjectProxy) obj).z().e.B.c.equals(realm.B.c)) {
                return (RealmModel) clazz.cast(obj);
            }

            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
            // A cached proxy takes priority over both the key lookup and the insert.
            if (cache.get(realmObject) != null) {
                cachedRealmObject = (RealmObjectProxy) cache.get(realmObject);
            } else {
                // Report id "r1" is looked up with table.g, while a null id is looked up with
                // nativeFindFirstNull. Both give -1 when no row matches.
                if (update) {
                    Table table = realm.r0(RealmRenvaNor.class);
                    long primaryKeyColumnIndex = columnInfo.e;
                    String primaryKeyValue = realmObject.getReportId();
                    long rowIndex;
                    if (primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(table.t, primaryKeyColumnIndex);
                    } else {
                        rowIndex = table.g(primaryKeyColumnIndex, primaryKeyValue);
                    }
                    // On a match, objectContext.b binds the found row before the proxy is
                    // constructed, and a() runs in finally so the context is reset even if
                    // construction throws. With no match, update becomes false, so the insert
                    // branch below runs instead.
                    if (rowIndex != -1L) {
                        try {
                            objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.<String>emptyList());
                            cachedRealmObject = new soltanex_music_reporting_api_core_data_model_RealmRenvaNorRealmProxy();
                            cache.put(realmObject, cachedRealmObject);
                        } finally {
                            objectContext.a();
                        }
                    } else {
                        update = false;
                    }
                }

                // Reached only when a matching row was found. The builder takes every field of
                // obj, the key included, and b0 is called instead of V, so the proxy bound above
                // is the one returned.
                if (update) {
                    Table table = realm.r0(RealmRenvaNor.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.Q(columnInfo.e, realmObject.getReportId());
                    builder.Q(columnInfo.f, realmObject.getQueueTrackId());
                    builder.Q(columnInfo.g, realmObject.getPlaybackUrl());
                    builder.Q(columnInfo.h, realmObject.getPlaybackContext());
                    // Millis played, start timestamp and the upload field use o, while the closed
                    // and crossfade fields use f; the string columns use Q.
                    builder.o(columnInfo.i, realmObject.getMillisPlayed());
                    builder.o(columnInfo.j, realmObject.getReportStartedAtTimestamp());
                    builder.f(columnInfo.k, realmObject.getClosed());
                    builder.o(columnInfo.l, realmObject.getWasUnsuccessfulAtUpload());
                    builder.f(columnInfo.m, realmObject.getCrossfadeIsInProgress());
                    builder.b0();
                } else {
                    // On this path the first cache check already found nothing for obj, so this
                    // read is null and a new row is always built.
                    cachedRealmObject = (RealmObjectProxy) cache.get(realmObject);
                    if (cachedRealmObject == null) {
                        Table table = realm.r0(RealmRenvaNor.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.Q(columnInfo.e, realmObject.getReportId());
                        builder.Q(columnInfo.f, realmObject.getQueueTrackId());
                        builder.Q(columnInfo.g, realmObject.getPlaybackUrl());
                        builder.Q(columnInfo.h, realmObject.getPlaybackContext());
                        builder.o(columnInfo.i, realmObject.getMillisPlayed());
                        builder.o(columnInfo.j, realmObject.getReportStartedAtTimestamp());
                        builder.f(columnInfo.k, realmObject.getClosed());
                        builder.o(columnInfo.l, realmObject.getWasUnsuccessfulAtUpload());
                        builder.f(columnInfo.m, realmObject.getCrossfadeIsInProgress());


                        // The row from V() is bound to the context with column info fetched again
                        // from realm.H.b. The proxy is then constructed, the context is cleared,
                        // and the proxy is cached under obj.
                        UncheckedRow row = builder.V();
                        objectContext.b(realm, row, realm.H.b(RealmRenvaNor.class), false, Collections.<String>emptyList());
                        cachedRealmObject = new soltanex_music_reporting_api_core_data_model_RealmRenvaNorRealmProxy();
                        objectContext.a();

                        cache.put(realmObject, cachedRealmObject);
                    }
                }
            }

            return (RealmModel) clazz.cast(cachedRealmObject);
        } else {
            throw RealmProxyMediator.g(clazz);
        }
    }

    /**
     * Throws for RealmRenvaNor as well as for other classes. RealmRenvaNor uses
     * RealmProxyMediator.j with the package-qualified name, and any other class uses g.
     */
    @Override
    public final void u(Realm realm, RealmModel object, RealmModel newObject, HashMap cache, Set flags) {
        Class clazz = newObject.getClass().getSuperclass();
        if (clazz.equals(RealmRenvaNor.class)) {
            throw RealmProxyMediator.j("soltanex.music.reporting_api.core.data.model.RealmRenvaNor");
        } else {
            throw RealmProxyMediator.g(clazz);
        }
    }

    /**
     * Builds a new one-entry map on each call, from RealmRenvaNor to the proxy class's c.
     */
    @Override
    public final HashMap f() {
        HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(1);
        map.put(RealmRenvaNor.class, soltanex_music_reporting_api_core_data_model_RealmRenvaNorRealmProxy.c);
        return map;
    }

    /**
     * Resolves the model class the same way c does and gives the whole write, cache included, to
     * the proxy's D. q uses D for the first element of its list.
     */
    @Override
    public final long p(Realm realm, RealmObject obj, HashMap cache) {
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(RealmRenvaNor.class)) {
            return soltanex_music_reporting_api_core_data_model_RealmRenvaNorRealmProxy.D(realm, (RealmRenvaNor) obj, cache);
        } else {
            throw RealmProxyMediator.g(clazz);
        }
    }

    /**
     * Same class resolution as p, but delegates to C, which o uses for the first element of its
     * list.
     */
    @Override
    public final long n(Realm realm, RealmObject obj, HashMap cache) {
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(RealmRenvaNor.class)) {
            return soltanex_music_reporting_api_core_data_model_RealmRenvaNorRealmProxy.C(realm, (RealmRenvaNor) obj, cache);
        } else {
            throw RealmProxyMediator.g(clazz);
        }
    }

    /**
     * Inserts each object of the list as a new row. The first element goes to the proxy's C and
     * sets clazz. Later elements skip C and are written cell by cell through the table's native
     * pointer; the cast assumes they are RealmRenvaNor too. An empty list returns without touching
     * realm.
     */
    @Override
    @SuppressWarnings("cast")
    public final void o(Realm realm, List objects) {
        Iterator iterator = objects.iterator();
        // Sized to the list, since each element adds at most one entry.
        HashMap cache = new HashMap<>(objects.size());
        Class clazz = null;
        Table table = null;
        soltanex_music_reporting_api_core_data_model_RealmRenvaNorRealmProxy.RealmRenvaNorColumnInfo columnInfo = null;
        if (iterator.hasNext()) {
            RealmModel object = (RealmModel) iterator.next();

            clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(RealmRenvaNor.class)) {
                soltanex_music_reporting_api_core_data_model_RealmRenvaNorRealmProxy.C(realm, (RealmRenvaNor) object, cache);
                // A list of one element ends right after C.
                if (!iterator.hasNext()) {
                    return;
                }

                long nativePtr;
                // Repeats the enclosing class test, so it always takes the first branch. It
                // fetches the table, its native pointer and the column info once for the whole
                // loop.
                if (clazz.equals(RealmRenvaNor.class)) {
                    table = realm.r0(RealmRenvaNor.class);
                    nativePtr = table.t;
                    columnInfo = (soltanex_music_reporting_api_core_data_model_RealmRenvaNorRealmProxy.RealmRenvaNorColumnInfo) realm.H.b(RealmRenvaNor.class);
                } else {
                    throw RealmProxyMediator.g(clazz);
                }

                long primaryKeyColumnIndex = columnInfo.e;
                String primaryKeyValue;
                long rowIndex;
                do {
                    RealmRenvaNor object2 = (RealmRenvaNor) iterator.next();
                    // Objects already present in cache are skipped, so an object listed twice is
                    // written once. Two distinct objects with the same id are both processed.
                    if (cache.containsKey(object2)) {
                        continue;
                    }

                    // An unfrozen proxy from a Realm with the same B.c is not written. The value
                    // of z().c.X() is cached for it instead.
                    if (object2 instanceof RealmObjectProxy && !RealmObject.isFrozen(object2) && ((RealmObjectProxy) object2).z().e != null && ((RealmObjectProxy) object2).z().e.B.c.equals(realm.B.c)) {
                        cache.put(object2, ((RealmObjectProxy) object2).z().c.X());
                        continue;
                    }

                    // If a row with this report id already exists, the id is passed to Table.I.
                    // createRowWithPrimaryKey then runs in either case.
                    primaryKeyValue = object2.getReportId();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstString(nativePtr, (long) primaryKeyColumnIndex, primaryKeyValue);
                    } else {
                        rowIndex = Table.nativeFindFirstNull(nativePtr, primaryKeyColumnIndex);
                    }

                    if (rowIndex != -1L) {
                        Table.I(primaryKeyValue);
                    }

                    // The new row's index is cached under the source object. From here on,
                    // primaryKeyValue is reused to hold each string field in turn.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                    cache.put(object2, rowIndex);
                    primaryKeyValue = object2.getQueueTrackId();
                    // A null string is skipped rather than written, so that cell stays as
                    // createRowWithPrimaryKey left it; q writes an explicit null instead.
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(nativePtr, columnInfo.f, rowIndex, (String) primaryKeyValue, false);
                    }

                    primaryKeyValue = object2.getPlaybackUrl();
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(nativePtr, columnInfo.g, rowIndex, (String) primaryKeyValue, false);
                    }

                    primaryKeyValue = object2.getPlaybackContext();
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(nativePtr, columnInfo.h, rowIndex, (String) primaryKeyValue, false);
                    }

                    // Millis played, start timestamp and the closed flag are always written.
                    // wasUnsuccessfulAtUpload is a Number and is stored through longValue() only
                    // when it is non-null.
                    Table.nativeSetLong(nativePtr, columnInfo.i, rowIndex, object2.getMillisPlayed(), false);
                    Table.nativeSetLong(nativePtr, columnInfo.j, rowIndex, object2.getReportStartedAtTimestamp(), false);
                    Table.nativeSetBoolean(nativePtr, columnInfo.k, rowIndex, object2.getClosed(), false);
                    Number realmGet$wasUnsuccessfulAtUpload = object2.getWasUnsuccessfulAtUpload();
                    if (realmGet$wasUnsuccessfulAtUpload != null) {
                        Table.nativeSetLong(nativePtr, columnInfo.l, rowIndex, realmGet$wasUnsuccessfulAtUpload.longValue(), false);
                    }

                    Table.nativeSetBoolean(nativePtr, columnInfo.m, rowIndex, object2.getCrossfadeIsInProgress(), false);
                } while (iterator.hasNext());

                return;
            } else {
                throw RealmProxyMediator.g(clazz);
            }
        }
    }

    /**
     * Inserts or overwrites each object by report id: the matching row is found, or created if
     * absent, and then every non-key column is set, nulls included, so the row matches the object.
     * The first element goes to the proxy's D. For example, two later entries that both carry id
     * "r1" with no such row yet: the first creates the row, the second finds it and overwrites its
     * fields, and the second object's values remain.
     */
    @Override
    @SuppressWarnings("cast")
    public final void q(Realm realm, List objects) {
        Iterator iterator = objects.iterator();
        HashMap cache = new HashMap<>(objects.size());
        Class clazz = null;
        Table table = null;
        soltanex_music_reporting_api_core_data_model_RealmRenvaNorRealmProxy.RealmRenvaNorColumnInfo columnInfo = null;
        if (iterator.hasNext()) {
            RealmModel object = (RealmModel) iterator.next();

            clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(RealmRenvaNor.class)) {
                soltanex_music_reporting_api_core_data_model_RealmRenvaNorRealmProxy.D(realm, (RealmRenvaNor) object, cache);
                if (!iterator.hasNext()) {
                    return;
                }

                long nativePtr;
                // Repeats the enclosing class test, so only the first branch runs; the table,
                // native pointer and column info are fetched once for the loop.
                if (clazz.equals(RealmRenvaNor.class)) {
                    table = realm.r0(RealmRenvaNor.class);
                    nativePtr = table.t;
                    columnInfo = (soltanex_music_reporting_api_core_data_model_RealmRenvaNorRealmProxy.RealmRenvaNorColumnInfo) realm.H.b(RealmRenvaNor.class);
                } else {
                    throw RealmProxyMediator.g(clazz);
                }

                long primaryKeyColumnIndex = columnInfo.e;
                String primaryKeyValue;
                do {
                    RealmRenvaNor object2 = (RealmRenvaNor) iterator.next();
                    // Identity-based skip: the same object listed twice is written once, but
                    // distinct objects that share an id each overwrite the row in turn.
                    if (cache.containsKey(object2)) {
                        continue;
                    }

                    // Same-Realm unfrozen proxies are not rewritten; the value of z().c.X() is
                    // cached for them.
                    if (object2 instanceof RealmObjectProxy && !RealmObject.isFrozen(object2) && ((RealmObjectProxy) object2).z().e != null && ((RealmObjectProxy) object2).z().e.B.c.equals(realm.B.c)) {
                        cache.put(object2, ((RealmObjectProxy) object2).z().c.X());
                        continue;
                    }

                    primaryKeyValue = object2.getReportId();
                    long rowIndex;
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstString(nativePtr, primaryKeyColumnIndex, primaryKeyValue);
                    } else {
                        rowIndex = Table.nativeFindFirstNull(nativePtr, primaryKeyColumnIndex);
                    }

                    // Only a missing key creates a row, and an existing row is reused; this is
                    // where q differs from o.
                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                    }

                    cache.put(object2, rowIndex);
                    // Each nullable string column is either set or explicitly set to null, so a
                    // null in the object clears a value left by an earlier write.
                    primaryKeyValue = object2.getQueueTrackId();
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(nativePtr, columnInfo.f, rowIndex, (String) primaryKeyValue, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.f, rowIndex, false);
                    }

                    primaryKeyValue = object2.getPlaybackUrl();
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(nativePtr, columnInfo.g, rowIndex, (String) primaryKeyValue, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.g, rowIndex, false);
                    }

                    primaryKeyValue = object2.getPlaybackContext();
                    if (primaryKeyValue != null) {
                        Table.nativeSetString(nativePtr, columnInfo.h, rowIndex, (String) primaryKeyValue, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.h, rowIndex, false);
                    }

                    // Millis played, start timestamp and the closed flag are written on every
                    // pass.
                    Table.nativeSetLong(nativePtr, columnInfo.i, rowIndex, object2.getMillisPlayed(), false);
                    Table.nativeSetLong(nativePtr, columnInfo.j, rowIndex, object2.getReportStartedAtTimestamp(), false);
                    Table.nativeSetBoolean(nativePtr, columnInfo.k, rowIndex, object2.getClosed(), false);
                    // A null wasUnsuccessfulAtUpload clears column l; a non-null value is stored
                    // through longValue().
                    Number realmGet$wasUnsuccessfulAtUpload = object2.getWasUnsuccessfulAtUpload();
                    if (realmGet$wasUnsuccessfulAtUpload != null) {
                        Table.nativeSetLong(nativePtr, columnInfo.l, rowIndex, realmGet$wasUnsuccessfulAtUpload.longValue(), false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.l, rowIndex, false);
                    }

                    Table.nativeSetBoolean(nativePtr, columnInfo.m, rowIndex, object2.getCrossfadeIsInProgress(), false);
                } while (iterator.hasNext());

                return;
            } else {
                throw RealmProxyMediator.g(clazz);
            }
        }
    }

    /**
     * Runs RealmProxyMediator.a on clazz, then builds fresh column info from schemaInfo for
     * RealmRenvaNor.
     */
    @Override
    public final ColumnInfo d(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        RealmProxyMediator.a(clazz);

        if (clazz.equals(RealmRenvaNor.class)) {
            OsObjectSchemaInfo expectedObjectSchemaInfo = soltanex_music_reporting_api_core_data_model_RealmRenvaNorRealmProxy.c;
            return new soltanex_music_reporting_api_core_data_model_RealmRenvaNorRealmProxy.RealmRenvaNorColumnInfo(schemaInfo);
        } else {
            throw RealmProxyMediator.g(clazz);
        }
    }

    /**
     * Accepts only the simple name "RealmRenvaNor". The package-qualified name that u passes to j
     * would fall through to h here.
     */
    @Override
    public final Class<? extends RealmModel> e(String className) {
        RealmProxyMediator.b(className);

        if (className.equals("RealmRenvaNor")) {
            return RealmRenvaNor.class;
        } else {
            throw RealmProxyMediator.h(className);
        }
    }

    /**
     * Calls objectContext.b with the realm, row, column info and options before constructing the
     * proxy. objectContext.a runs in finally, whether construction succeeds or the class check
     * throws.
     */
    @Override
    public final <E extends RealmModel> E s(final Class<E> clazz, final Object baseRealm, final Row row, final ColumnInfo columnInfo, final boolean acceptDefaultValue, final List<String> excludeFields) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        try {
            objectContext.b((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            RealmProxyMediator.a(clazz);

            if (clazz.equals(RealmRenvaNor.class)) {
                return clazz.cast(new soltanex_music_reporting_api_core_data_model_RealmRenvaNorRealmProxy());
            } else {
                throw RealmProxyMediator.g(clazz);
            }

        } finally {
            objectContext.a();
        }
    }

    /**
     * Returns the same simple name that e accepts.
     */
    @Override
    public final String l(Class<? extends RealmModel> clazz) {
        if (clazz.equals(RealmRenvaNor.class)) {
            return "RealmRenvaNor";
        } else {
            throw RealmProxyMediator.g(clazz);
        }

    }

    @Override
    public final Set<Class<? extends RealmModel>> i() {
        return renvaNorModelClasses;
    }

    @Override
    public final boolean t() {
        return true;
    }

    /**
     * Unlike r, this never throws: an unrelated class just yields false, and RealmRenvaNor itself
     * yields true.
     */
    @Override
    public final boolean m(Class<? extends RealmModel> clazz) {
        // Any subclass of RealmRenvaNor counts here, unlike the exact equality checks in the
        // other methods.
        return RealmRenvaNor.class.isAssignableFrom(clazz);
    }

    /**
     * Returns false for RealmRenvaNor, where the analytics mediator's r returns true for its
     * class; any other class throws.
     */
    @Override
    public final <E extends RealmModel> boolean r(Class<E> clazz) {
        if (clazz.equals(RealmRenvaNor.class)) {
            return false;
        } else {
            throw RealmProxyMediator.g(clazz);
        }
    }
}
