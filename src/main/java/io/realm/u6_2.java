/*
 * Maps RealmTrackDownload objects onto an eleven-column Realm table and copies plain instances
 * into it. The static block builds the schema once. a_2 holds one long per model field, read from
 * the schema by field name. Each accessor goes through the shared ProxyState b and its row, and
 * v() must fill b and a from the object context before any accessor runs. C and D write a whole
 * object into a new or matching row keyed by downloadId, pass the state link to s6 and each
 * session to o6_2, and share one map of objects already written.
 */
package io.realm;

import com.google.android.gms.internal.measurement.f2_2;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import soltanex.music.downloads_api.data.store.model.EmbeddedRealmDownloadSession;
import soltanex.music.downloads_api.data.store.model.EmbeddedRealmTrackDownloadState;
import soltanex.music.downloads_api.data.store.model.RealmTrackDownload;

public final class u6_2 extends RealmTrackDownload implements RealmObjectProxy {

    /**
     * Built once in the static block below, with the eleven properties registered in the same
     * order that a_2 reads them.
     */
    public static final OsObjectSchemaInfo e;
    /**
     * Each long field is filled by a(...) with one property name from the schema named
     * RealmTrackDownload: e is downloadId, f trackId, g trackTitle, h artistName, i
     * downloadQueueIndex, j percentComplete, k completionUTC, l coverUrl, m coverArt, n state and
     * o failureInSessions.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;

        public a_2(OsSchemaInfo osSchemaInfo) {
            // The 11 equals the count of fields assigned below, so adding or removing a field
            // means changing this count as well.
            super(11, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("RealmTrackDownload");
            this.e = a("downloadId", "downloadId", objectSchemaInfo);
            this.f = a("trackId", "trackId", objectSchemaInfo);
            this.g = a("trackTitle", "trackTitle", objectSchemaInfo);
            this.h = a("artistName", "artistName", objectSchemaInfo);
            this.i = a("downloadQueueIndex", "downloadQueueIndex", objectSchemaInfo);
            this.j = a("percentComplete", "percentComplete", objectSchemaInfo);
            this.k = a("completionUTC", "completionUTC", objectSchemaInfo);
            this.l = a("coverUrl", "coverUrl", objectSchemaInfo);
            this.m = a("coverArt", "coverArt", objectSchemaInfo);
            this.n = a("state", "state", objectSchemaInfo);
            this.o = a("failureInSessions", "failureInSessions", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 realmTrackDownloadColumnInfo = (a_2) columnInfo;
            a_2 realmTrackDownloadColumnInfo2 = (a_2) columnInfo2;
            realmTrackDownloadColumnInfo2.e = realmTrackDownloadColumnInfo.e;
            realmTrackDownloadColumnInfo2.f = realmTrackDownloadColumnInfo.f;
            realmTrackDownloadColumnInfo2.g = realmTrackDownloadColumnInfo.g;
            realmTrackDownloadColumnInfo2.h = realmTrackDownloadColumnInfo.h;
            realmTrackDownloadColumnInfo2.i = realmTrackDownloadColumnInfo.i;
            realmTrackDownloadColumnInfo2.j = realmTrackDownloadColumnInfo.j;
            realmTrackDownloadColumnInfo2.k = realmTrackDownloadColumnInfo.k;
            realmTrackDownloadColumnInfo2.l = realmTrackDownloadColumnInfo.l;
            realmTrackDownloadColumnInfo2.m = realmTrackDownloadColumnInfo.m;
            realmTrackDownloadColumnInfo2.n = realmTrackDownloadColumnInfo.n;
            realmTrackDownloadColumnInfo2.o = realmTrackDownloadColumnInfo.o;
        }
    }

    /**
     * Column values for every getter and setter, taken from the object context by v().
     */
    public a_2 a;
    /**
     * Every accessor dereferences this with no null check, so v() must have assigned it before the
     * first getter or setter call.
     */
    public ProxyState<RealmTrackDownload> b;
    /**
     * Cover-art list built on the first getCoverArt call and returned on every later call.
     */
    public RealmList<byte[]> c;
    /**
     * Session list built on the first getFailureInSessions call and returned on every later call.
     */
    public RealmList<EmbeddedRealmDownloadSession> d;

