/*
 * Maps a favourite-artist-preview record between its Java model and a Realm table with three
 * columns: a string primary key id, an optional createdDate string and a link to one
 * RealmArtistPreview. The static insert and insertOrUpdate write an unmanaged model into the
 * table, writing the linked artist through o3_2 and sharing one cache of already written objects.
 * A managed instance reads and writes its row through proxyState and the column keys in
 * columnInfo; realm$injectObjectContext fills both from the thread's object context.
 * expectedObjectSchemaInfo describes the layout whose keys the column info later looks up by name.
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

import app.model.ArtistPreviewRealm;
import music.content_api.db.RealmArtistPreview;

/**
 * Realm proxy for {@link ArtistPreviewRealm}, stored in the schema as RealmFavouriteArtistPreview.
 */
@SuppressWarnings("all")
public final class m5_2 extends ArtistPreviewRealm implements RealmObjectProxy {

    /**
     * Holds the native column key of each of the three properties, looked up by name in the schema
     * entry for RealmFavouriteArtistPreview; accessors and the static writers address cells by
     * these keys, not by names.
     */
    public static final class RealmFavouriteArtistPreviewColumnInfo extends ColumnInfo {
        public long idColKey;
        public long createdDateColKey;
        public long artistColKey;

        public RealmFavouriteArtistPreviewColumnInfo(OsSchemaInfo schemaInfo) {
            // Three is the count of columns registered below; it must stay in step with those
            // lookups and with the properties declared in expectedObjectSchemaInfo.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmFavouriteArtistPreview");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.createdDateColKey = addColumnDetails("createdDate", "createdDate", objectSchemaInfo);
            this.artistColKey = addColumnDetails("artist", "artist", objectSchemaInfo);
        }

        /**
         * Overwrites every key in the destination with the source's; both arguments must be this
         * column info type or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmFavouriteArtistPreviewColumnInfo src = (RealmFavouriteArtistPreviewColumnInfo) rawSrc;
            final RealmFavouriteArtistPreviewColumnInfo dst = (RealmFavouriteArtistPreviewColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.createdDateColKey = src.createdDateColKey;
            dst.artistColKey = src.artistColKey;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext sets them; proxyState carries the
     * owning realm, the backing row and the construction flags that pick the branch in setArtist.
     */
    public RealmFavouriteArtistPreviewColumnInfo columnInfo;
    public ProxyState<ArtistPreviewRealm> proxyState;

    /**
     * Ends the under-construction mode, so later setArtist calls take the managed branch;
     * proxyState must already be set by realm$injectObjectContext when this runs.
     */
    public m5_2() {
        proxyState.setConstructionFinished();
    }

    /**
     * Writes one unmanaged model as a new row and returns its object key. The cache maps each
     * source object written in this pass to its key, so an object reached from several parents is
     * stored once.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, ArtistPreviewRealm object, HashMap<RealmModel, Long> cache) {
        // An unfrozen object already managed by a realm at the same canonical path is not copied;
        // its existing object key is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(ArtistPreviewRealm.class);
        long tableNativePtr = table.t;
        RealmFavouriteArtistPreviewColumnInfo columnInfo = (RealmFavouriteArtistPreviewColumnInfo) realm.schema.getColumnInfo(ArtistPreviewRealm.class);
        long pkColumnIndex = columnInfo.idColKey;
        String primaryKeyValue = object.getId();
        // -1 means no matching row; a null id skips the lookup and goes straight to row creation.
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Plain insert refuses an id already in the table: a match goes to
        // throwDuplicatePrimaryKeyException instead of being overwritten.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the artist is handled, so a lookup of this same object in the shared
        // cache during the nested insert finds the new row.
        cache.put(object, rowIndex);
        String realmGet$createdDate = object.getCreatedDate();
        // A null createdDate is not written at all, leaving the new row's cell at its default.
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
        }

        RealmArtistPreview artistObj = object.getArtist();
        // The artist is written first only if the cache has no key for it, then linked by that
        // key; a null artist leaves the link unset. Example: two favourites sharing one artist
        // object insert it once, and the second takes its key from the cache.
        if (artistObj != null) {
            Long cacheartist = cache.get(artistObj);
            if (cacheartist == null) {
                cacheartist = o3_2.insert(realm, artistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.artistColKey, rowIndex, cacheartist, false);
        }

        return rowIndex;
    }

    /**
     * Same flow as insert, but a row with the same id is reused and overwritten instead of
     * rejected, and null fields are cleared so the row matches the source object.
     */
    public static long insertOrUpdate(Realm realm, ArtistPreviewRealm object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(ArtistPreviewRealm.class);
        long tableNativePtr = table.t;
        RealmFavouriteArtistPreviewColumnInfo columnInfo = (RealmFavouriteArtistPreviewColumnInfo) realm.schema.getColumnInfo(ArtistPreviewRealm.class);
        long pkColumnIndex = columnInfo.idColKey;
        String primaryKeyValue = object.getId();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        String realmGet$createdDate = object.getCreatedDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColKey, rowIndex, false);
        }

