/*
 * Maps a playlist preview record onto a Realm embedded object type named
 * "EmbeddedRealmFavouritePlaylistPreview". That type has three string columns and a link to an
 * embedded playlist preview. The static block builds the schema once, and a_2 resolves each
 * property to its column key. createFromRow places a realm, row and column info in a thread-local
 * context, and realm$injectObjectContext pulls them into proxyState. Each getter then reads
 * straight from that row after a validity check. insert copies a detached record into an existing
 * managed row, creating its nested playlist child. equals and hashCode identify an object by realm
 * path, table name and object key.
 */
package io.realm;

import app.playlist.data.PlaylistPreviewRecord;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import music.content_api.db.EmbeddedRealmPlaylistPreview;

public final class o5_2 extends PlaylistPreviewRecord implements RealmObjectProxy {
    /**
     * Built once in the static block, before any instance exists.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys for this object, taken from the thread-local context when the object context is
     * injected.
     */
    public a_2 columnInfo;
    /**
     * Holds the realm, row and default-value settings; it stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<PlaylistPreviewRecord> proxyState;

    /**
     * Resolves each of the four properties by name to its column key in the given schema.
     */
    public static final class a_2 extends ColumnInfo {
        public long favouritePlaylistTypeIndex;
        public long favoriteAtIndex;
        public long idIndex;
        public long playlistIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EmbeddedRealmFavouritePlaylistPreview");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.favoriteAtIndex = addColumnDetails("favoriteAt", "favoriteAt", objectSchemaInfo);
            this.favouritePlaylistTypeIndex = addColumnDetails("favouritePlaylistType", "favouritePlaylistType", objectSchemaInfo);
            this.playlistIndex = addColumnDetails("playlist", "playlist", objectSchemaInfo);
        }