    static {
        // Registration order is the field order. Only downloadId gets true as the third argument.
        // Only the two int fields, downloadQueueIndex and percentComplete, get true as the fourth,
        // while completionUTC, whose getter returns a Long that can be null, gets false.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmTrackDownload", false, 11);
        builder.b("downloadId", RealmFieldType.STRING, true, false);
        builder.b("trackId", RealmFieldType.STRING, false, false);
        builder.b("trackTitle", RealmFieldType.STRING, false, false);
        builder.b("artistName", RealmFieldType.STRING, false, false);
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        builder.b("downloadQueueIndex", realmFieldType, false, true);
        builder.b("percentComplete", realmFieldType, false, true);
        builder.b("completionUTC", realmFieldType, false, false);
        builder.b("coverUrl", RealmFieldType.STRING, false, false);
        // coverArt is registered through c as a binary list. state and failureInSessions are
        // registered through a with their linked class names, one as a single object and one as a
        // list.
        builder.c("coverArt", RealmFieldType.BINARY_LIST);
        RealmFieldType realmFieldType2 = RealmFieldType.OBJECT;
        builder.a("state", realmFieldType2, "EmbeddedRealmTrackDownloadState");
        builder.a("failureInSessions", RealmFieldType.LIST, "EmbeddedRealmDownloadSession");
        e = builder.d();
    }

