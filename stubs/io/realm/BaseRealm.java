// Stand-in for io.realm.BaseRealm (see io.realm.Realm): what a realm holds for its managed objects (the project's
// proxies): its configuration (B), thread (A), tables (D), schema and column keys (H), and the thread's object
// context (G) that a proxy reads while it is made. Proxies use either the full names or the shrunk ones.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.List;

public abstract class BaseRealm extends m1_2 {
    public static final ThreadLocal<RealmObjectContext> G = ThreadLocal.withInitial(RealmObjectContext::new);
    public static final ThreadLocal<RealmObjectContext> objectContext = G;

    public final RealmConfiguration B;
    public final RealmConfiguration configuration;
    public final long A;
    public final long threadId;
    public final OsSharedRealm D;
    public final OsSharedRealm sharedRealm;
    public final RealmSchema H;
    public final RealmSchema schema;

    BaseRealm(RealmConfiguration configuration, OsSharedRealm tables, RealmSchema schema) {
        this.B = this.configuration = configuration;
        this.A = this.threadId = Thread.currentThread().getId();
        this.D = this.sharedRealm = tables;
        this.H = this.schema = schema;
    }

    public abstract boolean isClosed();

    /** checkIfValid: throws when this realm is closed. */
    public void e() {
        if (isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public void checkIfValid() {
        e();
    }

    public String getPath() {
        return B.c;
    }

    public long getVersion() {
        return D.getVersionID().version;
    }

    /** getSchema. */
    public RealmSchema P() {
        return H;
    }

    public RealmSchema getSchema() {
        return H;
    }

    /** isFrozen: a realm here is always live. */
    public boolean Q() {
        return false;
    }

    public boolean isFrozen() {
        return Q();
    }

    /** The stored object of [clazz] at row [key], as its proxy (the configuration's mediator makes it). */
    public <E extends RealmModel> E G(Class<E> clazz, long key, List<String> excludeFields) {
        Table table = H.getTable(clazz);
        return B.j.s(clazz, this, table.r(key), H.b(clazz), false, excludeFields);
    }

    public <E extends RealmModel> E get(Class<E> clazz, long key, List<String> excludeFields) {
        return G(clazz, key, excludeFields);
    }

    /** The table of [clazz]. */
    public Table getTable(Class<? extends RealmModel> clazz) {
        return H.getTable(clazz);
    }

    /** The realm, row and column keys that a proxy takes while it is made (set before, cleared after). */
    public static final class RealmObjectContext {
        public BaseRealm a;
        public Row b;
        public ColumnInfo c;
        public boolean d;
        public List<String> e;

        public BaseRealm realm;
        public Row row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;

        public void b(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.a = this.realm = realm;
            this.b = this.row = row;
            this.c = this.columnInfo = columnInfo;
            this.d = this.acceptDefaultValue = acceptDefaultValue;
            this.e = this.excludeFields = excludeFields;
        }

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            b(realm, row, columnInfo, acceptDefaultValue, excludeFields);
        }

        public void a() {
            b(null, null, null, false, Collections.emptyList());
            this.e = this.excludeFields = null;
        }

        public void clear() {
            a();
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }
    }
}