        /**
         * Overwrites all four keys of dst with those of src; both arguments must be a_2 or the
         * casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.favoriteAtIndex = src.favoriteAtIndex;
            dst.favouritePlaylistTypeIndex = src.favouritePlaylistTypeIndex;
            dst.playlistIndex = src.playlistIndex;
        }
    }

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmbeddedRealmFavouritePlaylistPreview", true, 4);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, true);
        builder.addPersistedProperty("favoriteAt", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("favouritePlaylistType", RealmFieldType.STRING, false, false);
        // The link targets the embedded playlist preview type, so its child rows are owned by this
        // object.
        builder.addPersistedLinkProperty("playlist", RealmFieldType.OBJECT, "EmbeddedRealmPlaylistPreview");
        schemaInfo = builder.build();
    }

    public o5_2() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Only the first call fills the state, so later calls keep the row already bound.
        if (this.proxyState == null) {
            // This is the context that createFromRow sets just before construction.
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (a_2) context.getColumnInfo();
            this.proxyState = new ProxyState<PlaylistPreviewRecord>(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final String getId() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The value is read from the row on each call, so it reflects the current stored value.
        return this.proxyState.getRow$realm().getString(this.columnInfo.idIndex);
    }

    // Always throws a NullPointerException.
    @Override
    public final void setId(String value) {
        throw null;
    }

    @Override
    public final String getFavoriteAt() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.favoriteAtIndex);
    }

    // Always throws a NullPointerException.
    @Override
    public final void setName(String value) {
        throw null;
    }

    // Always throws a NullPointerException.
    @Override
    public final void setSubtitle(String value) {
        throw null;
    }

    @Override
    public final String getFavouritePlaylistType() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.favouritePlaylistTypeIndex);
    }

    @Override
    public final EmbeddedRealmPlaylistPreview getPlaylist() {
        this.proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null instead of asking the realm for an object.
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.playlistIndex)) {
            return null;
        }
        // Turns the stored link key into a managed playlist object, with no excluded fields.
        return (EmbeddedRealmPlaylistPreview) this.proxyState.getRealm$realm().get(EmbeddedRealmPlaylistPreview.class, this.proxyState.getRow$realm().getLink(this.columnInfo.playlistIndex), Collections.emptyList());
    }

    // A null value clears the link; once constructed, any other is copied into a new embedded
    // playlist.
    @Override
    public final void setPlaylist(EmbeddedRealmPlaylistPreview value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        // While the object is still under construction, the value is ignored; the link is only
        // cleared if defaults are accepted and "playlist" is not excluded.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.playlistIndex);
            } else {
                // Creates a new child row under this object's "playlist" property and copies
                // value's fields into it. The fresh HashMap means nothing is shared with any other
                // copy pass.
                EmbeddedRealmPlaylistPreviewProxy.copyFromOrUpdate(realm, value, realm.createEmbeddedObject(EmbeddedRealmPlaylistPreview.class, this, "playlist"), new HashMap(), Collections.emptySet());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("playlist")) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.playlistIndex);
        }
    }

    public static o5_2 createFromRow(BaseRealm realm, UncheckedRow row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info is looked up by the record class, so it must be the a_2 registered for
        // this type.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PlaylistPreviewRecord.class), false, Collections.emptyList());
        o5_2 obj = new o5_2();
        // Clearing the context stops later constructions on this thread from binding to this row.
        objectContext.clear();
        return obj;
    }

    /**
     * object is the source record, and newObject is the managed proxy whose existing row receives
     * the values.
     */
    public static void insert(Realm realm, PlaylistPreviewRecord object, PlaylistPreviewRecord newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(PlaylistPreviewRecord.class);
        Table table = realm.getTable(PlaylistPreviewRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The string fields are staged in the builder, while the playlist link is written directly
        // on newObject's row.
        builder.addString(columnInfo.idIndex, object.getId());
        builder.addString(columnInfo.favoriteAtIndex, object.getFavoriteAt());
        builder.addString(columnInfo.favouritePlaylistTypeIndex, object.getFavouritePlaylistType());
        EmbeddedRealmPlaylistPreview playlistObj = object.getPlaylist();
        if (playlistObj == null) {
            builder.addNull(columnInfo.playlistIndex);
        } else {
            // The cache maps source objects already copied in this pass to their proxies. A hit
            // means one playlist is reached from two parents, which an embedded object cannot
            // have.
            EmbeddedRealmPlaylistPreview cacheplaylist = (EmbeddedRealmPlaylistPreview) cache.get(playlistObj);
            if (cacheplaylist != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheplaylist.toString()");
            }
            // Creates the child row in newObject's playlist column and returns its key.
            long linkedObjectId = ((RealmObjectProxy) newObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.playlistIndex, RealmFieldType.OBJECT);
            EmbeddedRealmPlaylistPreviewProxy proxyPost = EmbeddedRealmPlaylistPreviewProxy.createFromRow(realm, realm.getTable(EmbeddedRealmPlaylistPreview.class).getUncheckedRow(linkedObjectId));
            // The source is cached before its fields are copied, so any later reference to the
            // same source within this pass is detected.
            cache.put(playlistObj, proxyPost);
            EmbeddedRealmPlaylistPreviewProxy.copyFromOrUpdate(realm, playlistObj, proxyPost, cache, flags);
        }
        // Writes the staged strings into newObject's existing row rather than creating a new one.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) newObject);
    }

    @Override
    public final String toString() {
        // Checking validity first avoids reading from a deleted row or a closed realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The playlist is shown only by its type name, never by its contents.
        return new StringBuilder("EmbeddedRealmFavouritePlaylistPreview = proxy[{id:")
                .append(getId()).append("},{favoriteAt:").append(getFavoriteAt() != null ? getFavoriteAt() : "null")
                .append("},{favouritePlaylistType:").append(getFavouritePlaylistType() != null ? getFavouritePlaylistType() : "null")
                .append("},{playlist:").append(getPlaylist() != null ? "EmbeddedRealmPlaylistPreview" : "null")
                .append("}]").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only an exact class match counts, so subclasses and other proxy types compare unequal.
        if (o == null || o5_2.class != o.getClass()) {
            return false;
        }
        o5_2 aEmbeddedRealmFavouritePlaylistPreview = (o5_2) o;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aEmbeddedRealmFavouritePlaylistPreview.proxyState.getRealm$realm();
        // A null path equals only another null path, and the same rule applies to table names
        // below.
        String path = realm.configuration.getPath();
        String otherPath = otherRealm.configuration.getPath();
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        // A frozen copy and a live copy of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Objects read at different realm versions are unequal even if every other field matches.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEmbeddedRealmFavouritePlaylistPreview.proxyState.getRow$realm().getTable().getName();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        // The object key identifies the row within its table.
        if (this.proxyState.getRow$realm().getObjectKey() != aEmbeddedRealmFavouritePlaylistPreview.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String realmName = this.proxyState.getRealm$realm().configuration.getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        // For example, a null path and table name with key 5 give (527 + 0) * 31 + 0 = 16337, then
        // 16337 * 31 + 5 = 506452. Frozen state and version are left out of the hash, but objects
        // that are equal still share path, table and key.
        int hashCode = ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0);
        return (hashCode * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }
}
