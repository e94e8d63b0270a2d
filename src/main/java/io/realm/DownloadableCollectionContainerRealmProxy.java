/*
 * Maps the RealmDownloadableCollectionContainer model onto a realm table with one string column
 * and two links to embedded album and playlist collections. A static block builds the expected
 * schema, and ContainerColumnInfo resolves each field's column key from the live schema.
 * realm$injectObjectContext must run before any accessor, because it creates proxyState and fills
 * columnInfo from the object context. The static insert and insertOrUpdate methods write a plain
 * object into a new row and use a shared cache map that also rejects an embedded child reached
 * from two parents. Accessors read and write the bound row through proxyState, and equals and
 * hashCode identify an object by realm, table and row key.
 */
package io.realm;

import com.google.android.gms.internal.measurement.f2_2;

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

import soltanex.music.downloads_api.data.store.model.collections.EmbeddedRealmAlbumDownloadableCollection;
import soltanex.music.downloads_api.data.store.model.collections.EmbeddedRealmPlaylistDownloadableCollection;
import soltanex.music.downloads_api.data.store.model.collections.RealmDownloadableCollectionContainer;

public final class DownloadableCollectionContainerRealmProxy extends RealmDownloadableCollectionContainer implements RealmObjectProxy {

    /**
     * Built once by the static block and never reassigned; it holds three persisted properties and
     * no computed ones.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this table; stays null until realm$injectObjectContext copies them from the
     * object context.
     */
    public ContainerColumnInfo columnInfo;
    /**
     * Created only in realm$injectObjectContext; every accessor, toString, hashCode and equals
     * dereference it.
     */
    public ProxyState<RealmDownloadableCollectionContainer> proxyState;

