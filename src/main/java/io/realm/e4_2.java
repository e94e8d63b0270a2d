/*
 * Maps EmbeddedRealmContentType onto a row with a single string column named "type". The static
 * block builds the schema, and EmbeddedRealmContentTypeColumnInfo looks up that column's index by
 * name. The getter and setter read and write the column through proxyState. copyOrUpdate turns a
 * source object into a row through an OsObjectBuilder and hands the row to fromRow, which passes
 * it to the new proxy through the thread-local context in BaseRealm.G that v() reads.
 * updateEmbeddedObject writes the same single field into an object that is already managed.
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

import music.content_api.db.contentlink.EmbeddedRealmContentType;

public final class e4_2 extends EmbeddedRealmContentType implements RealmObjectProxy {
    /**
     * Both fields stay null until v() copies them from the thread-local context; z() returns
     * proxyState exactly as it is.
     */
    public EmbeddedRealmContentTypeColumnInfo columnInfo;
    public ProxyState<EmbeddedRealmContentType> proxyState;

    public static final class EmbeddedRealmContentTypeColumnInfo extends ColumnInfo {
        public long typeColumnIndex;

        public EmbeddedRealmContentTypeColumnInfo(OsSchemaInfo schemaInfo) {
            super(1, true);
            // The index is looked up under the schema entry named "EmbeddedRealmContentType", so
            // that name must match the one registered in the static block.
            this.typeColumnIndex = a("type", "type", schemaInfo.a("EmbeddedRealmContentType"));
        }

        /**
         * Copies only the type column index from src to dst; both must be
         * EmbeddedRealmContentTypeColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            EmbeddedRealmContentTypeColumnInfo columnInfo = (EmbeddedRealmContentTypeColumnInfo) src;
            EmbeddedRealmContentTypeColumnInfo columnInfo2 = (EmbeddedRealmContentTypeColumnInfo) dst;
            columnInfo2.typeColumnIndex = columnInfo.typeColumnIndex;
        }
    }

    public e4_2() {
        this.proxyState.c();
    }

    public static EmbeddedRealmContentType copyOrUpdate(Realm realm, EmbeddedRealmContentTypeColumnInfo columnInfo, EmbeddedRealmContentType object, HashMap cache,
            Set flags) {
        // A proxy that is not frozen and has a realm in z().e is rejected when that realm's A
        // differs from this realm's A. It is returned unchanged when its B.c string equals this
        // realm's. Every other case is copied below.
        boolean alreadyInRealm = object instanceof RealmObjectProxy && !RealmObject.isFrozen(object);
        if (alreadyInRealm) {
            RealmObjectProxy results = (RealmObjectProxy) object;
            if (results.z().e != null) {
                BaseRealm otherRealm = results.z().e;
                if (otherRealm.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.B.c.equals(realm.B.c)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext localContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        // The cache maps each source object to its copy, so a source met twice in one copy yields
        // the same row instead of two.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (EmbeddedRealmContentType) cachedRealmObject;
        }
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
        EmbeddedRealmContentType realmObject;
        if (cachedProxy != null) {
            realmObject = (EmbeddedRealmContentType) cachedProxy;
        } else {
            Table table = realm.r0(EmbeddedRealmContentType.class);
            OsObjectBuilder builder2 = new OsObjectBuilder(table, flags);
            // Only the type value is staged; the row from V() is then wrapped by fromRow and
            // stored in the cache under the source.
            builder2.Q(columnInfo.typeColumnIndex, object.getType());
            realmObject = fromRow(realm, builder2.V());
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    public static e4_2 fromRow(BaseRealm realm, UncheckedRow row) {
        BaseRealm.RealmObjectContext localContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        // Puts the realm, the row, the column info from P().b(...) for this class, false and an
        // empty list into the thread-local context. v() reads that context's fields a through e,
        // so the proxy is built after this call and before a().
        localContext.b(realm, row, realm.P().b(EmbeddedRealmContentType.class), false, Collections.emptyList());
        e4_2 obj = new e4_2();
        localContext.a();
        return obj;
    }

    public static void updateEmbeddedObject(Realm realm, EmbeddedRealmContentType unmanagedObject, EmbeddedRealmContentType managedObject, Set flags) {
        // Column info is fetched from realm.H here, while copyOrUpdate receives it as a parameter.
        EmbeddedRealmContentTypeColumnInfo columnInfo = (EmbeddedRealmContentTypeColumnInfo) realm.H.b(EmbeddedRealmContentType.class);
        EmbeddedRealmContentType realmObject = managedObject;
        EmbeddedRealmContentType unmanagedSource = unmanagedObject;
        OsObjectBuilder builder2 = new OsObjectBuilder(realm.r0(EmbeddedRealmContentType.class), flags);
        // The unmanaged source's type is staged on the builder, and Y(...) applies it to the
        // managed proxy; there is no other field to copy.
        builder2.Q(columnInfo.typeColumnIndex, unmanagedSource.getType());
        builder2.Y((RealmObjectProxy) realmObject);
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal when they share the B.c string, the result of Q(), the version ID
        // of D, the table name and the row key X(). A null string matches only null.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        e4_2 other = (e4_2) o;

        String path = this.proxyState.e.B.c;
        String otherPath = other.proxyState.e.B.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }

        if (this.proxyState.e.Q() != other.proxyState.e.Q()) {
            return false;
        }

        if (!this.proxyState.e.D.getVersionID().equals(other.proxyState.e.D.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.c.i().p();
        String otherTableName = other.proxyState.c.i().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        if (this.proxyState.c.X() != other.proxyState.c.X()) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        String path = this.proxyState.e.B.c;
        String tableName = this.proxyState.c.i().p();
        long rowIndex = this.proxyState.c.X();

        // Hashes only values that equals also compares, so equal proxies hash alike. For example,
        // with both strings null and row key 5, 17 becomes 527, then 16337, then 16337*31 + 5 =
        // 506452.
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the long key into the low bits before truncating to int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final ProxyState<?> z() {
        return this.proxyState;
    }

    @Override
    public final void v() {
        // Returns early once proxyState exists, so later calls never replace the state taken from
        // the first context.
        if (this.proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        this.columnInfo = (EmbeddedRealmContentTypeColumnInfo) context.c;
        this.proxyState = new ProxyState<EmbeddedRealmContentType>(this);
        this.proxyState.e = context.a;
        this.proxyState.c = context.b;
        this.proxyState.f = context.d;
        this.proxyState.g = context.e;
    }

    @Override
    public final String getType() {
        // e.e() runs before this read and before each write outside the b branch of setType.
        this.proxyState.e.e();
        return this.proxyState.c.N(this.columnInfo.typeColumnIndex);
    }

    @Override
    public final void setType(String value) {
        ProxyState<EmbeddedRealmContentType> state = this.proxyState;
        // When b is set, the value is written only if f is true. It goes through the row's table
        // with the row key X() rather than through the row itself: null goes to F and any other
        // value to G.
        if (state.b) {
            if (!state.f) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.i().F(this.columnInfo.typeColumnIndex, row.X());
            } else {
                row.i().G(this.columnInfo.typeColumnIndex, row.X(), value);
            }
            return;
        }

        state.e.e();
        // A null value goes to H on the row and any other value to g.
        if (value == null) {
            this.proxyState.c.H(this.columnInfo.typeColumnIndex);
        } else {
            this.proxyState.c.g(this.columnInfo.typeColumnIndex, value);
        }
    }

    @Override
    public final String toString() {
        // For type "album" the output is EmbeddedRealmContentType = proxy[{type:album}], and a
        // null type prints as null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EmbeddedRealmContentType");
        stringBuilder.append(" = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("type");
        stringBuilder.append(":");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    static {
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        // Declares the single persisted property "type" as a STRING; there are no computed
        // properties.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("type", "", Property.a(RealmFieldType.STRING, false), false,
                false);
        // The third argument is true here, while the schema in e6_2 passes false.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "EmbeddedRealmContentType", true);
        OsObjectSchemaInfo.a(info.t, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public static final OsObjectSchemaInfo schemaInfo;
}
