/*
 * Maps EmptyRealmZenvoTorData objects onto rows of the "RealmZenvoTor" table, which has a link
 * column to RealmZenvoTorPreview and a string column "streamUrl". The column keys are resolved
 * once into RealmZenvoTorColumnInfo, and the accessors read and write through the Row held in
 * proxyState; realm$injectObjectContext fills both fields from the context object in BaseRealm.G.
 * The static copy and insert methods write an object's fields into a new row and hand the linked
 * preview to q3_2. They share a cache map keyed by the source object, which copy and the list
 * methods check before writing, so an object already handled in the same pass is reused. equals
 * and hashCode identify a proxy by its realm path, its table name and the X() value of its row.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.playback.session2.EmptyRealmZenvoTorData;
import music.content_api.db.RealmZenvoTorPreview;

/**
 * Proxy for EmptyRealmZenvoTorData stored in the "RealmZenvoTor" table, with its fields read
 * from and written to the underlying row.
 */
public final class c6_2 extends EmptyRealmZenvoTorData
        implements RealmObjectProxy {

    /**
     * Built once when the class loads. It describes the table layout this proxy expects: two
     * persisted properties, named as in RealmZenvoTorColumnInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs, and set at most once, because that method returns
     * early when proxyState is already present.
     */
    public RealmZenvoTorColumnInfo columnInfo;
    public ProxyState<EmptyRealmZenvoTorData> proxyState;

    /**
     * Holds the column keys for the two columns of "RealmZenvoTor", each looked up by name in the
     * OsObjectSchemaInfo taken from the given schema.
     */
    public static final class RealmZenvoTorColumnInfo extends ColumnInfo {
        public long zenvoTorPreviewIndex;
        public long streamUrlIndex;

        public RealmZenvoTorColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two addColumnDetails calls below.
            super(2, true);
            // The class name "RealmZenvoTor" must match the one used in
            // createExpectedObjectSchemaInfo, or the column lookups below use a different schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmZenvoTor");
            // The field names passed here must match the property names in
            // createExpectedObjectSchemaInfo, or the lookup targets a different column.
            this.zenvoTorPreviewIndex = addColumnDetails("zenvoTorPreview", "zenvoTorPreview", objectSchemaInfo);
            this.streamUrlIndex = addColumnDetails("streamUrl", "streamUrl", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo copiedColumnInfo) {
            // Both arguments must be RealmZenvoTorColumnInfo, or the casts throw
            // ClassCastException.
            final RealmZenvoTorColumnInfo src = (RealmZenvoTorColumnInfo) columnInfo;
            final RealmZenvoTorColumnInfo dst = (RealmZenvoTorColumnInfo) copiedColumnInfo;
            dst.zenvoTorPreviewIndex = src.zenvoTorPreviewIndex;
            dst.streamUrlIndex = src.streamUrlIndex;
        }
    }

    public c6_2() {
        proxyState.c();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A second call leaves the first context in place, so the column info and row this proxy
        // was bound to never change.
        if (this.proxyState != null) {
            return;
        }
        // The context's c field must hold a RealmZenvoTorColumnInfo, or the cast on the next line
        // throws ClassCastException; the realm, row and the f and g values are copied out of the
        // same context.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        this.columnInfo = (RealmZenvoTorColumnInfo) context.c;
        this.proxyState = new ProxyState<EmptyRealmZenvoTorData>(this);
        this.proxyState.e = context.a;
        this.proxyState.c = context.b;
        this.proxyState.f = context.d;
        this.proxyState.g = context.e;
    }

    @SuppressWarnings("cast")
    @Override
    public final RealmZenvoTorPreview getZenvoTorPreview() {
        proxyState.e.e();
        // When G on the row reports true for the link column, the getter returns null without
        // building a preview object. Otherwise the L value of that column is passed to the realm's
        // G to obtain a RealmZenvoTorPreview.
        if (proxyState.c.G(columnInfo.zenvoTorPreviewIndex)) {
            return null;
        }
        return (RealmZenvoTorPreview) proxyState.e.G(RealmZenvoTorPreview.class, proxyState.c.L(columnInfo.zenvoTorPreviewIndex), Collections.<String>emptyList());
    }

    /**
     * Chooses between two write paths by proxyState.b: one that honours the f flag and the
     * excluded-field set g, and a direct one that calls e() on the realm first.
     */
    public final void setZenvoTorPreview(RealmZenvoTorPreview value) {
        BaseRealm baseRealm = this.proxyState.e;
        final Realm realm = (Realm) baseRealm;

        // When proxyState.b is set, the write proceeds only if proxyState.f is set and
        // "zenvoTorPreview" is not listed in proxyState.g; otherwise it returns without changing
        // anything.
        if (this.proxyState.b) {
            if (!this.proxyState.f || this.proxyState.g.contains("zenvoTorPreview")) {
                return;
            }
            // An unmanaged preview is first passed through realm.b0 and the result is linked
            // instead. A managed one is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.b0(value);
            }

            final Row row = this.proxyState.c;
            // A null value clears the link with A rather than storing a reference.
            if (value == null) {
                row.A(columnInfo.zenvoTorPreviewIndex);
            } else {
                // a(value) runs before the link is written. The link then takes the X() value of
                // the target's row, passed to the table's D together with this row's X().
                this.proxyState.a(value);
                ((Row) row).i().D(columnInfo.zenvoTorPreviewIndex, ((Row) row).X(), ((RealmObjectProxy) value).realmGet$proxyState().c.X());
            }
        } else {
            baseRealm.e();
            if (value == null) {
                this.proxyState.c.A(columnInfo.zenvoTorPreviewIndex);
            } else {
                // In this path the link is stored on the row itself through t, using the X() value
                // of the preview's row.
                this.proxyState.a(value);
                this.proxyState.c.t(columnInfo.zenvoTorPreviewIndex, ((RealmObjectProxy) value).realmGet$proxyState().c.X());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String getStreamUrl() {
        this.proxyState.e.e();
        return proxyState.c.N(columnInfo.streamUrlIndex);
    }

    /**
     * The update flag and flags set are only passed on to copy; this method does not read them.
     */
    public static EmptyRealmZenvoTorData copyOrUpdate(Realm realm, RealmZenvoTorColumnInfo columnInfo, EmptyRealmZenvoTorData object, boolean update, HashMap cache, Set flags) {
        // A non-frozen proxy that belongs to a realm with the same A and the same path B.c is
        // returned unchanged. One with a different A throws. One with the same A but another path
        // falls through and is copied as if unmanaged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e != null) {
                final BaseRealm objectRealm = proxy.realmGet$proxyState().e;
                if (objectRealm.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                if (objectRealm.B.c.equals(realm.B.c)) {
                    return (EmptyRealmZenvoTorData) object;
                }
            }
        }

        final BaseRealm.RealmObjectContext localObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        // A cache hit means this object was already copied in the same pass, so that copy is
        // returned instead of creating a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        return (EmptyRealmZenvoTorData) (cachedRealmObject != null ? cachedRealmObject :
                copy(realm, columnInfo, object, update, cache, flags));
    }

    public static EmptyRealmZenvoTorData copy(Realm realm, RealmZenvoTorColumnInfo columnInfo, EmptyRealmZenvoTorData object, boolean update, HashMap cache, Set flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (EmptyRealmZenvoTorData) cachedRealmObject;
        }

        // Scalar fields go into the builder first; the link is set afterwards on the proxy, once
        // the row exists.
        Table table = realm.r0(EmptyRealmZenvoTorData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.Q(columnInfo.streamUrlIndex, object.getStreamUrl());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.V();
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        RealmSchema schema = realm.H;
        // The context is filled with the new row and this class's column info before the proxy is
        // constructed, and a() is called right after construction.
        objectContext.b(realm, row, schema.b(EmptyRealmZenvoTorData.class), false, Collections.emptyList());
        c6_2 realmObject = new c6_2();
        objectContext.a();
        cache.put(object, realmObject);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmZenvoTorPreview zenvoTorPreviewObj = object.getZenvoTorPreview();
        if (zenvoTorPreviewObj == null) {
            realmObject.setZenvoTorPreview(null);
        } else {
            // A preview that was already copied in this pass is linked from the cache, so two data
            // objects that share a preview end up sharing one row.
            RealmZenvoTorPreview cachedliveRadioPreview = (RealmZenvoTorPreview) cache.get(zenvoTorPreviewObj);
            if (cachedliveRadioPreview != null) {
                realmObject.setZenvoTorPreview(cachedliveRadioPreview);
            } else {
                // Otherwise the preview is copied through q3_2.C with the same cache and flags, so
                // nested references back to objects already in the cache resolve to those copies.
                q3_2.a_2 realmliveRadioPreviewColumnInfo = (q3_2.a_2) schema.b(RealmZenvoTorPreview.class);
                realmObject.setZenvoTorPreview(q3_2.C(realm, realmliveRadioPreviewColumnInfo, zenvoTorPreviewObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    public static long insert(Realm realm, EmptyRealmZenvoTorData object, HashMap cache) {
        // An object already managed by a realm with the same path is not written again. Its
        // existing row's X() value is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.B.c.equals(realm.B.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.X();
        }
        Table table = realm.r0(EmptyRealmZenvoTorData.class);
        long tableNativePtr = table.t;
        RealmZenvoTorColumnInfo columnInfo = (RealmZenvoTorColumnInfo) realm.H.b(EmptyRealmZenvoTorData.class);
        long rowIndex = OsObject.createRow(table);
        // The new row's value is cached before the link is followed, so if the preview chain leads
        // back to this object, q3_2 finds it in the cache instead of inserting it again.
        cache.put(object, rowIndex);

        RealmZenvoTorPreview zenvoTorPreviewObj = object.getZenvoTorPreview();
        if (zenvoTorPreviewObj != null) {
            // The cache maps objects to Long row values here, unlike copy, where it maps them to
            // proxies; the two uses cannot share one map.
            Long cacheliveRadioPreview = (Long) cache.get(zenvoTorPreviewObj);
            if (cacheliveRadioPreview == null) {
                cacheliveRadioPreview = q3_2.D(realm, zenvoTorPreviewObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.zenvoTorPreviewIndex, rowIndex, cacheliveRadioPreview, false);
        }

        String realmGet$streamUrl = object.getStreamUrl();
        // A null URL is skipped, so the new row keeps whatever the column holds after createRow.
        // insertOrUpdate writes the null explicitly instead.
        if (realmGet$streamUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamUrlIndex, rowIndex, realmGet$streamUrl, false);
        }
        return rowIndex;
    }

    /**
     * Works like insert for each element, but skips any object already in the cache. If the
     * iterator yields the same instance twice, it is written once.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.r0(EmptyRealmZenvoTorData.class);
        long tableNativePtr = table.t;
        RealmZenvoTorColumnInfo columnInfo = (RealmZenvoTorColumnInfo) realm.H.b(EmptyRealmZenvoTorData.class);
        EmptyRealmZenvoTorData object = null;
        while (objects.hasNext()) {
            object = (EmptyRealmZenvoTorData) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.B.c.equals(realm.B.c)) {
                // Managed objects from this realm are recorded with their existing X() value, so
                // later elements that link to them reuse that row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.X());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            RealmZenvoTorPreview zenvoTorPreviewObj = object.getZenvoTorPreview();
            if (zenvoTorPreviewObj != null) {
                Long cacheliveRadioPreview = (Long) cache.get(zenvoTorPreviewObj);
                if (cacheliveRadioPreview == null) {
                    cacheliveRadioPreview = q3_2.D(realm, zenvoTorPreviewObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.zenvoTorPreviewIndex, rowIndex, cacheliveRadioPreview, false);
            }

            String realmGet$streamUrl = object.getStreamUrl();
            if (realmGet$streamUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streamUrlIndex, rowIndex, realmGet$streamUrl, false);
            }
        }
    }

    /**
     * Like insert, but the preview goes through q3_2.F. Null link and null string values are
     * written explicitly, so both columns of the new row are always set.
     */
    public static long insertOrUpdate(Realm realm, EmptyRealmZenvoTorData object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.B.c.equals(realm.B.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.X();
        }
        Table table = realm.r0(EmptyRealmZenvoTorData.class);
        long tableNativePtr = table.t;
        RealmZenvoTorColumnInfo columnInfo = (RealmZenvoTorColumnInfo) realm.H.b(EmptyRealmZenvoTorData.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        RealmZenvoTorPreview zenvoTorPreviewObj = object.getZenvoTorPreview();
        if (zenvoTorPreviewObj != null) {
            Long cacheliveRadioPreview = (Long) cache.get(zenvoTorPreviewObj);
            if (cacheliveRadioPreview == null) {
                cacheliveRadioPreview = q3_2.F(realm, zenvoTorPreviewObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.zenvoTorPreviewIndex, rowIndex, cacheliveRadioPreview, false);
        } else {
            // Clearing the link explicitly leaves no earlier link value on the row when the source
            // has no preview.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.zenvoTorPreviewIndex, rowIndex);
        }

        String realmGet$streamUrl = object.getStreamUrl();
        if (realmGet$streamUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamUrlIndex, rowIndex, realmGet$streamUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streamUrlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdateList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.r0(EmptyRealmZenvoTorData.class);
        long tableNativePtr = table.t;
        RealmZenvoTorColumnInfo columnInfo = (RealmZenvoTorColumnInfo) realm.H.b(EmptyRealmZenvoTorData.class);
        EmptyRealmZenvoTorData object = null;
        while (objects.hasNext()) {
            object = (EmptyRealmZenvoTorData) objects.next();
            // Duplicate and already-managed elements are skipped as in insertList.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.B.c.equals(realm.B.c)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.X());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            RealmZenvoTorPreview zenvoTorPreviewObj = object.getZenvoTorPreview();
            if (zenvoTorPreviewObj != null) {
                Long cacheliveRadioPreview = (Long) cache.get(zenvoTorPreviewObj);
                if (cacheliveRadioPreview == null) {
                    cacheliveRadioPreview = q3_2.F(realm, zenvoTorPreviewObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.zenvoTorPreviewIndex, rowIndex, cacheliveRadioPreview, false);
            } else {
                // As in insertOrUpdate, a missing preview clears the link and a null URL writes
                // null, so every column of each new row is written.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.zenvoTorPreviewIndex, rowIndex);
            }

            String realmGet$streamUrl = object.getStreamUrl();
            if (realmGet$streamUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streamUrlIndex, rowIndex, realmGet$streamUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streamUrlIndex, rowIndex, false);
            }
        }
    }

    /**
     * The array size of 2 must equal the number of properties created. The link property names
     * "RealmZenvoTorPreview" as its target class, and the class name "RealmZenvoTor" must match
     * the lookup in RealmZenvoTorColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("zenvoTorPreview", "",
                Property.a(RealmFieldType.OBJECT, false), "RealmZenvoTorPreview");
        persistedProperties[1] = Property.nativeCreatePersistedProperty("streamUrl", "",
                Property.a(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("", "RealmZenvoTor", false);
        // The property handles are attached to the native schema object held in
        // objectSchemaInfo.t, with an empty computed list.
        OsObjectSchemaInfo.a(objectSchemaInfo.t, persistedProperties, computedProperties);
        return objectSchemaInfo;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when the realm path (null-safe), Q(), the version ID of D, the
     * table name and the X() value of the row all match. The same row seen at two realm versions
     * therefore compares unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        c6_2 aRealmZenvoTor = (c6_2)o;

        final BaseRealm realm = this.proxyState.e;
        final BaseRealm otherRealm = aRealmZenvoTor.proxyState.e;
        String path = realm.B.c;
        String otherPath = otherRealm.B.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.Q() != otherRealm.Q()) return false;
        if (!realm.D.getVersionID().equals(otherRealm.D.getVersionID())) return false;

        String tableName = proxyState.c.i().p();
        String otherTableName = aRealmZenvoTor.proxyState.c.i().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.c.X() != aRealmZenvoTor.proxyState.c.X()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        final BaseRealm realm = proxyState.e;
        String realmName = realm.B.c;
        String tableName = proxyState.c.i().p();
        long rowIndex = proxyState.c.X();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORing the upper 32 bits into the lower ones before the int cast keeps high bits of a
        // large row value from being dropped.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // An invalid object never touches its row and prints only "Invalid object".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmZenvoTor = proxy[");
        stringBuilder.append("{zenvoTorPreview:");
        // The preview is shown only by its type name, never by its contents. An object with
        // neither field set prints RealmZenvoTor = proxy[{zenvoTorPreview:null},{streamUrl:null}].
        stringBuilder.append(getZenvoTorPreview() != null ? "RealmZenvoTorPreview" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streamUrl:");
        stringBuilder.append(getStreamUrl() != null ? getStreamUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }


}