        RealmArtistPreview artistObj = object.getArtist();
        if (artistObj != null) {
            Long cacheartist = cache.get(artistObj);
            if (cacheartist == null) {
                cacheartist = o3_2.insertOrUpdate(realm, artistObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.artistColKey, rowIndex, cacheartist, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.artistColKey, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Equal only when both proxies point at the same object key in tables with the same p() name,
     * in realms with the same canonical path, frozen state and version; a live and a frozen view
     * of one row are therefore unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (o == null) return false;

        if (getClass() != o.getClass()) return false;

        final m5_2 that = (m5_2) o;

        final BaseRealm realm = proxyState.realm;
        final BaseRealm otherRealm = that.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().p();
        String otherTableName = that.proxyState.row.getTable().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getObjectKey() == that.proxyState.row.getObjectKey();
    }

    /**
     * Combines canonical path, table name and object key with the 17/31 scheme; equals checks all
     * three, so equal objects hash alike. The key folds its high and low 32-bit halves: key
     * 0x100000002 gives 1 ^ 2 = 3.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().p();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Each read calls checkIfValid first, so it fails on a closed realm or a wrong thread instead
     * of reading the row.
     */
    @Override
    @SuppressWarnings("cast")
    public final String getId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public final String getCreatedDate() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.createdDateColKey);
    }

    /**
     * An empty link gives null; otherwise the linked object key goes to realm.G with no excluded
     * fields, and the result is cast to RealmArtistPreview.
     */
    @Override
    public final RealmArtistPreview getArtist() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.artistColKey)) {
            return null;
        }
        return (RealmArtistPreview) proxyState.realm.G(RealmArtistPreview.class, proxyState.row.getLink(columnInfo.artistColKey), Collections.<String>emptyList());
    }

    /**
     * Links this row to an artist, or clears the link for null. While the proxy is under
     * construction, the write is skipped when default values are refused or artist is an excluded
     * field.
     */
    public final void setArtist(RealmArtistPreview value) {
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("artist")) {
                return;
            }

            // An unmanaged artist has no row key to link to, so it is first replaced by what
            // realm.b0 returns for it.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.b0(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.artistColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().D(columnInfo.artistColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        } else {
            // Outside construction, no step turns an unmanaged value into a managed one: the value
            // goes straight to checkValidObject, and its row key is linked.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.artistColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.artistColKey, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * The artist prints only as its type name, not its contents, so printing does not walk into
     * linked objects.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmFavouriteArtistPreview = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdDate:");
        stringBuilder.append(getCreatedDate() != null ? getCreatedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artist:");
        stringBuilder.append(getArtist() != null ? "RealmArtistPreview" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Runs at most once per instance, since a second call returns early. It copies realm, row,
     * column info and construction flags from the thread-local object context, which the caller
     * must set before the proxy is created.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (RealmFavouriteArtistPreviewColumnInfo) threadContext.columnInfo;
        this.proxyState = new ProxyState<ArtistPreviewRealm>(this);
        this.proxyState.realm = threadContext.realm;
        this.proxyState.row = threadContext.row;
        this.proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
        this.proxyState.excludeFields = threadContext.excludeFields;
    }

    /**
     * Built once at class load from three persisted properties, with the same names and order as
     * the column info, and an empty computed list, both passed with info.t to
     * OsObjectSchemaInfo.a.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    static {
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        // id is the only property flagged as primary key, matching pkColumnIndex in insert and
        // insertOrUpdate; artist names RealmArtistPreview as its link target.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", "", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("createdDate", "", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("artist", "", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "RealmArtistPreview");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmFavouriteArtistPreview", false);
        OsObjectSchemaInfo.a(info.t, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }
}
