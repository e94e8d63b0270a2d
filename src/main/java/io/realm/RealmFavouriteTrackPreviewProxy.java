/*
 * Maps RealmContentEntry objects onto a table named RealmFavouriteTrackPreview, which has a string
 * primary key id, a string createdDate and a link to an EmbeddedRealmTrackPreview. v copies the
 * shared BaseRealm.RealmObjectContext into proxyState and columnInfo, and after that every
 * accessor, hashCode and equals works through the row and realm held there. insert and
 * insertOrUpdate write an object that this realm does not already hold: they find or create its
 * row by primary key, then set its fields. Both record each written object in a shared cache map,
 * so one track preview object reached from two parents is rejected.
 */
package io.realm;

import app.music.realm.RealmContentEntry;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.HashMap;

import music.content_api.db.EmbeddedRealmTrackPreview;

/**
 * The proxy model for {@link RealmContentEntry} schema.
 */
public final class RealmFavouriteTrackPreviewProxy extends RealmContentEntry
        implements RealmObjectProxy {

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // id is the only property created with both trailing flags true; insert and insertOrUpdate
        // look rows up by this column and create rows with it as the primary key.
        long key0 = Property.nativeCreatePersistedProperty("id", "",
                Property.a(RealmFieldType.STRING, true), true, false);
        long key1 = Property.nativeCreatePersistedProperty("createdDate", "",
                Property.a(RealmFieldType.STRING, false), false, false);
        // track is a link property whose target is named by the schema name
        // EmbeddedRealmTrackPreview.
        long key2 = Property.nativeCreatePersistedLinkProperty("track", "",
                Property.a(RealmFieldType.OBJECT, false),
                "EmbeddedRealmTrackPreview");
        long[] propertyKeys = new long[] {key0, key1, key2};

        long[] linkedPropertyKeys = new long[] {};

        // The schema name RealmFavouriteTrackPreview differs from the Java class
        // RealmContentEntry; the column info constructor and toString use this same schema name.
        final OsObjectSchemaInfo createdOsObjectSchemaInfo =
                    new OsObjectSchemaInfo("",
                            "RealmFavouriteTrackPreview",
                            false);
        OsObjectSchemaInfo.a(createdOsObjectSchemaInfo.t, propertyKeys, linkedPropertyKeys);
        schemaInfo = createdOsObjectSchemaInfo;
    }

    public FavouriteTrackPreviewColumnInfo columnInfo;
    public ProxyState<RealmContentEntry> proxyState;

    public RealmFavouriteTrackPreviewProxy() {
        proxyState.c();
    }

    /**
     * Binds the proxy to the shared object context only once; when proxyState is already set, the
     * call returns early and changes nothing.
     */
    @Override
    public final void v() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        columnInfo = (FavouriteTrackPreviewColumnInfo) context.c;

        ProxyState<RealmContentEntry> proxyState = new ProxyState<RealmContentEntry>(this);
        this.proxyState = proxyState;
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final ProxyState<?> z() {
        return proxyState;
    }

    /**
     * Returns the value of the underlying Realm {@code id} (primary key) field.
     */
    @Override
    public final String getId() {
        proxyState.e.e();
        return proxyState.c.N(columnInfo.idColumnKey);
    }

    /**
     * Returns the value of the underlying Realm {@code createdDate} field.
     */
    @Override
    public final String getCreatedDate() {
        proxyState.e.e();
        return proxyState.c.N(columnInfo.createdDateColumnKey);
    }

    /**
     * Returns the value of the underlying Realm {@code track} field.
     */
    @Override
    public final EmbeddedRealmTrackPreview getTrack() {
        proxyState.e.e();
        // A track column that passes the G check yields null; otherwise the realm is asked for an
        // EmbeddedRealmTrackPreview at the key the row gives for that column.
        if (proxyState.c.G(columnInfo.trackColumnKey)) {
            return null;
        }
        return (EmbeddedRealmTrackPreview) proxyState.e.G(EmbeddedRealmTrackPreview.class, proxyState.c.L(columnInfo.trackColumnKey), Collections.<String>emptyList());
    }

    /**
     * proxyState.e is cast to Realm, so this setter requires that exact realm type. Null clears
     * the link through A, and non-null values go to k3_2.E.
     */
    public final void setTrack(EmbeddedRealmTrackPreview value) {
        Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) return;
            // In the proxyState.b branch, the write is skipped when proxyState.f is unset or when
            // the name "track" is in proxyState.g.
            if (!proxyState.g.contains("track")) {
                if (value == null) {
                    proxyState.c.A(columnInfo.trackColumnKey);
                    return;
                }
                // A fresh cache map is passed on each call, so objects seen by earlier setter
                // calls are not recorded here.
                k3_2.E(realm, proxyState.c.i(), columnInfo.trackColumnKey, proxyState.c.X(), value, new HashMap());
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.A(columnInfo.trackColumnKey);
                return;
            }
            k3_2.E(realm, proxyState.c.i(), columnInfo.trackColumnKey, proxyState.c.X(), value, new HashMap());
        }
    }

    @Override
    public final String toString() {
        // A null id is printed as "null" by StringBuilder, while createdDate is checked explicitly
        // and track shows only its type name, never its fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmFavouriteTrackPreview = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdDate:");
        stringBuilder.append(getCreatedDate() != null ? getCreatedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{track:");
        return android.support.v4.media.a_2.m(stringBuilder,
                getTrack() != null ? "EmbeddedRealmTrackPreview" : "null", "}]");
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.e.B.c;
        String tableName = proxyState.c.i().p();
        long rowIndex = proxyState.c.X();

        // The row index is folded into an int by XOR with its upper half; for example, row
        // 4294967297 (2^32+1) gives (2^32+1) XOR 1 = 2^32, which casts to 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality requires the same class, path string, Q() result, version ID, table name and row
     * index, and hashCode draws only on the path, table name and row index, so equal proxies hash
     * alike.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (RealmFavouriteTrackPreviewProxy.class != o.getClass()) return false;

        RealmFavouriteTrackPreviewProxy aRealmContentEntry = (RealmFavouriteTrackPreviewProxy)o;

        BaseRealm realm = this.proxyState.e;
                BaseRealm otherRealm = aRealmContentEntry.proxyState.e;
        String path = realm.B.c;
                String otherPath = otherRealm.B.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.Q() != otherRealm.Q()) return false;
        if (!realm.D.getVersionID().equals(otherRealm.D.getVersionID())) return false;

        String tableName = this.proxyState.c.i().p();
                String otherTableName = aRealmContentEntry.proxyState.c.i().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (this.proxyState.c.X() != aRealmContentEntry.proxyState.c.X())
            return false;

        return true;
    }

    public static final class FavouriteTrackPreviewColumnInfo extends ColumnInfo {

        public long idColumnKey;
        public long createdDateColumnKey;
        public long trackColumnKey;

        public FavouriteTrackPreviewColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 3 matches the three column keys resolved below.
            super(3, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmFavouriteTrackPreview");

                        this.idColumnKey = a("id",
                            "id",
                            objectSchemaInfo);

                        this.createdDateColumnKey = a("createdDate",
                            "createdDate",
                            objectSchemaInfo);

                        this.trackColumnKey = a("track",
                            "track",
                            objectSchemaInfo);

        }

        /**
         * Copies all three keys; a field added to this class must also be copied here, or the
         * destination keeps a stale key.
         */
        @Override
        public final void b(
                ColumnInfo rawSrc, ColumnInfo rawDst)
        {
            final FavouriteTrackPreviewColumnInfo src = (FavouriteTrackPreviewColumnInfo) rawSrc;
            final FavouriteTrackPreviewColumnInfo dst = (FavouriteTrackPreviewColumnInfo) rawDst;
            dst.idColumnKey = src.idColumnKey;
            dst.createdDateColumnKey = src.createdDateColumnKey;
            dst.trackColumnKey = src.trackColumnKey;
                    }
    }

    /**
     * Returns the row index of the written object. Any found row goes to Table.I with the key
     * value, which is where this method departs from insertOrUpdate, which reuses that row.
     */
    public static long insert(Realm realm, 
                              RealmContentEntry object, HashMap cache) {
        // A live proxy whose realm has the same B.c string as this realm is not written again; its
        // own row index is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).z().e != null && ((RealmObjectProxy) object).z().e.B.c.equals(realm.B.c)) {
            return ((RealmObjectProxy) object).z().c.X();
        }
        Table table = realm.r0(RealmContentEntry.class);
        long tableNativePtr = table.t;
        FavouriteTrackPreviewColumnInfo columnInfo = (FavouriteTrackPreviewColumnInfo) realm.H.b(RealmContentEntry.class);
        long primaryKey = columnInfo.idColumnKey;
        String primaryKeyValue = object.getId();
        long rowIndex = -1;
        // A null id skips the search, so rowIndex stays -1 and a new row is created with a null
        // key.
        if(primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKey, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKey, primaryKeyValue);
        } else {
            Table.I(primaryKeyValue);
        }
        // The object is cached before its track is handled, so the cache holds every object
        // written so far in this call tree.
        cache.put(object, rowIndex);
        String realmGet$createdDate = object.getCreatedDate();
        // A null createdDate is not written here, so the row keeps whatever value it already had.
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColumnKey, rowIndex, realmGet$createdDate, false);
        }
        EmbeddedRealmTrackPreview realmGet$track = object.getTrack();
        if (realmGet$track != null) {
            Long cacheitem_track = (Long) cache.get(realmGet$track);
            // A track object already in the cache has been copied under another parent, so reusing
            // it throws IllegalArgumentException with the cached row index appended.
            if (cacheitem_track == null) {
                k3_2.D(realm, table, columnInfo.trackColumnKey, rowIndex, realmGet$track, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheitem_track, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        }
        return rowIndex;
    }

    /**
     * Like insert, but it reuses a row found by id and clears fields left null, so an update
     * leaves no stale createdDate or track behind.
     */
    public static long insertOrUpdate(Realm realm, 
                              RealmContentEntry object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).z().e != null && ((RealmObjectProxy) object).z().e.B.c.equals(realm.B.c)) {
            return ((RealmObjectProxy) object).z().c.X();
        }
        Table table = realm.r0(RealmContentEntry.class);
        long tableNativePtr = table.t;
        FavouriteTrackPreviewColumnInfo columnInfo = (FavouriteTrackPreviewColumnInfo) realm.H.b(RealmContentEntry.class);
        long primaryKey = columnInfo.idColumnKey;
        String primaryKeyValue = object.getId();
        long rowIndex = -1;
        if(primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKey, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$createdDate = object.getCreatedDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColumnKey, rowIndex, realmGet$createdDate, false);
        } else {
            // Writing null explicitly replaces an older createdDate on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColumnKey, rowIndex, false);
        }
        EmbeddedRealmTrackPreview realmGet$track = object.getTrack();
        if (realmGet$track != null) {
            Long cacheitem_track = (Long) cache.get(realmGet$track);
            if (cacheitem_track == null) {
                // This method uses k3_2.E for the track, while insert uses k3_2.D.
                k3_2.E(realm, table, columnInfo.trackColumnKey, rowIndex, realmGet$track, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheitem_track, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        } else {
            // A null track removes any link the reused row held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.trackColumnKey, rowIndex);
        }
        return rowIndex;
    }
}
