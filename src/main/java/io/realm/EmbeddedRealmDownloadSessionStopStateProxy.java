/*
 * Maps a single stored string column, downloadSessionStopState, onto
 * EmbeddedRealmDownloadSessionStopState objects. The static block builds the schema info once per
 * class load, and EmbeddedDownloadSessionStopStateColumnInfo later resolves the column key from a
 * schema by the same class and property names. createFromRow fills the shared
 * BaseRealm.RealmObjectContext before constructing a proxy. v then copies that context into
 * proxyState and columnInfo, so the getter, setter, hashCode and equals all work through the row
 * and realm held there. insert reads the value from one object and hands it, together with
 * newObject, to an OsObjectBuilder over the class's table.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Set;

import soltanex.music.downloads_api.data.store.model.EmbeddedRealmDownloadSessionStopState;

public final class EmbeddedRealmDownloadSessionStopStateProxy extends EmbeddedRealmDownloadSessionStopState
        implements RealmObjectProxy {

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Only one persisted property is created, so propertyKeys has one entry and
        // linkedPropertyKeys stays empty.
        long key0 = Property.nativeCreatePersistedProperty("downloadSessionStopState", "",
                Property.a(RealmFieldType.STRING, false), false, false);
        long[] propertyKeys = new long[] {key0};

        long[] linkedPropertyKeys = new long[] {};

        // The class name given here must match the name EmbeddedDownloadSessionStopStateColumnInfo
        // looks up, or the column key lookup works against a different schema entry.
        final OsObjectSchemaInfo createdOsObjectSchemaInfo =
                    new OsObjectSchemaInfo("",
                            "EmbeddedRealmDownloadSessionStopState",
                            true);
        OsObjectSchemaInfo.a(createdOsObjectSchemaInfo.t, propertyKeys, linkedPropertyKeys);
        schemaInfo = createdOsObjectSchemaInfo;
    }

    /**
     * Both fields stay null until v runs; every accessor dereferences them without a check, so
     * they must be set first.
     */
    public EmbeddedDownloadSessionStopStateColumnInfo columnInfo;
    public ProxyState<EmbeddedRealmDownloadSessionStopState> proxyState;

    public EmbeddedRealmDownloadSessionStopStateProxy() {
        proxyState.c();
    }

    /**
     * Binds the proxy to the shared object context; the early return means only the first call
     * takes effect, and later calls keep the original row, realm and column info.
     */
    @Override
    public final void v() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        columnInfo = (EmbeddedDownloadSessionStopStateColumnInfo) context.c;

        ProxyState<EmbeddedRealmDownloadSessionStopState> proxyState = new ProxyState<EmbeddedRealmDownloadSessionStopState>(this);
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
     * Returns the value of the underlying Realm {@code downloadSessionStopState} field.
     */
    @Override
    public final String getDownloadSessionStopState() {
        proxyState.e.e();
        return proxyState.c.N(columnInfo.downloadSessionStopStateColumnKey);
    }

    /**
     * The value is written by one of two paths chosen by proxyState.b, and each path picks a
     * separate call for null versus non-null.
     */
    @Override
    public final void setDownloadSessionStopState(String value) {
        // In this branch the write goes through the row's table with the row index from X(), and
        // it is skipped entirely unless proxyState.f is also set.
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.i().F(columnInfo.downloadSessionStopStateColumnKey, row.X());
            } else {
                row.i().G(columnInfo.downloadSessionStopStateColumnKey, row.X(), value);
            }
        } else {
            // In this branch proxyState.e.e() runs first, as it does in the getter, and the row
            // itself takes the value.
            proxyState.e.e();
            if (value == null) {
                proxyState.c.H(columnInfo.downloadSessionStopStateColumnKey);
            } else {
                proxyState.c.g(columnInfo.downloadSessionStopStateColumnKey, value);
            }
        }
    }

    @Override
    public final String toString() {
        // An invalid object prints only "Invalid object", so the getter is never reached on an
        // invalid row; a null value is printed as the text "null".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EmbeddedRealmDownloadSessionStopState = proxy[");
        stringBuilder.append("{downloadSessionStopState:");
        return android.support.v4.media.a_2.m(stringBuilder,
                getDownloadSessionStopState() != null ? getDownloadSessionStopState() : "null", "}]");
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.e.B.c;
        String tableName = proxyState.c.i().p();
        long rowIndex = proxyState.c.X();

        // Combines the realm name, table name and row index with the 17/31 scheme; with both names
        // null and row index 5 the result goes 17, 527, 16337, then 31*16337+5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share a class, path string (both null also counts), Q()
     * result, version ID, table name and row index; hashCode uses a subset of these, so equal
     * proxies hash alike.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (EmbeddedRealmDownloadSessionStopStateProxy.class != o.getClass()) return false;

        EmbeddedRealmDownloadSessionStopStateProxy aEmbeddedRealmDownloadSessionStopState = (EmbeddedRealmDownloadSessionStopStateProxy)o;

        BaseRealm realm = this.proxyState.e;
                BaseRealm otherRealm = aEmbeddedRealmDownloadSessionStopState.proxyState.e;
        String path = realm.B.c;
                String otherPath = otherRealm.B.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.Q() != otherRealm.Q()) return false;
        if (!realm.D.getVersionID().equals(otherRealm.D.getVersionID())) return false;

        String tableName = this.proxyState.c.i().p();
                String otherTableName = aEmbeddedRealmDownloadSessionStopState.proxyState.c.i().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (this.proxyState.c.X() != aEmbeddedRealmDownloadSessionStopState.proxyState.c.X())
            return false;

        return true;
    }

    /**
     * Holds the column key resolved from the schema and can copy it into another instance of the
     * same type.
     */
    public static final class EmbeddedDownloadSessionStopStateColumnInfo extends ColumnInfo {

        public long downloadSessionStopStateColumnKey;

        public EmbeddedDownloadSessionStopStateColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 1 matches the single column this class resolves.
            super(1, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EmbeddedRealmDownloadSessionStopState");

                        this.downloadSessionStopStateColumnKey = a("downloadSessionStopState",
                            "downloadSessionStopState",
                            objectSchemaInfo);

        }

        /**
         * Both arguments are cast to this type, so passing any other ColumnInfo subclass throws
         * ClassCastException.
         */
        @Override
        public final void b(
                ColumnInfo rawSrc, ColumnInfo rawDst)
        {
            final EmbeddedDownloadSessionStopStateColumnInfo src = (EmbeddedDownloadSessionStopStateColumnInfo) rawSrc;
            final EmbeddedDownloadSessionStopStateColumnInfo dst = (EmbeddedDownloadSessionStopStateColumnInfo) rawDst;
            dst.downloadSessionStopStateColumnKey = src.downloadSessionStopStateColumnKey;
                    }
    }

    /**
     * The context must be filled before the constructor runs, because v reads it during
     * construction; context.a() is called only after the proxy exists.
     */
    public static EmbeddedRealmDownloadSessionStopStateProxy createFromRow(
            BaseRealm realm, UncheckedRow row)
    {
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        context.b(realm, row,
                realm.P().b(EmbeddedRealmDownloadSessionStopState.class), false, Collections.<String>emptyList());
        final EmbeddedRealmDownloadSessionStopStateProxy realmObj = new EmbeddedRealmDownloadSessionStopStateProxy();
        context.a();
        return realmObj;
    }

    /**
     * Reads the value from object and writes it through a builder over this class's table; flags
     * go straight to the builder.
     */
    public static void insert(Realm realm, EmbeddedRealmDownloadSessionStopState object, EmbeddedRealmDownloadSessionStopState newObject, Set flags){
        EmbeddedDownloadSessionStopStateColumnInfo columnInfo = (EmbeddedDownloadSessionStopStateColumnInfo) realm.H.b(EmbeddedRealmDownloadSessionStopState.class);
        Table table = realm.r0(EmbeddedRealmDownloadSessionStopState.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.Q(columnInfo.downloadSessionStopStateColumnKey, object.getDownloadSessionStopState());
        // newObject is cast to RealmObjectProxy, so a non-proxy argument throws ClassCastException
        // here after the value has been added to the builder.
        builder.Y((RealmObjectProxy) newObject);
    }
}
