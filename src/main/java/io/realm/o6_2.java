/*
 * Maps a download session (a string id, a long stop time and two embedded children) onto realm
 * rows. a_2 resolves the four column keys, and E wraps an existing row through the thread's object
 * context. C and D write an unmanaged session as a new row appended to a parent's list, recording
 * each written object's row key in cache. F copies values into a session that already has a row,
 * making fresh child rows and filling them through the stop state's proxy class and through m6_2.
 * Child getters return null for an empty link column, and each non-null child assignment builds
 * and fills a new child row.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import soltanex.music.downloads_api.data.store.model.EmbeddedRealmDownloadSession;
import soltanex.music.downloads_api.data.store.model.EmbeddedRealmDownloadSessionFailureReason;
import soltanex.music.downloads_api.data.store.model.EmbeddedRealmDownloadSessionStopState;

/**
 * Realm proxy for EmbeddedRealmDownloadSession, a download's failed session: an embedded object in its download's
 * failureInSessions list, with its id, stop time, stop state and optional failure reason (both embedded).
 */
public final class o6_2 extends EmbeddedRealmDownloadSession implements RealmObjectProxy {

    public static final OsObjectSchemaInfo c;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmbeddedRealmDownloadSession", true, 4);
        builder.b("sessionId", RealmFieldType.STRING, false, false);
        builder.b("stopTime", RealmFieldType.INTEGER, false, true);
        builder.a("stopState", RealmFieldType.OBJECT, "EmbeddedRealmDownloadSessionStopState");
        builder.a("anyFailureReason", RealmFieldType.OBJECT, "EmbeddedRealmDownloadSessionFailureReason");
        c = builder.d();
    }

    /** Column keys: e sessionId, f stopTime, g stopState, h anyFailureReason. */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo osSchemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("EmbeddedRealmDownloadSession");
            this.e = a("sessionId", "sessionId", objectSchemaInfo);
            this.f = a("stopTime", "stopTime", objectSchemaInfo);
            this.g = a("stopState", "stopState", objectSchemaInfo);
            this.h = a("anyFailureReason", "anyFailureReason", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Copies all four column keys from src to dst; both must be a_2.
            a_2 from = (a_2) src;
            a_2 to = (a_2) dst;
            to.e = from.e;
            to.f = from.f;
            to.g = from.g;
            to.h = from.h;
        }
    }

    public a_2 a;
    public ProxyState<EmbeddedRealmDownloadSession> b;

    public o6_2() {
        // b is dereferenced here, so it must already be set when this body runs; v fills it from
        // the thread's object context.
        this.b.c();
    }

    /**
     * Inserts [object] as a new embedded row at the end of the list column [parentColumn] of the parent's row
     * [parentKey], with its stop state and failure reason as embedded rows of their own.
     */
    public static void C(Realm realm, Table parentTable, long parentColumn, long parentKey, EmbeddedRealmDownloadSession object, HashMap cache) {
        Table table = realm.r0(EmbeddedRealmDownloadSession.class);
        a_2 columnInfo = (a_2) realm.H.b(EmbeddedRealmDownloadSession.class);
        // The key comes from createAndAddEmbeddedObject on the OsList built over the parent row's
        // list column, not from this table, so each call appends one session at the list's end.
        long key = new OsList(parentTable.r(parentKey), parentColumn).createAndAddEmbeddedObject();
        // The cache maps object to a Long row key here, while F's cache maps objects to proxies.
        cache.put(object, key);
        String sessionId = object.getSessionId();
        // A null id is not written and the new row keeps its default; stopTime is a primitive long
        // and is written on every call.
        if (sessionId != null) {
            Table.nativeSetString(table.t, columnInfo.e, key, sessionId, false);
        }
        Table.nativeSetLong(table.t, columnInfo.f, key, object.getStopTime(), false);
        EmbeddedRealmDownloadSessionStopState stopState = object.getStopState();
        if (stopState != null) {
            // The child row is created inside the session row's stopState column and only its one
            // string is then set by table pointer; the failure reason below repeats this with
            // m6_2's column info.
            long stateKey = OsObject.createEmbeddedObject(table, key, columnInfo.g);
            cache.put(stopState, stateKey);
            EmbeddedRealmDownloadSessionStopStateProxy.EmbeddedDownloadSessionStopStateColumnInfo stateColumns =
                    (EmbeddedRealmDownloadSessionStopStateProxy.EmbeddedDownloadSessionStopStateColumnInfo) realm.H.b(EmbeddedRealmDownloadSessionStopState.class);
            String value = stopState.getDownloadSessionStopState();
            if (value != null) {
                Table.nativeSetString(realm.r0(EmbeddedRealmDownloadSessionStopState.class).t, stateColumns.downloadSessionStopStateColumnKey, stateKey, value, false);
            }
        }
        EmbeddedRealmDownloadSessionFailureReason failureReason = object.getAnyFailureReason();
        if (failureReason != null) {
            // The child is cached with its own row key, just as the session was.
            long reasonKey = OsObject.createEmbeddedObject(table, key, columnInfo.h);
            cache.put(failureReason, reasonKey);
            m6_2.a_2 reasonColumns = (m6_2.a_2) realm.H.b(EmbeddedRealmDownloadSessionFailureReason.class);
            String value = failureReason.getDownloadSessionFailureReason();
            if (value != null) {
                Table.nativeSetString(realm.r0(EmbeddedRealmDownloadSessionFailureReason.class).t, reasonColumns.e, reasonKey, value, false);
            }
        }
    }

    /** insertOrUpdate: as C, since the session's row is new (an embedded object has no row to update). */
    public static void D(Realm realm, Table parentTable, long parentColumn, long parentKey, EmbeddedRealmDownloadSession object, HashMap cache) {
        C(realm, parentTable, parentColumn, parentKey, object, cache);
    }

    /** The proxy over [row]: the thread's object context holds the realm and row while it is made. */
    public static o6_2 E(BaseRealm realm, UncheckedRow row) {
        BaseRealm.RealmObjectContext context = BaseRealm.G.get();
        // Same context sequence as m6_2.C: b(...) with this class's column info, the constructor,
        // then a().
        context.b(realm, row, realm.P().b(EmbeddedRealmDownloadSession.class), false, Collections.emptyList());
        o6_2 proxy = new o6_2();
        context.a();
        return proxy;
    }

    /** [object]'s values into the managed [managed]'s row; its stop state and failure reason as new embedded rows. */
    public static void F(Realm realm, EmbeddedRealmDownloadSession object, EmbeddedRealmDownloadSession managed, Map cache, Set flags) {
        // Scalars are only staged in builder and reach managed's row at the final Y, after both
        // children are handled; the child rows themselves are made at once through row.k.
        a_2 columnInfo = (a_2) realm.H.b(EmbeddedRealmDownloadSession.class);
        OsObjectBuilder builder = new OsObjectBuilder(realm.r0(EmbeddedRealmDownloadSession.class), flags);
        builder.Q(columnInfo.e, object.getSessionId());
        builder.o(columnInfo.f, object.getStopTime());
        Row row = ((RealmObjectProxy) managed).z().c;
        EmbeddedRealmDownloadSessionStopState stopState = object.getStopState();
        if (stopState == null) {
            // A null child stages H on its link column, which Y applies together with the scalars.
            builder.H(columnInfo.g);
        } else {
            // A child already present in cache was copied under another parent during this same
            // copy, and a second parent is refused with IllegalArgumentException; for example, one
            // stop state object shared by two sessions in a list fails on the second session.
            if (cache.get(stopState) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachestopState.toString()");
            }
            // k makes a new embedded row in the stopState column and returns its key; the child
            // proxy is built over that row and cached before insert copies the child's values, so
            // the check above catches any later encounter.
            long stateKey = row.k(columnInfo.g, RealmFieldType.OBJECT);
            EmbeddedRealmDownloadSessionStopStateProxy stateCopy = EmbeddedRealmDownloadSessionStopStateProxy.createFromRow(realm, realm.r0(EmbeddedRealmDownloadSessionStopState.class).r(stateKey));
            cache.put(stopState, stateCopy);
            EmbeddedRealmDownloadSessionStopStateProxy.insert(realm, stopState, stateCopy, flags);
        }
        EmbeddedRealmDownloadSessionFailureReason failureReason = object.getAnyFailureReason();
        if (failureReason == null) {
            builder.H(columnInfo.h);
        } else {
            // Same one-parent rule for the failure reason, with m6_2.C building the proxy and
            // m6_2.D copying the value.
            if (cache.get(failureReason) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheanyFailureReason.toString()");
            }
            long reasonKey = row.k(columnInfo.h, RealmFieldType.OBJECT);
            m6_2 reasonCopy = m6_2.C(realm, realm.r0(EmbeddedRealmDownloadSessionFailureReason.class).r(reasonKey));
            cache.put(failureReason, reasonCopy);
            m6_2.D(realm, failureReason, reasonCopy, flags);
        }
        // Applied last, so the link columns staged as H for null children change together with the
        // id and stop time.
        builder.Y((RealmObjectProxy) managed);
    }

    @Override
    public final void v() {
        // Returns at once when b is set, keeping the state from the first call.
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
    public final String getSessionId() {
        this.b.e.e();
        return this.b.c.N(this.a.e);
    }

    @Override
    public final void setSessionId(String value) {
        // With b.b set, the id goes straight to the row's table by row key (X) when b.f is set and
        // is dropped otherwise; with b.b clear, the realm's e() runs and the row is written
        // directly.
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

    @Override
    public final long getStopTime() {
        this.b.e.e();
        return this.b.c.s(this.a.f);
    }

    @Override
    public final void setStopTime(long value) {
        // Same flag rule as the id setter, but with no null case, since the column takes a
        // primitive long.
        if (this.b.b) {
            if (this.b.f) {
                Row row = this.b.c;
                row.i().E(this.a.f, row.X(), value);
            }
            return;
        }
        this.b.e.e();
        this.b.c.v(this.a.f, value);
    }

    @Override
    public final EmbeddedRealmDownloadSessionStopState getStopState() {
        this.b.e.e();
        // G on the link column decides null; otherwise the realm's G builds the child object from
        // the linked row key that L returns.
        if (this.b.c.G(this.a.g)) {
            return null;
        }
        return this.b.e.G(EmbeddedRealmDownloadSessionStopState.class, this.b.c.L(this.a.g), Collections.emptyList());
    }

    @Override
    public final void setStopState(EmbeddedRealmDownloadSessionStopState value) {
        // Unlike the scalar setters, with b.b set this also returns when the field name is in b.g;
        // when it does not return, it continues on the normal write path below instead of writing
        // to the table directly.
        if (this.b.b && (!this.b.f || this.b.g.contains("stopState"))) {
            return;
        }
        this.b.e.e();
        // Null takes a separate call on the link column and returns before any child row is made.
        if (value == null) {
            this.b.c.A(this.a.g);
            return;
        }
        // The cast throws ClassCastException if the proxy's realm is some other BaseRealm type.
        Realm realm = (Realm) this.b.e;
        // Each non-null assignment makes a new child row through k and copies value's fields into
        // it with empty flags.
        long key = this.b.c.k(this.a.g, RealmFieldType.OBJECT);
        EmbeddedRealmDownloadSessionStopStateProxy copy = EmbeddedRealmDownloadSessionStopStateProxy.createFromRow(realm, realm.r0(EmbeddedRealmDownloadSessionStopState.class).r(key));
        EmbeddedRealmDownloadSessionStopStateProxy.insert(realm, value, copy, Collections.emptySet());
    }

    @Override
    public final EmbeddedRealmDownloadSessionFailureReason getAnyFailureReason() {
        this.b.e.e();
        if (this.b.c.G(this.a.h)) {
            return null;
        }
        return this.b.e.G(EmbeddedRealmDownloadSessionFailureReason.class, this.b.c.L(this.a.h), Collections.emptyList());
    }

    @Override
    public final void setAnyFailureReason(EmbeddedRealmDownloadSessionFailureReason value) {
        // Same early-return rule as setStopState, checked against the name anyFailureReason.
        if (this.b.b && (!this.b.f || this.b.g.contains("anyFailureReason"))) {
            return;
        }
        this.b.e.e();
        if (value == null) {
            this.b.c.A(this.a.h);
            return;
        }
        Realm realm = (Realm) this.b.e;
        long key = this.b.c.k(this.a.h, RealmFieldType.OBJECT);
        // As in setStopState, a new child row is made through k; m6_2.C wraps it and m6_2.D copies
        // value's string into it.
        m6_2 copy = m6_2.C(realm, realm.r0(EmbeddedRealmDownloadSessionFailureReason.class).r(key));
        m6_2.D(realm, value, copy, Collections.emptySet());
    }
}
