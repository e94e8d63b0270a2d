/*
 * Maps a one-string embedded failure reason onto a realm row. The static block builds this
 * object's schema info into c, and a_2 resolves that string's column key from a schema. C wraps an
 * existing row by filling the thread's object context, constructing the proxy and then calling the
 * context's a(); v takes the realm, row, flags and column keys from that context. D copies an
 * unmanaged object's value into a proxy that already has a row. The getter and setter then read
 * and write that row directly.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Set;

import soltanex.music.downloads_api.data.store.model.EmbeddedRealmDownloadSessionFailureReason;

/**
 * Realm proxy for EmbeddedRealmDownloadSessionFailureReason, an embedded object with one string field, read and
 * written in its row.
 */
public final class m6_2 extends EmbeddedRealmDownloadSessionFailureReason implements RealmObjectProxy {

    public static final OsObjectSchemaInfo c;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmbeddedRealmDownloadSessionFailureReason", true, 1);
        builder.b("downloadSessionFailureReason", RealmFieldType.STRING, false, false);
        c = builder.d();
    }

    /** The column key of downloadSessionFailureReason. */
    public static final class a_2 extends ColumnInfo {
        public long e;

        public a_2(OsSchemaInfo osSchemaInfo) {
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("EmbeddedRealmDownloadSessionFailureReason");
            this.e = a("downloadSessionFailureReason", "downloadSessionFailureReason", objectSchemaInfo);
        }

        /**
         * Copies the one column key from src into dst; both must be a_2, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            ((a_2) dst).e = ((a_2) src).e;
        }
    }

    public a_2 a;
    public ProxyState<EmbeddedRealmDownloadSessionFailureReason> b;

    public m6_2() {
        // b is dereferenced here, so it must already be set when this body runs; v fills it from
        // the thread's object context.
        this.b.c();
    }

    /** The proxy over [row]: the thread's object context holds the realm and row while it is made. */
    public static m6_2 C(BaseRealm realm, UncheckedRow row) {
        BaseRealm.RealmObjectContext context = BaseRealm.G.get();
        // context.b receives the realm, the row, this class's column info taken from the realm's
        // schema, false and an empty list; the a() call follows the constructor directly and pairs
        // with this call.
        context.b(realm, row, realm.P().b(EmbeddedRealmDownloadSessionFailureReason.class), false, Collections.emptyList());
        m6_2 proxy = new m6_2();
        context.a();
        return proxy;
    }

    /** [object]'s value into the managed [managed]'s row. */
    public static void D(Realm realm, EmbeddedRealmDownloadSessionFailureReason object, EmbeddedRealmDownloadSessionFailureReason managed, Set flags) {
        // Only the value is staged against the class's table with the caller's flags; Y then
        // applies it to managed's existing row, so no new row is made here.
        a_2 columnInfo = (a_2) realm.H.b(EmbeddedRealmDownloadSessionFailureReason.class);
        Table table = realm.r0(EmbeddedRealmDownloadSessionFailureReason.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.Q(columnInfo.e, object.getDownloadSessionFailureReason());
        builder.Y((RealmObjectProxy) managed);
    }

    @Override
    public final void v() {
        // Returns at once when b is set, so the state from the first call is kept and a later call
        // cannot swap in another context's row.
        if (this.b != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.G.get();
        this.a = (a_2) context.c;
        this.b = new ProxyState<>(this);
        this.b.e = context.a;
        this.b.c = context.b;
        this.b.f = context.d;
        this.b.g = context.e;
    }

    @Override
    public final ProxyState<?> z() {
        return this.b;
    }

    @Override
    public final String getDownloadSessionFailureReason() {
        // The realm's e() runs before every read and every normal write of the row in this class.
        this.b.e.e();
        return this.b.c.N(this.a.e);
    }

    @Override
    public final void setDownloadSessionFailureReason(String value) {
        // With b.b set, the value goes straight to the row's table by row key (X) when b.f is set
        // and is dropped otherwise; only with b.b clear does the setter take the realm check and
        // write through the row itself.
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            Row row = this.b.c;
            if (value == null) {
                row.i().F(this.a.e, row.X());
            } else {
                row.i().G(this.a.e, row.X(), value);
            }
            return;
        }
        this.b.e.e();
        if (value == null) {
            this.b.c.H(this.a.e);
        } else {
            this.b.c.g(this.a.e, value);
        }
    }
}
