/*
 * Maps a favourite-album-preview model onto a Realm row with three properties: a string id, a
 * string createdDate and an album link to EmbeddedRealmAlbumPreview. The static block builds the
 * schema, and the nested column-info class resolves each property's column index by name. Every
 * getter and setter then reads or writes the bound row through those indices. A proxy takes its
 * realm, row and column info from the thread-local RealmObjectContext in BaseRealm.G, so that
 * context must be filled before the constructor runs and cleared afterwards, as createFromRow
 * does. insert copies an unmanaged object, album included, into an embedded row that already
 * exists.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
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
import java.util.Set;

import favourites.EmbeddedFavouriteAlbumPreview;
import music.content_api.db.EmbeddedRealmAlbumPreview;

public final class EmbeddedRealmFavouriteAlbumPreviewProxy extends EmbeddedFavouriteAlbumPreview implements RealmObjectProxy {
    /**
     * Built once in the static block and shared by all instances; it holds the properties in the
     * order id, createdDate, album.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext copies them from the
     * thread-local context, and every accessor dereferences them without a null check.
     */
    public EmbeddedRealmFavouriteAlbumPreviewColumnInfo columnInfo;
    public ProxyState<EmbeddedFavouriteAlbumPreview> proxyState;

    static {
        // The slots are filled in the order id, createdDate, album; id passes true to Property.a
        // where createdDate passes false, which is the only difference between the two string
        // properties.
        long[] properties = new long[3];
        long nativeCreatePersistedProperty = Property.nativeCreatePersistedProperty("id", "", Property.a(RealmFieldType.STRING, true), false, false);
        long nativeCreatePersistedProperty1 = Property.nativeCreatePersistedProperty("createdDate", "", Property.a(RealmFieldType.STRING, false), false, false);
        long nativeCreatePersistedLinkProperty = Property.nativeCreatePersistedLinkProperty("album", "", Property.a(RealmFieldType.OBJECT, false), "EmbeddedRealmAlbumPreview");
        properties[0] = nativeCreatePersistedProperty;
        properties[1] = nativeCreatePersistedProperty1;
        properties[2] = nativeCreatePersistedLinkProperty;
        // This empty array is passed as the link-property list, so only the three persisted
        // properties above are registered.
        long[] linkProperties = new long[0];
        OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("", "EmbeddedRealmFavouriteAlbumPreview", true);
        OsObjectSchemaInfo.a(objectSchemaInfo.t, properties, linkProperties);
        schemaInfo = objectSchemaInfo;
    }

    public EmbeddedRealmFavouriteAlbumPreviewProxy() {
        // Ends the construction phase, so from here on setters take their managed path instead of
        // the underConstruction branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds a new proxy to an existing row. The thread-local context is loaded with the realm, the
     * row, this class's column info, acceptDefaultValue false and no excluded fields, and the
     * constructor picks these up. clear() then empties the context so the next proxy built on this
     * thread cannot inherit this row. Because acceptDefaultValue is false, a setter that runs
     * while the object is still under construction returns without writing, and the stored values
     * are kept.
     */
    public static EmbeddedRealmFavouriteAlbumPreviewProxy createFromRow(BaseRealm realm, UncheckedRow row) {
        BaseRealm.RealmObjectContext context = ((BaseRealm.RealmObjectContext) BaseRealm.G.get());
        context.set(realm, row, realm.getSchema().getColumnInfo(EmbeddedFavouriteAlbumPreview.class), false, Collections.emptyList());
        EmbeddedRealmFavouriteAlbumPreviewProxy proxy = new EmbeddedRealmFavouriteAlbumPreviewProxy();
        context.clear();
        return proxy;
    }

    // Writes the values of object into the existing embedded row of newObject.
    public static void insert(Realm realm, EmbeddedFavouriteAlbumPreview object, EmbeddedFavouriteAlbumPreview newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> excludeFields) {
        // Column info and table come from realm's own schema, so the values are written with this
        // realm's column indices; newObject must be a RealmObjectProxy, or the cast below throws
        // ClassCastException.
        EmbeddedRealmFavouriteAlbumPreviewColumnInfo columnInfo = (EmbeddedRealmFavouriteAlbumPreviewColumnInfo) realm.schema.getColumnInfo(EmbeddedFavouriteAlbumPreview.class);
        Table table = realm.getTable(EmbeddedFavouriteAlbumPreview.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);

        // The scalar values are queued on the builder, and builder.Y is called with newObject only
        // as the last step, after the album branch.
        builder.Q(columnInfo.idIndex, object.getId());
        builder.Q(columnInfo.createdDateIndex, object.getCreatedDate());

        EmbeddedRealmAlbumPreview album = object.getAlbum();
        // A null album goes through builder.H on the album column, and no child row is created.
        if (album == null) {
            builder.H(columnInfo.albumIndex);
        } else {
            // cache maps the source objects already copied in this pass to their managed
            // counterparts. Finding album there means another parent already took it, and because
            // an embedded object may have only one parent, the copy is refused.
            EmbeddedRealmAlbumPreview cacheAlbum = (EmbeddedRealmAlbumPreview) cache.get(album);
            if (cacheAlbum != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachealbum.toString()");
            }
            Row row = ((RealmObjectProxy) newObject).realmGet$proxyState().row;
            // row.k on newObject's album column yields a long, and table_.r turns it into the row
            // that the new AlbumPreviewRealmProxy is bound to.
            long albumIndex = row.k(columnInfo.albumIndex, RealmFieldType.OBJECT);
            Table table_ = realm.getTable(EmbeddedRealmAlbumPreview.class);
            UncheckedRow row_ = table_.r(albumIndex);
            AlbumPreviewRealmProxy cache_ = AlbumPreviewRealmProxy.newProxyInstance(realm, row_);
            // The album is registered before update runs, so a later insert that shares this cache
            // and meets the same album instance is rejected by the check above.
            cache.put(album, cache_);
            AlbumPreviewRealmProxy.update(realm, album, cache_, cache, excludeFields);
        }
        builder.Y((RealmObjectProxy) newObject);
    }

    // A null value clears the album link; on a managed object any other is copied into a new
    // embedded album.
    @Override
    public final void setAlbum(EmbeddedRealmAlbumPreview value) {
        // While under construction, row.A runs on the album column only when acceptDefaultValue is
        // set and album is not excluded; in every other construction case nothing is written.
        // After construction the realm must be valid, and a non-null value is passed to
        // AlbumPreviewRealmProxy.update together with a new embedded album created under this
        // parent.
        ProxyState<EmbeddedFavouriteAlbumPreview> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                if (proxyState.excludeFields.contains("album")) return;
                this.proxyState.row.A(columnInfo.albumIndex);
                return;
            }
            return;
        }
        baseRealm.checkIfValid();
        if (value == null) {
            this.proxyState.row.A(columnInfo.albumIndex);
            return;
        }
        // A fresh cache and an empty exclusion set are used, so nothing registered by earlier
        // copies is visible to this one and no field is skipped.
        AlbumPreviewRealmProxy.update(realm, value, realm.createEmbeddedObject(EmbeddedRealmAlbumPreview.class, this, "album"), new HashMap<>(), Collections.emptySet());
    }

    /**
     * Two proxies are equal only when every check passes, in this order: exactly the same class,
     * the same B.c path (null matches null), the same Q() result, equal version IDs from D, the
     * same table name from row.i().p(), and the same row.X() value.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class aClass = o.getClass();
        if (EmbeddedRealmFavouriteAlbumPreviewProxy.class != aClass) return false;

        EmbeddedRealmFavouriteAlbumPreviewProxy aModel = (EmbeddedRealmFavouriteAlbumPreviewProxy) o;
        BaseRealm baseRealm = proxyState.realm;
        BaseRealm baseRealm1 = aModel.proxyState.realm;
        String path = baseRealm.B.c;
        String path1 = baseRealm1.B.c;
        if (path != null ? !path.equals(path1) : path1 != null) {
            return false;
        }

        if (baseRealm.Q() != baseRealm1.Q()) return false;
        io.realm.internal.OsSharedRealm.VersionID versionID = baseRealm.D.getVersionID();
        io.realm.internal.OsSharedRealm.VersionID versionID1 = baseRealm1.D.getVersionID();
        if (!versionID.equals(versionID1)) return false;

        String tableName = proxyState.row.i().p();
        String tableName1 = aModel.proxyState.row.i().p();
        if (tableName != null ? !tableName.equals(tableName1) : tableName1 != null) return false;

        return proxyState.row.X() == aModel.proxyState.row.X();
    }

    /**
     * Folds the path, the table name and row.X() with the seeds 17 and 31; all three are compared
     * by equals, so equal proxies hash alike. The long is folded by XOR-ing its high half with its
     * low half: 4294967296 (1L<<32) gives 4294967297, which casts to 1.
     */
    @Override
    public final int hashCode() {
        ProxyState<EmbeddedFavouriteAlbumPreview> proxyState = this.proxyState;
        String path = proxyState.realm.B.c;
        String tableName = proxyState.row.i().p();
        long objectIndex = proxyState.row.X();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectIndex ^ (objectIndex >>> 32));
        return result;
    }

    /**
     * Returns null when row.G is true for the album column; otherwise row.L's value for that
     * column is passed to realm.G, and the result is cast to EmbeddedRealmAlbumPreview.
     */
    @Override
    public final EmbeddedRealmAlbumPreview getAlbum() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.G(columnInfo.albumIndex)) {
            return null;
        }
        return (EmbeddedRealmAlbumPreview) proxyState.realm.G(EmbeddedRealmAlbumPreview.class, proxyState.row.L(columnInfo.albumIndex), Collections.emptyList());
    }

    /**
     * Both string getters check the realm first, so an invalid realm fails before the row is read,
     * and then return row.N for their column.
     */
    @Override
    public final String getCreatedDate() {
        proxyState.realm.checkIfValid();
        return proxyState.row.N(columnInfo.createdDateIndex);
    }

    @Override
    public final String getId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.N(columnInfo.idIndex);
    }

    @Override
    public final void setCreatedDate(String value) {
        throw null;
    }

    @Override
    public final void setId(String value) {
        throw null;
    }

    /**
     * An invalid object prints only "Invalid object", and the album appears as its type name
     * rather than its contents. For id "a1", no createdDate and no album, the result is
     * EmbeddedRealmFavouriteAlbumPreview = proxy[{id:a1},{createdDate:null},{album:null}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("EmbeddedRealmFavouriteAlbumPreview");
        stringBuilder.append(" = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdDate:");
        stringBuilder.append(getCreatedDate() != null ? getCreatedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{album:");
        stringBuilder.append(getAlbum() != null ? "EmbeddedRealmAlbumPreview" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns at once if proxyState already exists, so a proxy is bound only once. Otherwise it
     * copies context fields a, b, c, d and e into realm, row, column info, acceptDefaultValue and
     * excludeFields.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) return;
        ThreadLocal threadLocal = BaseRealm.G;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) threadLocal.get();
        this.columnInfo = (EmbeddedRealmFavouriteAlbumPreviewColumnInfo) context.c;
        ProxyState<EmbeddedFavouriteAlbumPreview> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = context.a;
        proxyState.row = context.b;
        proxyState.acceptDefaultValue = context.d;
        proxyState.excludeFields = context.e;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Holds the column index of each property in the EmbeddedRealmFavouriteAlbumPreview table; the
     * 3 passed to super matches the three properties declared in the static schema.
     */
    public static final class EmbeddedRealmFavouriteAlbumPreviewColumnInfo extends ColumnInfo {
        public long idIndex;
        public long createdDateIndex;
        public long albumIndex;

        public EmbeddedRealmFavouriteAlbumPreviewColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EmbeddedRealmFavouriteAlbumPreview");
            // Each index is looked up by property name, and the field name and column name passed
            // are identical for all three properties.
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.createdDateIndex = this.addColumnDetails("createdDate", "createdDate", objectSchemaInfo);
            this.albumIndex = this.addColumnDetails("album", "album", objectSchemaInfo);
        }

        /**
         * Overwrites dst's three indices with src's; both arguments are cast, so any other
         * ColumnInfo subclass throws ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            EmbeddedRealmFavouriteAlbumPreviewColumnInfo src = (EmbeddedRealmFavouriteAlbumPreviewColumnInfo) rawSrc;
            EmbeddedRealmFavouriteAlbumPreviewColumnInfo dst = (EmbeddedRealmFavouriteAlbumPreviewColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.createdDateIndex = src.createdDateIndex;
            dst.albumIndex = src.albumIndex;
        }
    }
}
