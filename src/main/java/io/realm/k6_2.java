/*
 * Maps a labelled remote setting onto a Realm row keyed by settingsType, with one string value.
 * v() fills columnInfo and proxyState from the object context before the constructor marks
 * construction finished, and the accessors then go through that state. C (insert) and D
 * (insertOrUpdate) share write, which looks the row up by key, null included, creates it when
 * missing and writes the value. equals also compares the realm's version, which hashCode leaves
 * out.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.HashMap;

import settings.remote.LabelledItem;

/**
 * Managed proxy of a remote setting (LabelledItem, stored as RealmRemoteConfigSetting), which the remote settings'
 * mediator names and no file held: its key (settingsType, the primary key, as the mediator looks rows up by it) and
 * value, over the row in proxyState, as its neighbours (o3_2, e5_2) are written.
 */
public final class k6_2 extends LabelledItem implements RealmObjectProxy {
    /**
     * Built once at class load with two string properties, whose names must match the ones a_2
     * looks up.
     */
    public static final OsObjectSchemaInfo e = new OsObjectSchemaInfo.Builder("RealmRemoteConfigSetting", false, 2)
            .b("settingsType", RealmFieldType.STRING, true, false)
            .b("value", RealmFieldType.STRING, false, false)
            .d();

    /**
     * Both null until v() runs.
     */
    public a_2 columnInfo;
    public ProxyState<LabelledItem> proxyState;

    public k6_2() {
        // Needs proxyState already set by v(), or this throws NullPointerException.
        proxyState.c();
    }

    @Override
    public final void v() {
        // Runs at most once per object; later calls keep the first state.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        // The context's column info must be this class's a_2, or the cast throws.
        this.columnInfo = (a_2) context.c;
        this.proxyState = new ProxyState<LabelledItem>(this);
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
    public final String getSettingsType() {
        proxyState.e.e();
        return proxyState.c.N(columnInfo.e);
    }

    @Override
    public final void setSettingsType(String value) {
        // The primary key is set once, as the row is made.
        if (proxyState.b) {
            return;
        }
        proxyState.e.e();
        throw new io.realm.exceptions.RealmException("Primary key field 'settingsType' cannot be changed after object was created.");
    }

    @Override
    public final String getValue() {
        proxyState.e.e();
        return proxyState.c.N(columnInfo.f);
    }

    @Override
    public final void setValue(String value) {
        // While proxyState.b is set, a value is written straight to the table at this row's key,
        // and only when proxyState.f is true.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            // Null and non-null values take separate calls: F against G on the table here, and H
            // against g on the row below.
            if (value == null) {
                row.i().F(columnInfo.f, row.X());
            } else {
                row.i().G(columnInfo.f, row.X(), value);
            }
            return;
        }
        proxyState.e.e();
        if (value == null) {
            proxyState.c.H(columnInfo.f);
        } else {
            proxyState.c.g(columnInfo.f, value);
        }
    }

    /**
     * For example, rowIndex 5 adds 5 ^ 0 = 5 as its last term; the version that equals checks is
     * left out, which still keeps equal objects hashing alike.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.B.c;
        String tableName = proxyState.c.i().p();
        long rowIndex = proxyState.c.X();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        k6_2 other = (k6_2) obj;
        String path = proxyState.e.B.c;
        String otherPath = other.proxyState.e.B.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies of one row, seen at different realm versions, are unequal here.
        if (!proxyState.e.D.getVersionID().equals(other.proxyState.e.D.getVersionID())) return false;
        String tableName = proxyState.c.i().p();
        String otherTableName = other.proxyState.c.i().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.c.X() == other.proxyState.c.X();
    }

    /** insert: [object] as a new row; a key that is already stored throws. Returns the row's key. */
    public static long C(Realm realm, LabelledItem object, HashMap cache) {
        return write(realm, object, cache, false);
    }

    /** insertOrUpdate: [object] into the row of its key, or a new row. Returns the row's key. */
    public static long D(Realm realm, LabelledItem object, HashMap cache) {
        return write(realm, object, cache, true);
    }

    private static long write(Realm realm, LabelledItem object, HashMap cache, boolean update) {
        // A live managed object of a realm at this path keeps its row; only its key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).z().e != null
                && ((RealmObjectProxy) object).z().e.B.c.equals(realm.B.c)) {
            return ((RealmObjectProxy) object).z().c.X();
        }
        Table table = realm.r0(LabelledItem.class);
        long tableNativePtr = table.t;
        a_2 columnInfo = (a_2) realm.H.b(LabelledItem.class);
        String key = object.getSettingsType();
        // Unlike k5_2, a null key is searched for too, so a stored row with a null key is found
        // and reused.
        long rowIndex = key == null ? Table.nativeFindFirstNull(tableNativePtr, columnInfo.e) : Table.nativeFindFirstString(tableNativePtr, columnInfo.e, key);
        // For example, with "theme" stored at key 4, D writes the new value into row 4 and returns
        // 4, while C calls Table.I with the key at this point.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.e, key);
        } else if (!update) {
            Table.I(key);
        }
        // Cached before the value is written, keyed by the source object.
        cache.put(object, rowIndex);
        String value = object.getValue();
        // A null value clears the column only under update.
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, value, false);
        } else if (update) {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    /** Column keys of RealmRemoteConfigSetting: e settingsType, f value. */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        /**
         * Two columns, looked up by the names the schema builder declares.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmRemoteConfigSetting");
            this.e = this.a("settingsType", "settingsType", objectSchemaInfo);
            this.f = this.a("value", "value", objectSchemaInfo);
        }

        /**
         * Copies both keys; both arguments must be a_2, or the casts throw.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            ((a_2) dst).e = ((a_2) src).e;
            ((a_2) dst).f = ((a_2) src).f;
        }
    }
}
