/*
 * Stores a play report in a realm table found by its string report id, together with three more
 * strings, two longs, two booleans and an optional long. write serves both insert and
 * insert-or-update: it looks the row up by report id, refuses or reuses an existing row, and sets
 * every other column through native table calls. Instances made over a row get their state from
 * the thread's object context in v. Getters run the realm's e() check and read the row, while
 * setters go through helpers that apply one flag rule per column type. The report id setter never
 * writes a value.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.HashMap;

import soltanex.music.reporting_api.core.data.model.RealmRenvaNor;

/**
 * Realm proxy for RealmRenvaNor, a played track's report: its fields are read and written in its row of the
 * RealmRenvaNor table, whose key is the report's id (reportId).
 */
public final class soltanex_music_reporting_api_core_data_model_RealmRenvaNorRealmProxy extends RealmRenvaNor implements RealmObjectProxy {

    public static final OsObjectSchemaInfo c;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmRenvaNor", false, 9);
        builder.b("reportId", RealmFieldType.STRING, true, false);
        builder.b("queueTrackId", RealmFieldType.STRING, false, false);
        builder.b("playbackUrl", RealmFieldType.STRING, false, false);
        builder.b("playbackContext", RealmFieldType.STRING, false, false);
        builder.b("millisPlayed", RealmFieldType.INTEGER, false, true);
        builder.b("reportStartedAtTimestamp", RealmFieldType.INTEGER, false, true);
        builder.b("closed", RealmFieldType.BOOLEAN, false, true);
        builder.b("wasUnsuccessfulAtUpload", RealmFieldType.INTEGER, false, false);
        builder.b("crossfadeIsInProgress", RealmFieldType.BOOLEAN, false, true);
        c = builder.d();
    }

    /** Column keys: e reportId, f queueTrackId, g playbackUrl, h playbackContext, i millisPlayed, j reportStartedAtTimestamp, k closed, l wasUnsuccessfulAtUpload, m crossfadeIsInProgress. */
    public static final class RealmRenvaNorColumnInfo extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;

        public RealmRenvaNorColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("RealmRenvaNor");
            this.e = a("reportId", "reportId", objectSchemaInfo);
            this.f = a("queueTrackId", "queueTrackId", objectSchemaInfo);
            this.g = a("playbackUrl", "playbackUrl", objectSchemaInfo);
            this.h = a("playbackContext", "playbackContext", objectSchemaInfo);
            this.i = a("millisPlayed", "millisPlayed", objectSchemaInfo);
            this.j = a("reportStartedAtTimestamp", "reportStartedAtTimestamp", objectSchemaInfo);
            this.k = a("closed", "closed", objectSchemaInfo);
            this.l = a("wasUnsuccessfulAtUpload", "wasUnsuccessfulAtUpload", objectSchemaInfo);
            this.m = a("crossfadeIsInProgress", "crossfadeIsInProgress", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            RealmRenvaNorColumnInfo from = (RealmRenvaNorColumnInfo) src;
            RealmRenvaNorColumnInfo to = (RealmRenvaNorColumnInfo) dst;
            to.e = from.e;
            to.f = from.f;
            to.g = from.g;
            to.h = from.h;
            to.i = from.i;
            to.j = from.j;
            to.k = from.k;
            to.l = from.l;
            to.m = from.m;
        }
    }

    public RealmRenvaNorColumnInfo a;
    public ProxyState<RealmRenvaNor> b;

    public soltanex_music_reporting_api_core_data_model_RealmRenvaNorRealmProxy() {
        // b is dereferenced here, so it must already be set when this body runs; v fills it from
        // the thread's object context.
        this.b.c();
    }

    /** insert: [object] as a new row (a row that holds its reportId already is refused); returns its key. */
    public static long C(Realm realm, RealmRenvaNor object, HashMap cache) {
        return write(realm, object, cache, false);
    }

    /** insertOrUpdate: [object] into the row of its reportId, or a new one; returns its key. */
    public static long D(Realm realm, RealmRenvaNor object, HashMap cache) {
        return write(realm, object, cache, true);
    }

    private static long write(Realm realm, RealmRenvaNor object, HashMap cache, boolean update) {
        // A live object already stored in this realm is not rewritten; its row key is returned and
        // it is not added to cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            ProxyState<?> proxyState = ((RealmObjectProxy) object).z();
            if (proxyState.e != null && proxyState.e.B.c.equals(realm.B.c)) {
                return proxyState.c.X();
            }
        }
        Table table = realm.r0(RealmRenvaNor.class);
        long ptr = table.t;
        RealmRenvaNorColumnInfo columnInfo = (RealmRenvaNorColumnInfo) realm.H.b(RealmRenvaNor.class);
        String reportId = object.getReportId();
        // A null id searches for the row whose id is null, so this path never makes a second
        // report with a null id.
        long key = reportId == null ? Table.nativeFindFirstNull(ptr, columnInfo.e) : Table.nativeFindFirstString(ptr, columnInfo.e, reportId);
        // -1 means no match. For example, if a row with id r1 exists at key 7, C throws through
        // throwDuplicatePrimaryKeyException, while D reuses key 7 and overwrites every other
        // column.
        if (key != -1 && !update) {
            Table.throwDuplicatePrimaryKeyException(reportId);
        }
        if (key == -1) {
            // The id is written only here, at row creation; nothing later in write sets the
            // reportId column.
            key = OsObject.createRowWithPrimaryKey(table, columnInfo.e, reportId);
        }
        cache.put(object, key);
        // Nulls are written as null on both paths, so an update clears any field that is null in
        // object.
        setString(ptr, columnInfo.f, key, object.getQueueTrackId());
        setString(ptr, columnInfo.g, key, object.getPlaybackUrl());
        setString(ptr, columnInfo.h, key, object.getPlaybackContext());
        Table.nativeSetLong(ptr, columnInfo.i, key, object.getMillisPlayed(), false);
        Table.nativeSetLong(ptr, columnInfo.j, key, object.getReportStartedAtTimestamp(), false);
        Table.nativeSetBoolean(ptr, columnInfo.k, key, object.getClosed(), false);
        // The optional long is unboxed only after the null check; passing null straight to
        // nativeSetLong would throw NullPointerException on unboxing.
        Long failedAt = object.getWasUnsuccessfulAtUpload();
        if (failedAt == null) {
            Table.nativeSetNull(ptr, columnInfo.l, key, false);
        } else {
            Table.nativeSetLong(ptr, columnInfo.l, key, failedAt, false);
        }
        Table.nativeSetBoolean(ptr, columnInfo.m, key, object.getCrossfadeIsInProgress(), false);
        return key;
    }

    /**
     * Table-level helper for write: null goes to nativeSetNull and anything else to
     * nativeSetString, with the same false last argument used throughout write.
     */
    private static void setString(long ptr, long column, long key, String value) {
        if (value == null) {
            Table.nativeSetNull(ptr, column, key, false);
        } else {
            Table.nativeSetString(ptr, column, key, value, false);
        }
    }

    @Override
    public final void v() {
        // Returns at once when b is set, keeping the state from the first call.
        if (this.b != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.G.get();
        this.a = (RealmRenvaNorColumnInfo) context.c;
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

    private String string(long column) {
        // Shared by the three string getters and getReportId: the realm check, then N on the row.
        this.b.e.e();
        return this.b.c.N(column);
    }

    /** Writes [value] into [column]; while the proxy is made, only when default values are taken. */
    private void setString(long column, String value) {
        if (this.b.b) {
            if (this.b.f) {
                Row row = this.b.c;
                if (value == null) {
                    row.i().F(column, row.X());
                } else {
                    row.i().G(column, row.X(), value);
                }
            }
            return;
        }
        this.b.e.e();
        if (value == null) {
            this.b.c.H(column);
        } else {
            this.b.c.g(column, value);
        }
    }

    /**
     * Same flag rule as the string setter, for long columns; there is no null case here, because
     * setWasUnsuccessfulAtUpload handles null itself.
     */
    private void setLong(long column, long value) {
        if (this.b.b) {
            if (this.b.f) {
                Row row = this.b.c;
                row.i().E(column, row.X(), value);
            }
            return;
        }
        this.b.e.e();
        this.b.c.v(column, value);
    }

    /**
     * Same flag rule again for the two boolean columns, writing through B on the table or l on the
     * row.
     */
    private void setBoolean(long column, boolean value) {
        if (this.b.b) {
            if (this.b.f) {
                Row row = this.b.c;
                row.i().B(column, row.X(), value);
            }
            return;
        }
        this.b.e.e();
        this.b.c.l(column, value);
    }

    @Override
    public final String getReportId() {
        return string(this.a.e);
    }

    @Override
    public final void setReportId(String value) {
        // With b.b set the call is ignored; otherwise, after the realm check, every call throws,
        // so the id fixed when write created the row stays.
        if (this.b.b) {
            return;
        }
        this.b.e.e();
        throw new RealmException("Primary key field 'reportId' cannot be changed after object was created.");
    }

    @Override
    public final String getQueueTrackId() {
        return string(this.a.f);
    }

    @Override
    public final void setQueueTrackId(String value) {
        setString(this.a.f, value);
    }

    @Override
    public final String getPlaybackUrl() {
        return string(this.a.g);
    }

    @Override
    public final void setPlaybackUrl(String value) {
        setString(this.a.g, value);
    }

    @Override
    public final String getPlaybackContext() {
        return string(this.a.h);
    }

    @Override
    public final void setPlaybackContext(String value) {
        setString(this.a.h, value);
    }

    @Override
    public final long getMillisPlayed() {
        this.b.e.e();
        return this.b.c.s(this.a.i);
    }

    @Override
    public final void setMillisPlayed(long value) {
        setLong(this.a.i, value);
    }

    @Override
    public final long getReportStartedAtTimestamp() {
        this.b.e.e();
        return this.b.c.s(this.a.j);
    }

    @Override
    public final void setReportStartedAtTimestamp(long value) {
        setLong(this.a.j, value);
    }

    @Override
    public final boolean getClosed() {
        this.b.e.e();
        return this.b.c.r(this.a.k);
    }

    @Override
    public final void setClosed(boolean value) {
        setBoolean(this.a.k, value);
    }

    @Override
    public final Long getWasUnsuccessfulAtUpload() {
        this.b.e.e();
        // z decides null before s is read, so an empty column comes back as null rather than as a
        // number.
        if (this.b.c.z(this.a.l)) {
            return null;
        }
        return this.b.c.s(this.a.l);
    }

    @Override
    public final void setWasUnsuccessfulAtUpload(Long value) {
        // A non-null value is unboxed and passed to setLong; null follows the same flag rule,
        // using F on the table or H on the row.
        if (value != null) {
            setLong(this.a.l, value);
        } else if (this.b.b) {
            if (this.b.f) {
                Row row = this.b.c;
                row.i().F(this.a.l, row.X());
            }
        } else {
            this.b.e.e();
            this.b.c.H(this.a.l);
        }
    }

    @Override
    public final boolean getCrossfadeIsInProgress() {
        this.b.e.e();
        return this.b.c.r(this.a.m);
    }

    @Override
    public final void setCrossfadeIsInProgress(boolean value) {
        setBoolean(this.a.m, value);
    }
}