    /**
     * Writes one object into a new row and returns that row's value. The order matters: the early
     * return, then the key lookup, then row creation, then the map entry, then the scalar columns,
     * then the lists and links.
     */
    public static long C(Realm realm, RealmTrackDownload realmTrackDownload, HashMap hashMap) {
        // An object that is already an unfrozen proxy of a realm whose B.c string equals this
        // realm's needs no copy, so its row's X() value is returned as is. Frozen proxies and
        // plain objects fall through and are written.
        if ((realmTrackDownload instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmTrackDownload)) {
            ProxyState proxyState = ((RealmObjectProxy) realmTrackDownload).z();
            BaseRealm baseRealm = proxyState.e;
            if (baseRealm != null && baseRealm.B.c.equals(realm.B.c)) {
                return proxyState.c.X();
            }
        }
        Table table = realm.r0(RealmTrackDownload.class);
        long nativePtr = table.t;
        a_2 realmTrackDownloadColumnInfo = (a_2) realm.H.b(RealmTrackDownload.class);
        long primaryKeyColumn = realmTrackDownloadColumnInfo.e;
        String str = realmTrackDownload.getDownloadId();
        // A null downloadId is looked up as a null key, any other value as that string. A result
        // of -1 means no row has this key.
        long nativeFindFirstNull = str == null ? Table.nativeFindFirstNull(nativePtr, primaryKeyColumn) : Table.nativeFindFirstString(nativePtr, primaryKeyColumn, str);
        // C goes on only when no row matches the key. A match leaves through this branch before
        // anything is written.
        if (nativeFindFirstNull != -1) {
            Table.I(str);
            throw null;
        }
        long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, str);
        // The entry goes into the map before the links are written, because the same map is passed
        // to s6.D and o6_2.C below.
        hashMap.put(realmTrackDownload, Long.valueOf(createRowWithPrimaryKey));
        String realmGet$trackId = realmTrackDownload.getTrackId();
        // C skips null strings, so those columns keep whatever the new row held at creation. D
        // writes an explicit null instead.
        if (realmGet$trackId != null) {
            Table.nativeSetString(nativePtr, realmTrackDownloadColumnInfo.f, createRowWithPrimaryKey, realmGet$trackId, false);
        }
        String realmGet$trackTitle = realmTrackDownload.getTrackTitle();
        if (realmGet$trackTitle != null) {
            Table.nativeSetString(nativePtr, realmTrackDownloadColumnInfo.g, createRowWithPrimaryKey, realmGet$trackTitle, false);
        }
        String realmGet$artistName = realmTrackDownload.getArtistName();
        if (realmGet$artistName != null) {
            Table.nativeSetString(nativePtr, realmTrackDownloadColumnInfo.h, createRowWithPrimaryKey, realmGet$artistName, false);
        }
        // The int fields are written every time, widened to long, and need no null check because
        // their getters return int.
        Table.nativeSetLong(nativePtr, realmTrackDownloadColumnInfo.i, createRowWithPrimaryKey, realmTrackDownload.getDownloadQueueIndex(), false);
        Table.nativeSetLong(nativePtr, realmTrackDownloadColumnInfo.j, createRowWithPrimaryKey, realmTrackDownload.getPercentComplete(), false);
        Number realmGet$completionUTC = realmTrackDownload.getCompletionUTC();
        if (realmGet$completionUTC != null) {
            Table.nativeSetLong(nativePtr, realmTrackDownloadColumnInfo.k, createRowWithPrimaryKey, realmGet$completionUTC.longValue(), false);
        }
        String realmGet$coverUrl = realmTrackDownload.getCoverUrl();
        if (realmGet$coverUrl != null) {
            Table.nativeSetString(nativePtr, realmTrackDownloadColumnInfo.l, createRowWithPrimaryKey, realmGet$coverUrl, false);
        }
        RealmList<byte[]> realmGet$coverArt = realmTrackDownload.getCoverArt();
        if (realmGet$coverArt != null) {
            // Elements are handled in the source list's iteration order. A null element goes
            // through h(), and any other element is inserted at the list's current size().
            OsList osList = new OsList(table.r(createRowWithPrimaryKey), realmTrackDownloadColumnInfo.m);
            Iterator<byte[]> it = realmGet$coverArt.iterator();
            while (it.hasNext()) {
                byte[] next = it.next();
                if (next == null) {
                    osList.h();
                } else {
                    osList.insert(osList.size(), next);
                }
            }
        }
        EmbeddedRealmTrackDownloadState realmGet$state = realmTrackDownload.getState();
        if (realmGet$state != null) {
            // A state already in the map reuses its recorded row value. Otherwise s6.D writes it,
            // and the value it returns is what gets linked here.
            Long l = (Long) hashMap.get(realmGet$state);
            if (l == null) {
                l = Long.valueOf(s6.D(realm, realmGet$state, hashMap));
            }
            Table.nativeSetLink(nativePtr, realmTrackDownloadColumnInfo.n, createRowWithPrimaryKey, l.longValue(), false);
        }
        RealmList<EmbeddedRealmDownloadSession> realmGet$failureInSessions = realmTrackDownload.getFailureInSessions();
        if (realmGet$failureInSessions != null) {
            new OsList(table.r(createRowWithPrimaryKey), realmTrackDownloadColumnInfo.o);
            Iterator<EmbeddedRealmDownloadSession> it2 = realmGet$failureInSessions.iterator();
            while (it2.hasNext()) {
                EmbeddedRealmDownloadSession next2 = it2.next();
                // A session must not be in the map yet. One that is already there was written
                // under another parent, and the exception text ends with its recorded row value.
                // Otherwise o6_2.C writes it under column o of this row.
                Long l2 = (Long) hashMap.get(next2);
                if (l2 == null) {
                    o6_2.C(realm, table, realmTrackDownloadColumnInfo.o, createRowWithPrimaryKey, next2, hashMap);
                } else {
                    throw new IllegalArgumentException(f2_2.c(l2, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                }
            }
        }
        return createRowWithPrimaryKey;
    }

    /**
     * Insert or update. The early return and key lookup work as in C, but a matching row is reused
     * instead of ending the call. Every column is then written, with nulls written explicitly and
     * a null state unlinking the row, so no column keeps a value the object no longer has.
     */
    public static long D(Realm realm, RealmTrackDownload realmTrackDownload, HashMap hashMap) {
        if ((realmTrackDownload instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmTrackDownload)) {
            ProxyState proxyState = ((RealmObjectProxy) realmTrackDownload).z();
            BaseRealm baseRealm = proxyState.e;
            if (baseRealm != null && baseRealm.B.c.equals(realm.B.c)) {
                return proxyState.c.X();
            }
        }
        Table table = realm.r0(RealmTrackDownload.class);
        long nativePtr = table.t;
        a_2 realmTrackDownloadColumnInfo = (a_2) realm.H.b(RealmTrackDownload.class);
        long primaryKeyColumn = realmTrackDownloadColumnInfo.e;
        String str = realmTrackDownload.getDownloadId();
        long nativeFindFirstNull = str == null ? Table.nativeFindFirstNull(nativePtr, primaryKeyColumn) : Table.nativeFindFirstString(nativePtr, primaryKeyColumn, str);
        // -1 creates a row with the key. Any other result is the existing row, which is then
        // overwritten in place, so two D calls with the same downloadId update one row.
        long createRowWithPrimaryKey = nativeFindFirstNull == -1 ? OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, str) : nativeFindFirstNull;
        hashMap.put(realmTrackDownload, Long.valueOf(createRowWithPrimaryKey));
        String realmGet$trackId = realmTrackDownload.getTrackId();
        if (realmGet$trackId != null) {
            Table.nativeSetString(nativePtr, realmTrackDownloadColumnInfo.f, createRowWithPrimaryKey, realmGet$trackId, false);
        } else {
            Table.nativeSetNull(nativePtr, realmTrackDownloadColumnInfo.f, createRowWithPrimaryKey, false);
        }
        String realmGet$trackTitle = realmTrackDownload.getTrackTitle();
        if (realmGet$trackTitle != null) {
            Table.nativeSetString(nativePtr, realmTrackDownloadColumnInfo.g, createRowWithPrimaryKey, realmGet$trackTitle, false);
        } else {
            Table.nativeSetNull(nativePtr, realmTrackDownloadColumnInfo.g, createRowWithPrimaryKey, false);
        }
        String realmGet$artistName = realmTrackDownload.getArtistName();
        if (realmGet$artistName != null) {
            Table.nativeSetString(nativePtr, realmTrackDownloadColumnInfo.h, createRowWithPrimaryKey, realmGet$artistName, false);
        } else {
            Table.nativeSetNull(nativePtr, realmTrackDownloadColumnInfo.h, createRowWithPrimaryKey, false);
        }
        Table.nativeSetLong(nativePtr, realmTrackDownloadColumnInfo.i, createRowWithPrimaryKey, realmTrackDownload.getDownloadQueueIndex(), false);
        Table.nativeSetLong(nativePtr, realmTrackDownloadColumnInfo.j, createRowWithPrimaryKey, realmTrackDownload.getPercentComplete(), false);
        Number realmGet$completionUTC = realmTrackDownload.getCompletionUTC();
        if (realmGet$completionUTC != null) {
            Table.nativeSetLong(nativePtr, realmTrackDownloadColumnInfo.k, createRowWithPrimaryKey, realmGet$completionUTC.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, realmTrackDownloadColumnInfo.k, createRowWithPrimaryKey, false);
        }
        String realmGet$coverUrl = realmTrackDownload.getCoverUrl();
        if (realmGet$coverUrl != null) {
            Table.nativeSetString(nativePtr, realmTrackDownloadColumnInfo.l, createRowWithPrimaryKey, realmGet$coverUrl, false);
        } else {
            Table.nativeSetNull(nativePtr, realmTrackDownloadColumnInfo.l, createRowWithPrimaryKey, false);
        }
        // The cover-art list is opened and passed through J() even when the source list is null,
        // before any element is inserted.
        OsList osList = new OsList(table.r(createRowWithPrimaryKey), realmTrackDownloadColumnInfo.m);
        osList.J();
        RealmList<byte[]> realmGet$coverArt = realmTrackDownload.getCoverArt();
        if (realmGet$coverArt != null) {
            Iterator<byte[]> it = realmGet$coverArt.iterator();
            while (it.hasNext()) {
                byte[] next = it.next();
                if (next == null) {
                    osList.h();
                } else {
                    osList.insert(osList.size(), next);
                }
            }
        }
        EmbeddedRealmTrackDownloadState realmGet$state = realmTrackDownload.getState();
        if (realmGet$state != null) {
            Long l = (Long) hashMap.get(realmGet$state);
            if (l == null) {
                l = Long.valueOf(s6.E(realm, realmGet$state, hashMap));
            }
            Table.nativeSetLink(nativePtr, realmTrackDownloadColumnInfo.n, createRowWithPrimaryKey, l.longValue(), false);
        } else {
            // A null state nullifies the link column. In C the link is simply not set.
            Table.nativeNullifyLink(nativePtr, realmTrackDownloadColumnInfo.n, createRowWithPrimaryKey);
        }
        OsList osList2 = new OsList(table.r(createRowWithPrimaryKey), realmTrackDownloadColumnInfo.o);
        RealmList<EmbeddedRealmDownloadSession> realmGet$failureInSessions = realmTrackDownload.getFailureInSessions();
        // J() runs before the null check, so a null source list still reaches it. Each session
        // then goes to o6_2.D, under the same map rule as in C.
        osList2.J();
        if (realmGet$failureInSessions != null) {
            Iterator<EmbeddedRealmDownloadSession> it2 = realmGet$failureInSessions.iterator();
            while (it2.hasNext()) {
                EmbeddedRealmDownloadSession next2 = it2.next();
                Long l2 = (Long) hashMap.get(next2);
                if (l2 == null) {
                    o6_2.D(realm, table, realmTrackDownloadColumnInfo.o, createRowWithPrimaryKey, next2, hashMap);
                } else {
                    throw new IllegalArgumentException(f2_2.c(l2, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                }
            }
        }
        return createRowWithPrimaryKey;
    }

    public u6_2() {
        // b is used here with no null check, so it must already hold the state that v() assigns.
        this.b.c();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || u6_2.class != obj.getClass()) {
            return false;
        }
        u6_2 realmTrackDownloadProxy = (u6_2) obj;
        BaseRealm baseRealm = this.b.e;
        BaseRealm baseRealm2 = realmTrackDownloadProxy.b.e;
        String str = baseRealm.B.c;
        String str2 = baseRealm2.B.c;
        if (str != null) {
            if (!str.equals(str2)) {
                return false;
            }
        } else if (str2 != null) {
            return false;
        }
        if (baseRealm.Q() != baseRealm2.Q() || !baseRealm.D.getVersionID().equals(baseRealm2.D.getVersionID())) {
            return false;
        }
        String tableName = this.b.c.i().p();
        String otherTableName = realmTrackDownloadProxy.b.c.i().p();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        return this.b.c.X() == realmTrackDownloadProxy.b.c.X();
    }

    @Override
    public final int hashCode() {
        ProxyState<RealmTrackDownload> proxyState = this.b;
        String str = proxyState.e.B.c;
        String tableName = proxyState.c.i().p();
        long objectKey = this.b.c.X();
        return (((527 + (str != null ? str.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31 + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override
    public final String getArtistName() {
        this.b.e.e();
        return this.b.c.N(this.a.h);
    }

    @Override
    public final Long getCompletionUTC() {
        this.b.e.e();
        // z(k) being true yields null, so an empty completion time comes back as null rather than
        // as 0. Otherwise s(k) is boxed into a Long.
        if (this.b.c.z(this.a.k)) {
            return null;
        }
        return Long.valueOf(this.b.c.s(this.a.k));
    }

    @Override
    public final RealmList<byte[]> getCoverArt() {
        this.b.e.e();
        RealmList<byte[]> realmList = this.c;
        if (realmList != null) {
            return realmList;
        }
        RealmList<byte[]> realmList2 = new RealmList<>(this.b.e, this.b.c.O(this.a.m, RealmFieldType.BINARY_LIST), byte[].class);
        this.c = realmList2;
        return realmList2;
    }

    @Override
    public final String getCoverUrl() {
        this.b.e.e();
        return this.b.c.N(this.a.l);
    }

    @Override
    public final String getDownloadId() {
        this.b.e.e();
        return this.b.c.N(this.a.e);
    }

    @Override
    public final int getDownloadQueueIndex() {
        this.b.e.e();
        // The column value is cast to int before it is returned. percentComplete below is read the
        // same way.
        return (int) this.b.c.s(this.a.i);
    }

    @Override
    public final RealmList<EmbeddedRealmDownloadSession> getFailureInSessions() {
        // Built once from getModelList(o) and cached in d, the same way getCoverArt caches c.
        this.b.e.e();
        RealmList<EmbeddedRealmDownloadSession> realmList = this.d;
        if (realmList != null) {
            return realmList;
        }
        RealmList<EmbeddedRealmDownloadSession> realmList2 = new RealmList<>(EmbeddedRealmDownloadSession.class, this.b.c.getModelList(this.a.o), this.b.e);
        this.d = realmList2;
        return realmList2;
    }

    @Override
    public final int getPercentComplete() {
        this.b.e.e();
        return (int) this.b.c.s(this.a.j);
    }

    @Override
    public final ProxyState<?> z() {
        return this.b;
    }

    @Override
    public final EmbeddedRealmTrackDownloadState getState() {
        this.b.e.e();
        // G(n) being true means no object is linked, so null is returned. Otherwise the linked
        // object is built by e.G from L(n) and an empty list, and a new instance is built on every
        // call.
        if (this.b.c.G(this.a.n)) {
            return null;
        }
        ProxyState<RealmTrackDownload> proxyState = this.b;
        return (EmbeddedRealmTrackDownloadState) proxyState.e.G(EmbeddedRealmTrackDownloadState.class, proxyState.c.L(this.a.n), Collections.emptyList());
    }

    @Override
    public final String getTrackId() {
        this.b.e.e();
        return this.b.c.N(this.a.f);
    }

    @Override
    public final String getTrackTitle() {
        this.b.e.e();
        return this.b.c.N(this.a.g);
    }

    @Override
    public final void setArtistName(String str) {
        ProxyState<RealmTrackDownload> proxyState = this.b;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (str == null) {
                    row.i().F(this.a.h, row.X());
                } else {
                    row.i().G(this.a.h, row.X(), str);
                }
            }
        } else {
            proxyState.e.e();
            if (str == null) {
                this.b.c.H(this.a.h);
            } else {
                this.b.c.g(this.a.h, str);
            }
        }
    }

    @Override
    public final void setCompletionUTC(Long l) {
        ProxyState<RealmTrackDownload> proxyState = this.b;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (l == null) {
                    row.i().F(this.a.k, row.X());
                } else {
                    row.i().E(this.a.k, row.X(), l.longValue());
                }
            }
        } else {
            proxyState.e.e();
            if (l == null) {
                this.b.c.H(this.a.k);
            } else {
                this.b.c.v(this.a.k, l.longValue());
            }
        }
    }

    @Override
    public final void setCoverArt(RealmList<byte[]> realmList) {
        ProxyState<RealmTrackDownload> proxyState = this.b;
        if (!proxyState.b || (proxyState.f && !proxyState.g.contains("coverArt"))) {
            this.b.e.e();
            OsList osList = this.b.c.O(this.a.m, RealmFieldType.BINARY_LIST);
            osList.J();
            if (realmList != null) {
                Iterator<byte[]> it = realmList.iterator();
                while (it.hasNext()) {
                    byte[] next = it.next();
                    if (next == null) {
                        osList.h();
                    } else {
                        osList.insert(osList.size(), next);
                    }
                }
            }
        }
    }

    @Override
    public final void setCoverUrl(String str) {
        ProxyState<RealmTrackDownload> proxyState = this.b;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (str == null) {
                    row.i().F(this.a.l, row.X());
                } else {
                    row.i().G(this.a.l, row.X(), str);
                }
            }
        } else {
            proxyState.e.e();
            if (str == null) {
                this.b.c.H(this.a.l);
            } else {
                this.b.c.g(this.a.l, str);
            }
        }
    }

