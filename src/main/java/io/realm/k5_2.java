/*
 * Maps a favourite album preview onto a Realm row keyed by its id, with a string date and an
 * embedded album link. realm$injectObjectContext fills the column info d and the proxy state e
 * from the object context before the constructor marks construction finished; the accessors then
 * read and write e's row by the keys in a_2. C (insert) and D (insertOrUpdate) share write, which
 * finds or creates the row by id, writes the date and hands the album to AlbumPreviewRealmProxy as
 * an embedded child. setAlbum goes through E, which clears the link or fills the album object that
 * realm.i0 returns. Equality and hashing use realm path, table name and object key.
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

import java.util.Collections;
import java.util.HashMap;

import app.vector.FavouriteAlbumPreview;
import music.content_api.db.EmbeddedRealmAlbumPreview;

/**
 * Realm proxy for {@link FavouriteAlbumPreview}, stored in the schema as RealmFavouriteAlbumPreview: the id (primary
 * key), the date it was made a favourite and the album, embedded.
 */
@SuppressWarnings("all")
public final class k5_2 extends FavouriteAlbumPreview implements RealmObjectProxy {

    /**
     * Built once at class load; the fourth argument, true only for id, goes with id being the
     * column that write looks rows up by.
     */
    public static final OsObjectSchemaInfo f;
    static {
        long[] persistedProperties = new long[3];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", "", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("createdDate", "", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // The album links to the schema class EmbeddedRealmAlbumPreview, whose rows
        // AlbumPreviewRealmProxy writes.
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("album", "", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "EmbeddedRealmAlbumPreview");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmFavouriteAlbumPreview", false);
        OsObjectSchemaInfo.a(info.t, persistedProperties, new long[0]);
        f = info;
    }