    // Schema of the RealmDownloadableCollectionContainer table.
    static {
        // The array slots fix the property order: typeString at 0, then the album link at 1 and
        // the playlist link at 2.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("typeString", "", Property.a(RealmFieldType.STRING, false), false, false);
        // Both links use the single-object type and name their target class, so each row can point
        // to at most one album and one playlist child.
        RealmFieldType linkType = RealmFieldType.OBJECT;
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("optionalAlbumDownloadableCollection", "", Property.a(linkType, false), "EmbeddedRealmAlbumDownloadableCollection");
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("optionalPlaylistDownloadableCollection", "", Property.a(linkType, false), "EmbeddedRealmPlaylistDownloadableCollection");
        // The class name given here is the same one ContainerColumnInfo looks up, so the two must
        // be kept in step.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmDownloadableCollectionContainer", false);
        OsObjectSchemaInfo.a(info.t, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Holds one column key per field; the getters, setters and static writers index rows with
     * these keys instead of field names.
     */
    public static final class ContainerColumnInfo extends ColumnInfo
    {
        public long optionalAlbumDownloadableCollectionIndex;
        public long optionalPlaylistDownloadableCollectionIndex;
        public long typeStringIndex;

        public ContainerColumnInfo(OsSchemaInfo objectSchemaInfo) {
            super(3, true);
            // Uses the same table name as the static block; each key below comes from this
            // object's schema.
            OsObjectSchemaInfo objectSchemaInfo2 = objectSchemaInfo.a("RealmDownloadableCollectionContainer");
            this.typeStringIndex = a("typeString", "typeString", objectSchemaInfo2);
            this.optionalAlbumDownloadableCollectionIndex = a("optionalAlbumDownloadableCollection", "optionalAlbumDownloadableCollection", objectSchemaInfo2);
            this.optionalPlaylistDownloadableCollectionIndex = a("optionalPlaylistDownloadableCollection", "optionalPlaylistDownloadableCollection", objectSchemaInfo2);
        }

        @Override
        public final void b(ColumnInfo classColumnInfo, ColumnInfo classColumnInfo2)  {
            final DownloadableCollectionContainerRealmProxy.ContainerColumnInfo src = (DownloadableCollectionContainerRealmProxy.ContainerColumnInfo) classColumnInfo;
            final DownloadableCollectionContainerRealmProxy.ContainerColumnInfo dst = (DownloadableCollectionContainerRealmProxy.ContainerColumnInfo) classColumnInfo2;
            dst.typeStringIndex = src.typeStringIndex;
            dst.optionalAlbumDownloadableCollectionIndex = src.optionalAlbumDownloadableCollectionIndex;
            dst.optionalPlaylistDownloadableCollectionIndex = src.optionalPlaylistDownloadableCollectionIndex;
        }
    }

    public DownloadableCollectionContainerRealmProxy()
    {
        proxyState.c();
    }

    /**
     * Writes object into a new row of this table and returns that row's key, leaving null fields
     * unset. A live proxy already bound to a realm with the same B.c value is not copied; its
     * existing row key is returned instead. The cache maps each written object to its row key, and
     * an embedded child that is already in the cache is rejected.
     */
    public static long insert(Realm realm, RealmDownloadableCollectionContainer object, HashMap cache)
    {
        // Only an unfrozen proxy with a realm whose B.c string equals this realm's takes the
        // shortcut; a frozen object or one from another realm falls through and is copied as a new
        // row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).z().e != null && ((RealmObjectProxy) object).z().e.B.c.equals(realm.B.c))
        {
            return ((RealmObjectProxy) object).z().c.X();
        }
        final Table table = realm.r0(RealmDownloadableCollectionContainer.class);
        final long tableNative = table.t;
        final ContainerColumnInfo columnInfo = (ContainerColumnInfo) realm.H.b(RealmDownloadableCollectionContainer.class);
        // Key of the freshly created row, passed as the row argument to every write below and
        // returned at the end.
        final long colKey = OsObject.createRow(table);
        // Recorded before the links are written, so later lookups in the same cache see this
        // object.
        cache.put(object, colKey);


        final String realmGet$typeString = object.getTypeString();
        // A null typeString is skipped, so the new row keeps whatever value the column starts with
        // instead of an explicit null.
        if (realmGet$typeString != null) {
            Table.nativeSetString(tableNative, columnInfo.typeStringIndex, colKey, realmGet$typeString, false);
        }

        final EmbeddedRealmAlbumDownloadableCollection optionalAlbumDownloadableCollection = object.getOptionalAlbumDownloadableCollection();
        if (optionalAlbumDownloadableCollection != null) {
            // A cache hit means this embedded child was already written under another parent.
            final Long cacheoptionalAlbumDownloadableCollection = (Long) cache.get(optionalAlbumDownloadableCollection);
            if (cacheoptionalAlbumDownloadableCollection == null) {
                w6_2.C(realm, table, columnInfo.optionalAlbumDownloadableCollectionIndex, colKey, optionalAlbumDownloadableCollection, cache);
            }
            else {
                // Example: two containers sharing one album instance, inserted with one cache; the
                // first call caches the album, and the second reaches this throw.
                throw new IllegalArgumentException(f2_2.c(cacheoptionalAlbumDownloadableCollection, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        }


        final EmbeddedRealmPlaylistDownloadableCollection optionalPlaylistDownloadableCollection = object.getOptionalPlaylistDownloadableCollection();
        if (optionalPlaylistDownloadableCollection != null) {
            final Long cacheoptionalPlaylistDownloadableCollection = (Long) cache.get(optionalPlaylistDownloadableCollection);
            if (cacheoptionalPlaylistDownloadableCollection == null) {
                // Receives the parent table, link column key and new row key together with the
                // shared cache.
                EmbeddedRealmPlaylistDownloadableCollectionProxy.insertEmbedded(realm, table, columnInfo.optionalPlaylistDownloadableCollectionIndex, colKey, optionalPlaylistDownloadableCollection, cache);
            }
            else {
                throw new IllegalArgumentException(f2_2.c(cacheoptionalPlaylistDownloadableCollection, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        }

        return colKey;
    }

    /**
     * Follows the same steps as insert, but every null field is written explicitly: a null
     * typeString is stored as null and a missing child nullifies its link, so no value depends on
     * the column's starting state. Like insert, it creates a new row with OsObject.createRow
     * rather than finding an existing one.
     */
    public static long insertOrUpdate(Realm realm, RealmDownloadableCollectionContainer object, HashMap cache)
    {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).z().e != null && ((RealmObjectProxy) object).z().e.B.c.equals(realm.B.c))
        {
            return ((RealmObjectProxy) object).z().c.X();
        }
        final Table table = realm.r0(RealmDownloadableCollectionContainer.class);
        final long tableNative = table.t;
        final ContainerColumnInfo columnInfo = (ContainerColumnInfo) realm.H.b(RealmDownloadableCollectionContainer.class);
        final long colKey = OsObject.createRow(table);
        cache.put(object, colKey);


        final String realmGet$typeString = object.getTypeString();
        if (realmGet$typeString != null) {
            Table.nativeSetString(tableNative, columnInfo.typeStringIndex, colKey, realmGet$typeString, false);
        }
        else {
            // Explicit null, where insert leaves the column untouched.
            Table.nativeSetNull(tableNative, columnInfo.typeStringIndex, colKey, false);
        }

        final EmbeddedRealmAlbumDownloadableCollection optionalAlbumDownloadableCollection = object.getOptionalAlbumDownloadableCollection();
        if (optionalAlbumDownloadableCollection != null) {
            final Long cacheoptionalAlbumDownloadableCollection = (Long) cache.get(optionalAlbumDownloadableCollection);
            if (cacheoptionalAlbumDownloadableCollection == null) {
                w6_2.D(realm, table, columnInfo.optionalAlbumDownloadableCollectionIndex, colKey, optionalAlbumDownloadableCollection, cache);
            }
            else {
                throw new IllegalArgumentException(f2_2.c(cacheoptionalAlbumDownloadableCollection, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        }
        else {
            // Clears the album link when the object has no album child.
            Table.nativeNullifyLink(tableNative, columnInfo.optionalAlbumDownloadableCollectionIndex, colKey);
        }

        final EmbeddedRealmPlaylistDownloadableCollection optionalPlaylistDownloadableCollection = object.getOptionalPlaylistDownloadableCollection();
        if (optionalPlaylistDownloadableCollection != null) {
            final Long cacheoptionalPlaylistDownloadableCollection = (Long) cache.get(optionalPlaylistDownloadableCollection);
            if (cacheoptionalPlaylistDownloadableCollection == null) {
                EmbeddedRealmPlaylistDownloadableCollectionProxy.insertEmbeddedOrUpdate(realm, table, columnInfo.optionalPlaylistDownloadableCollectionIndex, colKey, optionalPlaylistDownloadableCollection, cache);
            }
            else {
                throw new IllegalArgumentException(f2_2.c(cacheoptionalPlaylistDownloadableCollection, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        }
        else {
            // Clears the playlist link when the object has no playlist child.
            Table.nativeNullifyLink(tableNative, columnInfo.optionalPlaylistDownloadableCollectionIndex, colKey);
        }
        return colKey;
    }


    /**
     * Returns the state that insert, insertOrUpdate and the link setters read through z() to reach
     * another object's realm and row.
     */
    @Override
    public final ProxyState<?> z()
    {
        return proxyState;
    }

    @Override
    public final void realm$injectObjectContext()
    {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.G.get();
        // The cast requires the context's column info to belong to this table.
        this.columnInfo = (ContainerColumnInfo) context.c;
        this.proxyState = new ProxyState<RealmDownloadableCollectionContainer>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("all")
    public final String getTypeString() {
        proxyState.e.e();
        return proxyState.c.N(columnInfo.typeStringIndex);
    }

    @Override
    @SuppressWarnings("all")
    public final void setTypeString(String value) {
        if (proxyState.b) {

            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.i().F(columnInfo.typeStringIndex, row.X());
                return;
            }
            row.i().G(columnInfo.typeStringIndex, row.X(), value);
            return;
        }
        proxyState.e.e();
        if (value == null) {
            this.proxyState.c.H(columnInfo.typeStringIndex);
            return;
        }
        this.proxyState.c.g(columnInfo.typeStringIndex, value);
    }

    @Override
    @SuppressWarnings("all")
    public final EmbeddedRealmAlbumDownloadableCollection getOptionalAlbumDownloadableCollection() {
        proxyState.e.e();
        if (this.proxyState.c.G(columnInfo.optionalAlbumDownloadableCollectionIndex)) {
            return null;
        }
        return proxyState.e.G(EmbeddedRealmAlbumDownloadableCollection.class, proxyState.c.L(columnInfo.optionalAlbumDownloadableCollectionIndex), Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("all")
    public final void setOptionalAlbumDownloadableCollection(EmbeddedRealmAlbumDownloadableCollection value) {
        BaseRealm baseRealm = this.proxyState.e;

        // The cast makes this setter work only when the bound realm is a Realm.
        final Realm realm = (Realm) baseRealm;

        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            if (proxyState.g.contains("optionalAlbumDownloadableCollection")) {
                return;
            }

            // An unmanaged object is copied into the realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                final EmbeddedRealmAlbumDownloadableCollection realmModel = realm.i0(EmbeddedRealmAlbumDownloadableCollection.class, this, "optionalAlbumDownloadableCollection");
                w6_2.F(realm, value, realmModel, new HashMap<>(), Collections.EMPTY_SET);
                value = realmModel;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                // Null clears the link without creating any child.
                row.A(columnInfo.optionalAlbumDownloadableCollectionIndex);
                return;
            }

            this.proxyState.a(value);

            // Stores the value's own row key, read through its z(), in this row's album link
            // column.
            row.i().D(columnInfo.optionalAlbumDownloadableCollectionIndex, row.X(), ((RealmObjectProxy)value).z().c.X());
            return;
        }
        baseRealm.e();

        if (value == null) {
            this.proxyState.c.A(columnInfo.optionalAlbumDownloadableCollectionIndex);
            return;
        }

        // Only a managed value is passed to proxyState.a; an unmanaged one goes straight to the
        // copy below.
        if (RealmObject.isManaged(value)) {
            this.proxyState.a(value);
        }

        // A managed value is not linked as is either: its fields are copied into a new embedded
        // object tied to this parent and field name.
        final EmbeddedRealmAlbumDownloadableCollection realmModel = realm.i0(EmbeddedRealmAlbumDownloadableCollection.class, this, "optionalAlbumDownloadableCollection");
        w6_2.F(realm, value, realmModel, new HashMap<>(), Collections.EMPTY_SET);
    }

    @Override
    @SuppressWarnings("all")
    public final EmbeddedRealmPlaylistDownloadableCollection getOptionalPlaylistDownloadableCollection() {
        proxyState.e.e();
        if (this.proxyState.c.G(columnInfo.optionalPlaylistDownloadableCollectionIndex)) {
            return null;
        }
        return proxyState.e.G(EmbeddedRealmPlaylistDownloadableCollection.class, proxyState.c.L(columnInfo.optionalPlaylistDownloadableCollectionIndex), Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("all")
    public final void setOptionalPlaylistDownloadableCollection(EmbeddedRealmPlaylistDownloadableCollection value) {
        BaseRealm baseRealm = this.proxyState.e;

        final Realm realm = (Realm) baseRealm;

        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            if (proxyState.g.contains("optionalPlaylistDownloadableCollection")) {
                return;
            }

            // An unmanaged object is copied into the realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                final EmbeddedRealmPlaylistDownloadableCollection realmModel = realm.i0(EmbeddedRealmPlaylistDownloadableCollection.class, this, "optionalPlaylistDownloadableCollection");
                EmbeddedRealmPlaylistDownloadableCollectionProxy.updateEmbedded(realm, value, realmModel, new HashMap<>(), Collections.EMPTY_SET);
                value = realmModel;
            }
            final Row row = this.proxyState.c;
            if (value == null) {
                row.A(columnInfo.optionalPlaylistDownloadableCollectionIndex);
                return;
            }

            this.proxyState.a(value);

            // Stores the playlist child's row key, read through its z(), in this row's link
            // column.
            row.i().D(columnInfo.optionalPlaylistDownloadableCollectionIndex, row.X(), ((RealmObjectProxy)value).z().c.X());
            return;
        }
        baseRealm.e();

        if (value == null) {
            this.proxyState.c.A(columnInfo.optionalPlaylistDownloadableCollectionIndex);
            return;
        }

        if (RealmObject.isManaged(value)) {
            this.proxyState.a(value);
        }

        // As with the album, even a managed value ends up copied into a new embedded object for
        // this field.
        final EmbeddedRealmPlaylistDownloadableCollection realmModel = realm.i0(EmbeddedRealmPlaylistDownloadableCollection.class, this, "optionalPlaylistDownloadableCollection");
        EmbeddedRealmPlaylistDownloadableCollectionProxy.updateEmbedded(realm, value, realmModel, new HashMap<>(), Collections.EMPTY_SET);
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("RealmDownloadableCollectionContainer = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("typeString:");
        // Calls getTypeString twice, reading the column each time.
        stringBuilder.append(getTypeString() != null ? getTypeString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("optionalAlbumDownloadableCollection:");
        stringBuilder.append(getOptionalAlbumDownloadableCollection() != null ? "EmbeddedRealmAlbumDownloadableCollection" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("optionalPlaylistDownloadableCollection:");
        stringBuilder.append(getOptionalPlaylistDownloadableCollection() != null ? "EmbeddedRealmPlaylistDownloadableCollection" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        final String realmName = this.proxyState.e.B.c;
        final String tableName = this.proxyState.c.i().p();
        final long rowIndex = this.proxyState.c.X();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves: key 5 gives 5 ^ 0 = 5, while key
        // 2^32 + 1 gives 2^32, which the cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a plain RealmDownloadableCollectionContainer never equals a
        // proxy, even with matching field values.
        if (o == null || getClass() != o.getClass()) return false;

        DownloadableCollectionContainerRealmProxy aRealmDownloadableCollectionContainer = (DownloadableCollectionContainerRealmProxy)o;

        final BaseRealm otherRealm = aRealmDownloadableCollectionContainer.proxyState.e;
        final BaseRealm realm = this.proxyState.e;

        String path = realm.B.c;
        String otherPath = otherRealm.B.c;
        // Null-safe comparison in which two null strings count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.Q() != otherRealm.Q()) {
            return false;
        }
        // The same row read at two different version IDs compares unequal.
        if (!realm.D.getVersionID().equals(otherRealm.D.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.c.i().p();
        String otherTableName = aRealmDownloadableCollectionContainer.proxyState.c.i().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row keys decide the result only after realm, version and table have matched.
        return this.proxyState.c.X() == aRealmDownloadableCollectionContainer.proxyState.c.X();
    }
}