    @Override
    public final void setDownloadId(String str) {
        ProxyState<RealmTrackDownload> proxyState = this.b;
        if (proxyState.b) {
            return;
        }
        proxyState.e.e();
        throw new RealmException("Primary key field 'downloadId' cannot be changed after object was created.");
    }

    @Override
    public final void setDownloadQueueIndex(int i) {
        ProxyState<RealmTrackDownload> proxyState = this.b;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                row.i().E(this.a.i, row.X(), (long) i);
            }
        } else {
            proxyState.e.e();
            this.b.c.v(this.a.i, (long) i);
        }
    }

    @Override
    public final void setFailureInSessions(RealmList<EmbeddedRealmDownloadSession> realmList) {
        ProxyState<RealmTrackDownload> proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("failureInSessions")) {
                return;
            }
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.b.e;
                RealmList<EmbeddedRealmDownloadSession> realmList2 = new RealmList<>();
                Iterator<EmbeddedRealmDownloadSession> it = realmList.iterator();
                while (it.hasNext()) {
                    EmbeddedRealmDownloadSession next = it.next();
                    if (next == null || RealmObject.isManaged(next)) {
                        realmList2.add(next);
                    } else {
                        realmList2.add(realm.b0(next));
                    }
                }
                realmList = realmList2;
            }
        }
        // From here on the list is written through getModelList(o). b.a(...) is called on every
        // element before its row's X() value is used.
        this.b.e.e();
        OsList osList = this.b.c.getModelList(this.a.o);
        int i = 0;
        // When the new list has the same size as the stored one, each index is overwritten with
        // setRow: 3 sessions onto 3 rows means three setRow calls and no J(). A null list or a
        // different size takes the later path, where J() runs and then addRow is called once per
        // element, for example twice for 2 sessions onto 3 rows.
        if (realmList != null && realmList.size() == osList.size()) {
            int size = realmList.size();
            while (i < size) {
                EmbeddedRealmDownloadSession embeddedRealmDownloadSession = realmList.get(i);
                this.b.a(embeddedRealmDownloadSession);
                osList.setRow(i, ((RealmObjectProxy) embeddedRealmDownloadSession).z().c.X());
                i++;
            }
            return;
        }
        osList.J();
        if (realmList != null) {
            int size2 = realmList.size();
            while (i < size2) {
                EmbeddedRealmDownloadSession embeddedRealmDownloadSession2 = realmList.get(i);
                this.b.a(embeddedRealmDownloadSession2);
                osList.addRow(((RealmObjectProxy) embeddedRealmDownloadSession2).z().c.X());
                i++;
            }
        }
    }

    @Override
    public final void setPercentComplete(int i) {
        ProxyState<RealmTrackDownload> proxyState = this.b;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                row.i().E(this.a.j, row.X(), (long) i);
            }
        } else {
            proxyState.e.e();
            this.b.c.v(this.a.j, (long) i);
        }
    }

    @Override
    public final void setState(EmbeddedRealmTrackDownloadState embeddedRealmTrackDownloadState) {
        ProxyState<RealmTrackDownload> proxyState = this.b;
        BaseRealm baseRealm = proxyState.e;
        // The cast runs before any branch, even on paths that never use realm.
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (proxyState.f) {
                if (!proxyState.g.contains("state")) {
                    if (!(embeddedRealmTrackDownloadState == null || RealmObject.isManaged(embeddedRealmTrackDownloadState))) {
                        embeddedRealmTrackDownloadState = realm.b0(embeddedRealmTrackDownloadState);
                    }
                    ProxyState<RealmTrackDownload> proxyState2 = this.b;
                    Row row = proxyState2.c;
                    if (embeddedRealmTrackDownloadState == null) {
                        row.A(this.a.n);
                        return;
                    }
                    proxyState2.a(embeddedRealmTrackDownloadState);
                    row.i().D(this.a.n, row.X(), ((RealmObjectProxy) embeddedRealmTrackDownloadState).z().c.X());
                }
            }
        } else {
            baseRealm.e();
            if (embeddedRealmTrackDownloadState == null) {
                this.b.c.A(this.a.n);
            } else {
                this.b.a(embeddedRealmTrackDownloadState);
                this.b.c.t(this.a.n, ((RealmObjectProxy) embeddedRealmTrackDownloadState).z().c.X());
            }
        }
    }

    @Override
    public final void setTrackId(String str) {
        ProxyState<RealmTrackDownload> proxyState = this.b;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (str == null) {
                    row.i().F(this.a.f, row.X());
                } else {
                    row.i().G(this.a.f, row.X(), str);
                }
            }
        } else {
            proxyState.e.e();
            if (str == null) {
                this.b.c.H(this.a.f);
            } else {
                this.b.c.g(this.a.f, str);
            }
        }
    }

    @Override
    public final void setTrackTitle(String str) {
        ProxyState<RealmTrackDownload> proxyState = this.b;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (str == null) {
                    row.i().F(this.a.g, row.X());
                } else {
                    row.i().G(this.a.g, row.X(), str);
                }
            }
        } else {
            proxyState.e.e();
            if (str == null) {
                this.b.c.H(this.a.g);
            } else {
                this.b.c.g(this.a.g, str);
            }
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("RealmTrackDownload = proxy[");
        sb.append("{downloadId:");
        sb.append(getDownloadId() != null ? getDownloadId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{trackId:");
        sb.append(getTrackId() != null ? getTrackId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{trackTitle:");
        sb.append(getTrackTitle() != null ? getTrackTitle() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{artistName:");
        sb.append(getArtistName() != null ? getArtistName() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{downloadQueueIndex:");
        sb.append(getDownloadQueueIndex());
        sb.append("}");
        sb.append(",");
        sb.append("{percentComplete:");
        sb.append(getPercentComplete());
        sb.append("}");
        sb.append(",");
        sb.append("{completionUTC:");
        sb.append(getCompletionUTC() != null ? (Object) getCompletionUTC() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{coverUrl:");
        sb.append(getCoverUrl() != null ? getCoverUrl() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{coverArt:");
        sb.append("RealmList<byte[]>[");
        sb.append(getCoverArt().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{state:");
        sb.append(getState() != null ? "EmbeddedRealmTrackDownloadState" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{failureInSessions:");
        sb.append("RealmList<EmbeddedRealmDownloadSession>[");
        sb.append(getFailureInSessions().size());
        sb.append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final void v() {
        if (this.b == null) {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
            this.a = (a_2) realmObjectContext.c;
            ProxyState<RealmTrackDownload> proxyState = new ProxyState<>(this);
            this.b = proxyState;
            proxyState.e = realmObjectContext.a;
            proxyState.c = realmObjectContext.b;
            proxyState.f = realmObjectContext.d;
            proxyState.g = realmObjectContext.e;
        }
    }
}
