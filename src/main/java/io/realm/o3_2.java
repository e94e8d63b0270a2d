/*
 * A Realm proxy that stands in for RealmArtistPreview and stores its coverUrl and sharingUrl
 * strings and one embedded contentLink object in a database row. The static initializer declares
 * the schema the table is expected to have, and the nested a_2 holds the column keys that the
 * accessors use. v() fills proxyState and columnInfo from the shared context object in
 * BaseRealm.G, and every getter and setter reads them afterwards. The static copy, insert and
 * insertOrUpdate methods move unmanaged objects into a Realm, and a shared cache map makes sure
 * each source object is written only once.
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

import music.content_api.db.RealmArtistPreview;
import music.content_api.db.contentlink.EmbeddedRealmZenviTorLink;

public final class o3_2 extends RealmArtistPreview implements RealmObjectProxy {
    /**
     * Built once in the static initializer, with three persisted properties and no computed ones.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Stays null until v() runs; the getters, setters, hashCode and equals all dereference it.
     */
    public ProxyState<RealmArtistPreview> proxyState;
    /**
     * Column keys for this object's table, taken from the same context as proxyState.
     */
    public a_2 columnInfo;

    static {
        // Slots 0 to 2 must match the three properties below; the array size and the count passed
        // to a_2's super call are both 3.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("coverUrl", "", Property.a(stringType, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("sharingUrl", "", Property.a(stringType, false), false, false);
        // The link property names "EmbeddedRealmZenviTorLink" as its target class, so that class
        // must exist in the same schema.
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("contentLink", "", Property.a(RealmFieldType.OBJECT, false),
                "EmbeddedRealmZenviTorLink");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmArtistPreview", false);
        OsObjectSchemaInfo.a(info.t, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    public o3_2() {
        proxyState.c();
    }

    @Override
    public final void v() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        this.columnInfo = (a_2) context.c;

        this.proxyState = new ProxyState<RealmArtistPreview>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final ProxyState<?> z() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public final String getCoverUrl() {
        proxyState.e.e();
        return proxyState.c.N(columnInfo.coverUrlIndex);
    }

    @Override
    public final void setCoverUrl(String value) {
        // When proxyState.b is set, the write is skipped unless proxyState.f is also set, and
        // otherwise goes to the row's table, keyed by the row's X() value. The proxyState.e.e()
        // call used by the ordinary path below is not made here.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            // A null value goes through F and a non-null one through G, so null is passed on
            // rather than replaced with an empty string.
            if (value == null) {
                row.i().F(columnInfo.coverUrlIndex, row.X());
            } else {
                row.i().G(columnInfo.coverUrlIndex, row.X(), value);
            }
            return;
        }

        proxyState.e.e();
        // A null goes through H and returns early, so g only ever receives a non-null string.
        if (value == null) {
            proxyState.c.H(columnInfo.coverUrlIndex);
            return;
        }
        proxyState.c.g(columnInfo.coverUrlIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String getSharingUrl() {
        proxyState.e.e();
        return proxyState.c.N(columnInfo.sharingUrlIndex);
    }

    @Override
    public final void setSharingUrl(String value) {
        // Follows the same branches as setCoverUrl, only against sharingUrlIndex.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().F(columnInfo.sharingUrlIndex, row.X());
            } else {
                row.i().G(columnInfo.sharingUrlIndex, row.X(), value);
            }
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.H(columnInfo.sharingUrlIndex);
            return;
        }
        proxyState.c.g(columnInfo.sharingUrlIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final EmbeddedRealmZenviTorLink getContentLink() {
        proxyState.e.e();
        // When the G check on the link column is true, null comes back without asking the realm
        // for an object. Otherwise the L value for the column is looked up as an
        // EmbeddedRealmZenviTorLink with no excluded fields.
        if (proxyState.c.G(columnInfo.contentLinkIndex)) {
            return null;
        }
        return proxyState.e.G(EmbeddedRealmZenviTorLink.class, proxyState.c.L(columnInfo.contentLinkIndex), Collections.<String>emptyList());
    }

    @Override
    public final void setContentLink(EmbeddedRealmZenviTorLink value) {
        // The cast needs the proxy's realm to be a Realm instance; a realm of another BaseRealm
        // subtype throws ClassCastException here, before either branch runs.
        Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // The set in proxyState.g comes from context.e in v(); when it contains "contentLink",
            // this field is left unchanged.
            if (proxyState.g.contains("contentLink")) {
                return;
            }
            // An unmanaged value cannot be linked as it is. A managed object is obtained from
            // realm.i0 for this parent and field, value is passed to updateEmbedded along with it,
            // and value is then replaced by that object so the link below gets a row key.
            if (value != null && !RealmObject.isManaged(value)) {
                EmbeddedRealmZenviTorLink managedValue = realm.i0(EmbeddedRealmZenviTorLink.class, this, "contentLink");
                EmbeddedRealmZenviTorLinkProxy.updateEmbedded(realm, value, managedValue, new HashMap<>(), Collections.EMPTY_SET);
                value = managedValue;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.A(columnInfo.contentLinkIndex);
            } else {
                proxyState.a(value);
                // The link stores the X() value of the managed embedded object's own row.
                row.i().D(columnInfo.contentLinkIndex, row.X(), ((RealmObjectProxy) value).z().c.X());
            }
            return;
        }

        proxyState.e.e();
        if (value == null) {
            proxyState.c.A(columnInfo.contentLinkIndex);
            return;
        }
        // proxyState.a sees only managed values. updateEmbedded is then called in both cases, with
        // the object realm.i0 returns for this parent's contentLink field as the target.
        if (RealmObject.isManaged(value)) {
            proxyState.a(value);
        }
        EmbeddedRealmZenviTorLinkProxy.updateEmbedded(realm,
                value,
                realm.i0(EmbeddedRealmZenviTorLink.class, this, "contentLink"),
                new HashMap<>(),
                Collections.EMPTY_SET);
    }

    @Override
    public final String toString() {
        // An invalid object never reaches the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmArtistPreview = proxy[");
        stringBuilder.append("{coverUrl:");
        // Each getter is called twice, once for the null test and once to append. An object with
        // no cover URL, sharing URL "s" and no link prints as RealmArtistPreview =
        // proxy[{coverUrl:null},{sharingUrl:s},{contentLink:null}].
        stringBuilder.append(getCoverUrl() != null ? getCoverUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sharingUrl:");
        stringBuilder.append(getSharingUrl() != null ? getSharingUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentLink:");
        // Only the type name is printed for a present link, never the embedded object's fields.
        stringBuilder.append(getContentLink() != null ? "EmbeddedRealmZenviTorLink" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.e.B.c;
        String tableName = proxyState.c.i().p();
        long rowIndex = proxyState.c.X();

        int result = 17;
        // With a null path, a null table name and row key 5, the result goes 17, 527, 16337, then
        // 31 times 16337 plus 5, which is 506452.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the upper 32 bits into the lower ones; for row key 2^32 plus 1 the XOR gives 2^32,
        // which casts to int 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class equality, so an instance of any other class, subclass included, is never
        // equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        o3_2 aRealmArtistPreview = (o3_2) obj;

        String path = proxyState.e.B.c;
        String otherPath = aRealmArtistPreview.proxyState.e.B.c;
        // Null-safe comparison: two null paths count as equal, and a single null is unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Both proxies must also agree on Q() and on the version ID of D, so the same row seen
        // from two realms at different versions is not equal.
        if (proxyState.e.Q() != aRealmArtistPreview.proxyState.e.Q()) {
            return false;
        }

        if (!proxyState.e.D.getVersionID().equals(aRealmArtistPreview.proxyState.e.D.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.i().p();
        String otherTableName = aRealmArtistPreview.proxyState.c.i().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the row key decides among objects in the same table.
        if (proxyState.c.X() != aRealmArtistPreview.proxyState.c.X()) {
            return false;
        }

        return true;
    }

    /**
     * Copies newObject into realm as a new row and returns the proxy that wraps it. The cache maps
     * each source object to its copy, so the same source reached twice yields one row.
     */
    public static RealmArtistPreview copy(Realm realm, a_2 columnInfo, RealmArtistPreview newObject, HashMap cache, Set flags) {
        // A non-frozen proxy that already has a realm is never copied. An A value different from
        // this realm's throws, and the same B.c path returns the object unchanged. A frozen
        // object, or one with a different path, goes on to be copied.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.z().e != null) {
                BaseRealm otherRealm = proxy.z().e;
                if (otherRealm.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.B.c.equals(realm.B.c)) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        // A source that has already been copied gives back its earlier proxy and creates no second
        // row.
        if (cachedRealmObject != null) {
            return (RealmArtistPreview) cachedRealmObject;
        }

        Table table = realm.r0(RealmArtistPreview.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the two string columns go through the builder; the embedded link is set after the
        // row exists, because it is created under the new parent.
        builder.Q(columnInfo.coverUrlIndex, newObject.getCoverUrl());
        builder.Q(columnInfo.sharingUrlIndex, newObject.getSharingUrl());
        UncheckedRow row = builder.V();
        // The new proxy is built between the two objectContext calls, so its constructor runs
        // while the context has been given this realm, row and column info.
        objectContext.b(realm, row, realm.H.b(RealmArtistPreview.class), false, Collections.emptyList());
        o3_2 realmObject = new o3_2();
        objectContext.a();
        // The copy is cached before the embedded object is handled, so the check below finds any
        // embedded source seen earlier in this copy.
        cache.put(newObject, realmObject);

        EmbeddedRealmZenviTorLink contentLinkObj = newObject.getContentLink();
        if (contentLinkObj == null) {
            // With no source link, setContentLink(null) is called on the new proxy.
            realmObject.setContentLink(null);
        } else {
            EmbeddedRealmZenviTorLink cacheembeddedobject = (EmbeddedRealmZenviTorLink) cache.get(contentLinkObj);
            if (cacheembeddedobject != null) {
                // A cache hit means the embedded object already belongs to another parent, and an
                // embedded object may have only one, so the copy stops with an exception.
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "contentLink" + ".toString()");
            }
            // create the embedded row under the new parent, then fill it from the source object
            long objKey = realmObject.proxyState.c.k(columnInfo.contentLinkIndex, RealmFieldType.OBJECT);
            EmbeddedRealmZenviTorLinkProxy contentLinkCopy = EmbeddedRealmZenviTorLinkProxy.createProxyFromRow(realm, realm.r0(EmbeddedRealmZenviTorLink.class).r(objKey));
            cache.put(contentLinkObj, contentLinkCopy);
            EmbeddedRealmZenviTorLinkProxy.updateEmbedded(realm, contentLinkObj, contentLinkCopy, cache, flags);
        }

        return realmObject;
    }

    /**
     * Writes one object through the native table calls and returns its row key. The cache maps
     * source objects to Long row keys, which the embedded check casts back.
     */
    public static long insert(Realm realm, RealmArtistPreview object, HashMap cache) {
        // A non-frozen proxy already in this realm, matched by B.c path, is not written again; its
        // existing row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).z().e != null && ((RealmObjectProxy)object).z().e.B.c.equals(realm.B.c)) {
            return ((RealmObjectProxy)object).z().c.X();
        }
        Table table = realm.r0(RealmArtistPreview.class);
        long tableNativePtr = table.t;
        a_2 columnInfo = (a_2) realm.H.b(RealmArtistPreview.class);
        // A new row is created on each call; nothing searches for an existing one.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        String realmGetterResult$coverUrl = object.getCoverUrl();
        // A null string is skipped, so that column keeps whatever value the new row was created
        // with.
        if (realmGetterResult$coverUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, realmGetterResult$coverUrl, false);
        }

        String realmGetterResult$sharingUrl = object.getSharingUrl();
        if (realmGetterResult$sharingUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sharingUrlIndex, rowIndex, realmGetterResult$sharingUrl, false);
        }

        music.content_api.db.contentlink.EmbeddedRealmZenviTorLink contentLinkObj = object.getContentLink();
        if (contentLinkObj != null) {
            // The cache holds row keys here, so a hit is the key of the earlier parent and is
            // included in the error message.
            Long cacheLong = (Long) cache.get(contentLinkObj);
            if (cacheLong != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheLong);
            }
            EmbeddedRealmZenviTorLinkProxy.insert(realm, table, columnInfo.contentLinkIndex, rowIndex, contentLinkObj, cache);
        }
        return rowIndex;
    }

    /**
     * Writes each object from the iterator in the same way as insert. An object already in the
     * cache, including one repeated in the same iterator, is skipped and keeps its first row.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.r0(RealmArtistPreview.class);
        long tableNativePtr = table.t;
        a_2 columnInfo = (a_2) realm.H.b(RealmArtistPreview.class);
        RealmArtistPreview object = null;
        while (objects.hasNext()) {
            object = (RealmArtistPreview) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).z().e != null && ((RealmObjectProxy)object).z().e.B.c.equals(realm.B.c)) {
                // An object already managed in this realm is only recorded with its existing row
                // key, so later duplicates of it are skipped too.
                cache.put(object, ((RealmObjectProxy)object).z().c.X());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            String realmGetterResult$coverUrl = object.getCoverUrl();
            if (realmGetterResult$coverUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, realmGetterResult$coverUrl, false);
            }

            String realmGetterResult$sharingUrl = object.getSharingUrl();
            if (realmGetterResult$sharingUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sharingUrlIndex, rowIndex, realmGetterResult$sharingUrl, false);
            }

            music.content_api.db.contentlink.EmbeddedRealmZenviTorLink contentLinkObj = object.getContentLink();
            if (contentLinkObj != null) {
                Long cacheLong = (Long) cache.get(contentLinkObj);
                if (cacheLong != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheLong);
                }
                EmbeddedRealmZenviTorLinkProxy.insert(realm, table, columnInfo.contentLinkIndex, rowIndex, contentLinkObj, cache);
            }
        }
    }

    /**
     * Unlike insert, every column is written: null strings are stored explicitly, and a missing
     * link is nullified. It still creates a new row each call, so running it twice on the same
     * unmanaged object gives two rows.
     */
    public static long insertOrUpdate(Realm realm, RealmArtistPreview object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).z().e != null && ((RealmObjectProxy)object).z().e.B.c.equals(realm.B.c)) {
            return ((RealmObjectProxy)object).z().c.X();
        }
        Table table = realm.r0(RealmArtistPreview.class);
        long tableNativePtr = table.t;
        a_2 columnInfo = (a_2) realm.H.b(RealmArtistPreview.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        String realmGetterResult$coverUrl = object.getCoverUrl();
        if (realmGetterResult$coverUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, realmGetterResult$coverUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, false);
        }

        String realmGetterResult$sharingUrl = object.getSharingUrl();
        if (realmGetterResult$sharingUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sharingUrlIndex, rowIndex, realmGetterResult$sharingUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sharingUrlIndex, rowIndex, false);
        }

        music.content_api.db.contentlink.EmbeddedRealmZenviTorLink contentLinkObj = object.getContentLink();
        if (contentLinkObj != null) {
            Long cacheLong = (Long) cache.get(contentLinkObj);
            if (cacheLong != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheLong);
            }
            // The embedded object is written through the embedded proxy's insertOrUpdate rather
            // than its insert, matching this method.
            EmbeddedRealmZenviTorLinkProxy.insertOrUpdate(realm, table, columnInfo.contentLinkIndex, rowIndex, contentLinkObj, cache);
        } else {
            // Without this call the new row's link column would keep its creation-time value.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.contentLinkIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Same per-object steps as insertOrUpdate, with the skip rules of insertList: cached objects
     * are passed over, and managed objects in this realm are only recorded.
     */
    public static void insertOrUpdateList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.r0(RealmArtistPreview.class);
        long tableNativePtr = table.t;
        a_2 columnInfo = (a_2) realm.H.b(RealmArtistPreview.class);
        RealmArtistPreview object = null;
        while (objects.hasNext()) {
            object = (RealmArtistPreview) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).z().e != null && ((RealmObjectProxy)object).z().e.B.c.equals(realm.B.c)) {
                cache.put(object, ((RealmObjectProxy)object).z().c.X());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            String realmGetterResult$coverUrl = object.getCoverUrl();
            if (realmGetterResult$coverUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, realmGetterResult$coverUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, false);
            }

            String realmGetterResult$sharingUrl = object.getSharingUrl();
            if (realmGetterResult$sharingUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sharingUrlIndex, rowIndex, realmGetterResult$sharingUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sharingUrlIndex, rowIndex, false);
            }

            music.content_api.db.contentlink.EmbeddedRealmZenviTorLink contentLinkObj = object.getContentLink();
            if (contentLinkObj != null) {
                Long cacheLong = (Long) cache.get(contentLinkObj);
                if (cacheLong != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheLong);
                }
                EmbeddedRealmZenviTorLinkProxy.insertOrUpdate(realm, table, columnInfo.contentLinkIndex, rowIndex, contentLinkObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.contentLinkIndex, rowIndex);
            }
        }
    }

    /**
     * Holds the column keys for the three properties; the proxy reads them for every field access.
     */
    public static final class a_2 extends ColumnInfo {
        public long coverUrlIndex;
        public long sharingUrlIndex;
        public long contentLinkIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 3 matches the number of properties declared in the static initializer.
            super(3, true);
            // The lookup uses the class name "RealmArtistPreview", the same name the static
            // initializer gives the schema.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmArtistPreview");
            // Each field stores the value this.a returns for the property name, read from the
            // "RealmArtistPreview" object schema.
            this.coverUrlIndex = this.a("coverUrl", "coverUrl", objectSchemaInfo);
            this.sharingUrlIndex = this.a("sharingUrl", "sharingUrl", objectSchemaInfo);
            this.contentLinkIndex = this.a("contentLink", "contentLink", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            a_2 srcInfo = (a_2) src;
            a_2 dstInfo = (a_2) dst;
            dstInfo.coverUrlIndex = srcInfo.coverUrlIndex;
            dstInfo.sharingUrlIndex = srcInfo.sharingUrlIndex;
            dstInfo.contentLinkIndex = srcInfo.contentLinkIndex;
        }
    }
}
