/*
 * Maps RealmLyricsReport objects onto rows of a Realm table named "RealmLyricsReport" that has
 * five string properties, with id as the primary key. The static block builds the object schema,
 * a_2 resolves column keys from a schema, and each proxy reads and writes its row through the
 * ProxyState in b using the keys held in a. Accessors work only after realm$injectObjectContext
 * has filled b and a from the current object context. The static methods C and D copy a plain
 * object into the table: C refuses an existing primary key and D overwrites that row, and both
 * record the row key in the caller's cache.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.HashMap;

import music.lyrics_reporting_api.data.store.model.RealmLyricsReport;

public final class g5_2 extends RealmLyricsReport
        implements RealmObjectProxy {

    /**
     * Schema description for the class, built once when the class loads and shared by all
     * instances.
     */
    public static final OsObjectSchemaInfo c;

    static {
        // The 5 matches the number of properties registered below and the column count that a_2
        // passes to ColumnInfo.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmLyricsReport", false, 5);
        builder.b("id", RealmFieldType.STRING, true, true);
        builder.b("lyricsId", RealmFieldType.STRING, false, true);
        builder.b("trackId", RealmFieldType.STRING, false, true);
        builder.b("date", RealmFieldType.STRING, false, true);
        builder.b("displayType", RealmFieldType.STRING, false, true);
        c = builder.build();
    }

    /**
     * Column keys for this class, looked up by property name in a given schema; C and D fetch the
     * instance for a realm from realm.schema and cast it to this type.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Keys in schema order: e is id, the primary key that C and D search on; f is lyricsId, g
         * is trackId, h is date and i is displayType.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        public a_2(OsSchemaInfo schemaInfo) {
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmLyricsReport");
            this.e = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.f = this.addColumnDetails("lyricsId", "lyricsId", objectSchemaInfo);
            this.g = this.addColumnDetails("trackId", "trackId", objectSchemaInfo);
            this.h = this.addColumnDetails("date", "date", objectSchemaInfo);
            this.i = this.addColumnDetails("displayType", "displayType", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

    /**
     * Per-proxy binding to a realm and row, plus the construction and default-value flags the
     * setters consult; it stays null until realm$injectObjectContext runs.
     */
    public ProxyState<RealmLyricsReport> b;
    /**
     * Column keys taken from the object context, used by every getter and setter to address cells
     * in b.row.
     */
    public a_2 a;

    public g5_2() {
        b.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.b != null) {
            return;
        }

        // Copies realm, row, column info and flags from the context currently published on
        // BaseRealm.objectContext, so that context must be set before this call.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.a = (a_2) context.columnInfo;
        this.b = new ProxyState<RealmLyricsReport>(this);
        b.realm = context.realm;
        b.row = context.row;
        b.acceptDefaultValue = context.acceptDefaultValue;
        b.excludeFields = context.excludeFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return b;
    }

    @Override
    public final String getId() {
        // The realm is checked before the row is read, so a realm that fails the check throws here
        // instead of returning a value.
        b.realm.checkIfValid();
        return b.row.getString(a.e);
    }

    @Override
    public final void setId(String value) {
        // Once construction has finished, every call throws, even one that passes the current id;
        // during construction the value is dropped because C and D supply the id when they create
        // the row.
        if (!b.underConstruction) {
            // Primary key fields are not allowed to be changed once an object is managed.
            b.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String getLyricsId() {
        b.realm.checkIfValid();
        return b.row.getString(a.f);
    }

    @Override
    public final void setLyricsId(String value) {
        // The same two-path pattern appears in all four remaining setters: during construction the
        // value is written straight to the table by object key, and afterwards it goes through the
        // row after validating the realm.
        if (b.underConstruction) {
            // While under construction, values are discarded unless the context set
            // acceptDefaultValue.
            if (!b.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = b.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lyricsId' to null.");
            }
            row.getTable().G(a.f, row.getObjectKey(), value);
            return;
        }
        // On the managed path, null is rejected only after the realm check, so an invalid realm
        // reports first.
        b.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lyricsId' to null.");
        }
        b.row.setString(a.f, value);
    }

    @Override
    public final String getTrackId() {
        b.realm.checkIfValid();
        return b.row.getString(a.g);
    }

    @Override
    public final void setTrackId(String value) {
        // Same flow as setLyricsId, targeting column g.
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = b.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trackId' to null.");
            }
            row.getTable().G(a.g, row.getObjectKey(), value);
            return;
        }
        b.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'trackId' to null.");
        }
        b.row.setString(a.g, value);
    }

    @Override
    public final String getDate() {
        b.realm.checkIfValid();
        return b.row.getString(a.h);
    }

    @Override
    public final void setDate(String value) {
        // Same flow as setLyricsId, targeting column h.
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = b.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            row.getTable().G(a.h, row.getObjectKey(), value);
            return;
        }
        b.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
        }
        b.row.setString(a.h, value);
    }

    @Override
    public final String getDisplayType() {
        b.realm.checkIfValid();
        return b.row.getString(a.i);
    }

    @Override
    public final void setDisplayType(String value) {
        // Same flow as setLyricsId, targeting column i.
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = b.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayType' to null.");
            }
            row.getTable().G(a.i, row.getObjectKey(), value);
            return;
        }
        b.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'displayType' to null.");
        }
        b.row.setString(a.i, value);
    }

    // Inserts the object, failing when a row with the same primary key already exists.
    public static long C(Realm realm, RealmLyricsReport object, HashMap cache) {
        // An unfrozen proxy already stored in a realm with the same canonical path is not copied;
        // its existing row key is returned and the cache is left untouched.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(RealmLyricsReport.class);
        long tableNativePtr = table.t;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmLyricsReport.class);
        long primaryKeyColumnIndex = columnInfo.e;
        String primaryKeyValue = object.getId();
        long rowIndex = -1L;
        // A null id skips the search and leaves rowIndex at -1, so the code goes straight to
        // creating a row with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            // For example, inserting id "a" when a row with id "a" already exists throws here, and
            // none of the other fields are written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the other fields are written, keyed by the source object,
        // so the caller can map the object to its row.
        cache.put(object, rowIndex);
        String realmGet$lyricsId = object.getLyricsId();
        // Null values are skipped, so these columns keep whatever the newly created row already
        // holds.
        if (realmGet$lyricsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$lyricsId, false);
        }
        String realmGet$trackId = object.getTrackId();
        if (realmGet$trackId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$trackId, false);
        }
        String realmGet$date = object.getDate();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$date, false);
        }
        String realmGet$displayType = object.getDisplayType();
        if (realmGet$displayType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$displayType, false);
        }
        return rowIndex;
    }

    // Inserts the object, or overwrites the row that has the same primary key.
    public static long D(Realm realm, RealmLyricsReport object, HashMap cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(RealmLyricsReport.class);
        long tableNativePtr = table.t;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmLyricsReport.class);
        long primaryKeyColumnIndex = columnInfo.e;
        String primaryKeyValue = object.getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // A missing key creates a new row; a found key reuses that row, so the fields below
            // overwrite it in place.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // The cache is updated whether the row is new or reused.
        cache.put(object, rowIndex);
        String realmGet$lyricsId = object.getLyricsId();
        if (realmGet$lyricsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$lyricsId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$trackId = object.getTrackId();
        if (realmGet$trackId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$trackId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$date = object.getDate();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$displayType = object.getDisplayType();
        if (realmGet$displayType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$displayType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        return rowIndex;
    }

    @Override
    public final String toString() {
        // An invalid object is never read, because every getter would validate the realm and could
        // throw.
        if (!io.realm.RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the form RealmLyricsReport =
        // proxy[{id:x},{lyricsId:y},{trackId:z},{date:d},{displayType:t}], and a null value
        // appears as the text null.
        StringBuilder stringBuilder = new StringBuilder("RealmLyricsReport = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lyricsId:");
        stringBuilder.append(getLyricsId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackId:");
        stringBuilder.append(getTrackId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(getDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayType:");
        stringBuilder.append(getDisplayType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // The hash uses only the realm path, table name and object key, the same identity that
        // equals compares, so proxies bound to the same row share a hash.
        String realmName = b.realm.configuration.canonicalPath;
        String tableName = b.row.getTable().getName();
        long rowIndex = b.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high 32 bits of the key are folded into the low bits: key 5 contributes 5, while key
        // 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means only two proxies of this class can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        g5_2 aRealmLyricsReport = (g5_2)o;

        final BaseRealm otherRealm = aRealmLyricsReport.b.realm;

        final BaseRealm realm = b.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A live proxy and a frozen one never compare equal, even for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies at different realm versions are unequal even when they point to the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = b.row.getTable().getName();
        String otherTableName = aRealmLyricsReport.b.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The final test is the object key, so two distinct rows in the same table and version
        // stay unequal.
        if (b.row.getObjectKey() != aRealmLyricsReport.b.row.getObjectKey()) return false;

        return true;
    }

}