    /** Column keys of RealmFavouriteAlbumPreview: e the id, f the date, g the album. */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3, true);
            // Keys are looked up by the same names the static block declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmFavouriteAlbumPreview");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("createdDate", "createdDate", objectSchemaInfo);
            this.g = addColumnDetails("album", "album", objectSchemaInfo);
        }

        /**
         * Copies all three keys; both arguments must be a_2, or the casts throw.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    /**
     * Both null until realm$injectObjectContext runs.
     */
    public a_2 d;
    public ProxyState<FavouriteAlbumPreview> e;

    public k5_2() {
        // Needs e already set by realm$injectObjectContext, or this throws NullPointerException.
        e.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs at most once per object; later calls keep the first state.
        if (this.e != null) {
            return;
        }
        // The context's columnInfo must be this class's a_2, or the cast throws.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        d = (a_2) context.columnInfo;
        e = new ProxyState<FavouriteAlbumPreview>(this);
        e.setRealm$realm(context.realm);
        e.setRow$realm(context.row);
        e.setAcceptDefaultValue$realm(context.acceptDefaultValue);
        e.setExcludeFields$realm(context.excludeFields);
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return e;
    }

    @Override
    public final String getId() {
        e.realm.checkIfValid();
        return e.row.getString(d.e);
    }

    @Override
    public final void setId(String value) {
        // During construction the call is ignored, as write sets the id when it creates the row.
        if (e.underConstruction) {
            return;
        }
        // After construction any value is refused, even the current id, once the validity check
        // has passed.
        e.realm.checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final String getCreatedDate() {
        e.realm.checkIfValid();
        return e.row.getString(d.f);
    }

    @Override
    public final void setCreatedDate(String value) {
        // Ignored during construction; unlike i3_2.setType, no value is written at that stage.
        if (e.underConstruction) {
            return;
        }
        e.realm.checkIfValid();
        e.row.setString(d.f, value);
    }

    @Override
    public final EmbeddedRealmAlbumPreview getAlbum() {
        e.realm.checkIfValid();
        // No link gives null; otherwise the album is looked up by its link key with no excluded
        // fields.
        if (e.row.isNullLink(d.g)) {
            return null;
        }
        return e.realm.G(EmbeddedRealmAlbumPreview.class, e.row.getLink(d.g), Collections.<String>emptyList());
    }

    @Override
    public final void setAlbum(EmbeddedRealmAlbumPreview value) {
        E(value);
    }

    /** The album, as a new embedded object of this row (or none). */
    public final void E(EmbeddedRealmAlbumPreview value) {
        // Ignored during construction, as the other setters are.
        if (e.underConstruction) {
            return;
        }
        Realm realm = (Realm) e.realm;
        realm.checkIfValid();
        // A null value only clears the link column.
        if (value == null) {
            e.row.nullifyLink(d.g);
            return;
        }
        // value itself is never linked: realm.i0 is given this object and the property name
        // "album", and what it returns is filled from value by AlbumPreviewRealmProxy.update.
        EmbeddedRealmAlbumPreview album = realm.i0(EmbeddedRealmAlbumPreview.class, this, "album");
        // A fresh cache for each call, so nothing is shared with earlier writes, and no import
        // flags.
        AlbumPreviewRealmProxy.update(realm, value, album, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
    }

    /** insert: [object] as a new row keyed by its id (an id already stored throws); returns the row's key. */
    public static long C(Realm realm, FavouriteAlbumPreview object, HashMap cache) {
        return write(realm, object, cache, false);
    }

    /** insertOrUpdate: [object] into the row of its id (a new row if none); returns the row's key. */
    public static long D(Realm realm, FavouriteAlbumPreview object, HashMap cache) {
        return write(realm, object, cache, true);
    }

    private static long write(Realm realm, FavouriteAlbumPreview object, HashMap cache, boolean update) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live proxy of a realm at the same canonical path is already stored; its key is
            // returned and nothing is written.
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(FavouriteAlbumPreview.class);
        long tableNativePtr = table.t;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(FavouriteAlbumPreview.class);
        String primaryKeyValue = object.getId();
        // A null id skips the search and goes straight to createRowWithPrimaryKey; otherwise -1
        // from the search means no row has this id.
        long rowIndex = primaryKeyValue == null ? -1 : Table.nativeFindFirstString(tableNativePtr, columnInfo.e, primaryKeyValue);
        // For example, with id "a1" stored at key 7, D writes into row 7 and returns 7, while C
        // throws before the cache or any column is touched.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.e, primaryKeyValue);
        } else if (!update) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the album is written; the album check below reads this same cache.
        cache.put(object, rowIndex);
        String createdDate = object.getCreatedDate();
        // Without update the row reached here is always new, since a found id threw above, so
        // skipping nulls leaves its columns as created.
        if (createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, createdDate, false);
        } else if (update) {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        EmbeddedRealmAlbumPreview album = object.getAlbum();
        if (album != null) {
            // An album already in the cache was written as the child of another parent in this
            // pass, for example two favourites sharing one album instance in one batch; an
            // embedded object may have only one parent, so the second is refused.
            if (cache.get(album) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cache.get(album));
            }
            if (update) {
                AlbumPreviewRealmProxy.insertOrUpdate(realm, table, columnInfo.g, rowIndex, album, cache);
            } else {
                AlbumPreviewRealmProxy.insert(realm, table, columnInfo.g, rowIndex, album, cache);
            }
        } else if (update) {
            // Under update, a missing album clears whatever link the found row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }
        return rowIndex;
    }

    @Override
    public final String toString() {
        // Validity is checked first; a null date prints as "null", and the album is shown only by
        // its type name.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "RealmFavouriteAlbumPreview = proxy[{id:" + getId() + "},{createdDate:" + (getCreatedDate() != null ? getCreatedDate() : "null")
                + "},{album:" + (getAlbum() != null ? "EmbeddedRealmAlbumPreview" : "null") + "}]";
    }

    @Override
    public final boolean equals(Object o) {
        // Unlike k6_2.equals, no realm version is compared: only path, table name and key.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        k5_2 other = (k5_2) o;
        String path = e.realm.getPath();
        String otherPath = other.e.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = e.row.getTable().getName();
        String otherTableName = other.e.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return e.row.getObjectKey() == other.e.row.getObjectKey();
    }

    @Override
    public final int hashCode() {
        // Hashes the same three inputs that equals compares, so equal proxies hash alike.
        String path = e.realm.getPath();
        String tableName = e.row.getTable().getName();
        long key = e.row.getObjectKey();
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (key ^ (key >>> 32));
        return result;
    }
}
