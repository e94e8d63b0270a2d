/*
 * Provides the Realm proxy for GraphQLCacheEntryRealm, mapping its four properties (id, response,
 * expirationDate, headers) onto columns of the "RealmGraphQLCacheEntry" table. The static block
 * declares that table's schema once per class load, and the nested column-info class resolves each
 * property's column key from an OsSchemaInfo. The static insert methods write a plain entry into a
 * fresh row and record it in the caller's cache. The getters read from the row held in proxyState
 * using the keys in columnInfo. Both fields are filled by realm$injectObjectContext, so they must
 * be set before any getter, equals or hashCode call.
 */
package io.realm;

import graphql.cache.GraphQLCacheEntryRealm;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.HashMap;

public final class a3_2 extends GraphQLCacheEntryRealm implements RealmObjectProxy {
    /**
     * Built once in the static block and holds the four property declarations of the
     * "RealmGraphQLCacheEntry" table.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys used by every getter; set from the context in realm$injectObjectContext.
     */
    public a_2 columnInfo;
    /**
     * Holds the owning realm (e), the row (c) and the other context values; null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<GraphQLCacheEntryRealm> proxyState;

    /**
     * Maps each property name to its column key in one opened schema, so row reads need no name
     * lookup.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {
        public long expirationDateColumn;
        public long headersColumn;
        public long idColumn;
        public long responseColumn;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 4 matches the four column keys resolved below and the four properties declared
            // in the static block.
            super(4, true);
            // The table name must match the name given to the builder in the static block, or the
            // lookup targets a different table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmGraphQLCacheEntry");
            this.idColumn = a("id", "id", objectSchemaInfo);
            this.responseColumn = a("response", "response", objectSchemaInfo);
            this.expirationDateColumn = a("expirationDate", "expirationDate", objectSchemaInfo);
            this.headersColumn = a("headers", "headers", objectSchemaInfo);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
            dst.idColumn = src.idColumn;
            dst.responseColumn = src.responseColumn;
            dst.expirationDateColumn = src.expirationDateColumn;
            dst.headersColumn = src.headersColumn;
        }
    }

    static {
        // The 4 is the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmGraphQLCacheEntry", false, 4);
        builder.b("id", RealmFieldType.STRING, false, false);
        builder.b("response", RealmFieldType.STRING, false, false);
        // expirationDate is the only INTEGER property and the only one declared with the last flag
        // set to true.
        builder.b("expirationDate", RealmFieldType.INTEGER, false, true);
        builder.b("headers", RealmFieldType.STRING, false, false);
        schemaInfo = builder.d();
    }

    /**
     * Returns the row key for the entry. A live (non-frozen) proxy whose realm has the same path
     * as the target realm gets its existing key back, with nothing written. Any other object gets
     * a new row, and only its non-null strings are written. For example, id "a", response null and
     * headers "h" set the id and headers columns and leave response untouched.
     */
    public static long insert(Realm realm, GraphQLCacheEntryRealm object, HashMap<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().e != null && realmObjectProxy.realmGet$proxyState().e.B.c.equals(realm.B.c)) {
                return realmObjectProxy.realmGet$proxyState().c.X();
            }
        }
        Table table = realm.r0(GraphQLCacheEntryRealm.class);
        long tableNativePtr = table.t;
        a_2 columnInfo = (a_2) realm.H.b(GraphQLCacheEntryRealm.class);
        long createRow = OsObject.createRow(table);
        // The object-to-row mapping is recorded before the fields are written, so it exists even
        // for entries whose strings are all null.
        cache.put(object, Long.valueOf(createRow));
        String idValue = object.getId();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumn, createRow, idValue, false);
        }
        String responseValue = object.getResponse();
        if (responseValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.responseColumn, createRow, responseValue, false);
        }
        // expirationDate is a primitive long, so it is written unconditionally; an unset value is
        // stored as 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.expirationDateColumn, createRow, object.getExpirationDate(), false);
        String headersValue = object.getHeaders();
        if (headersValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headersColumn, createRow, headersValue, false);
        }
        return createRow;
    }

    /**
     * Follows the same steps as insert, except that null strings are written as explicit nulls
     * with nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, GraphQLCacheEntryRealm object, HashMap<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().e != null && realmObjectProxy.realmGet$proxyState().e.B.c.equals(realm.B.c)) {
                return realmObjectProxy.realmGet$proxyState().c.X();
            }
        }
        Table table = realm.r0(GraphQLCacheEntryRealm.class);
        long tableNativePtr = table.t;
        a_2 columnInfo = (a_2) realm.H.b(GraphQLCacheEntryRealm.class);
        long createRow = OsObject.createRow(table);
        cache.put(object, Long.valueOf(createRow));
        String idValue = object.getId();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumn, createRow, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, createRow, false);
        }
        String responseValue = object.getResponse();
        if (responseValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.responseColumn, createRow, responseValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.responseColumn, createRow, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.expirationDateColumn, createRow, object.getExpirationDate(), false);
        String headersValue = object.getHeaders();
        if (headersValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headersColumn, createRow, headersValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headersColumn, createRow, false);
        }
        return createRow;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && a3_2.class == o.getClass()) {
            a3_2 obj = (a3_2) o;
            BaseRealm realm = this.proxyState.e;
            BaseRealm objRealm = obj.proxyState.e;
            String path = realm.B.c;
            String otherPath = objRealm.B.c;
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }
            if (realm.Q() != objRealm.Q()) {
                return false;
            }
            if (!realm.D.getVersionID().equals(objRealm.D.getVersionID())) {
                return false;
            }
            String rowTableName = this.proxyState.c.i().p();
            String otherRowTableName = obj.proxyState.c.i().p();
            if (rowTableName != null) {
                if (!rowTableName.equals(otherRowTableName)) {
                    return false;
                }
            } else if (otherRowTableName != null) {
                return false;
            }
            return this.proxyState.c.X() == obj.proxyState.c.X();
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        ProxyState<GraphQLCacheEntryRealm> state = this.proxyState;
        String realmName = state.e.B.c;
        String tableName = state.c.i().p();
        long objIndex = this.proxyState.c.X();
        int result = (17 * 31) + (realmName != null ? realmName.hashCode() : 0);
        int result2 = (result * 31) + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit value into an int by XOR-ing its high and low halves; for example, 5
        // gives (0 ^ 5) = 5.
        return (result2 * 31) + ((int) ((objIndex >>> 32) ^ objIndex));
    }

    @Override // graphql.cache.GraphQLCacheEntryRealm
    public final String getResponse() {
        BaseRealm backgroundRealm = this.proxyState.e;
        backgroundRealm.e();
        return this.proxyState.c.N(this.columnInfo.responseColumn);
    }

    @Override // graphql.cache.GraphQLCacheEntryRealm
    public final String getHeaders() {
        BaseRealm backgroundRealm = this.proxyState.e;
        backgroundRealm.e();
        return this.proxyState.c.N(this.columnInfo.headersColumn);
    }

    @Override // graphql.cache.GraphQLCacheEntryRealm
    public final long getExpirationDate() {
        BaseRealm backgroundRealm = this.proxyState.e;
        backgroundRealm.e();
        return this.proxyState.c.s(this.columnInfo.expirationDateColumn);
    }

    @Override // graphql.cache.GraphQLCacheEntryRealm
    public final String getId() {
        BaseRealm backgroundRealm = this.proxyState.e;
        backgroundRealm.e();
        return this.proxyState.c.N(this.columnInfo.idColumn);
    }

    @Override // java.lang.Object
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("RealmGraphQLCacheEntry = proxy[");
        sb.append("{id:");
        String idValue = getId();
        if (idValue == null) {
            idValue = "null";
        }
        sb.append(idValue);
        sb.append("}");
        sb.append(",");
        sb.append("{response:");
        String responseValue = getResponse();
        if (responseValue == null) {
            responseValue = "null";
        }
        sb.append(responseValue);
        sb.append("}");
        sb.append(",");
        sb.append("{expirationDate:");
        sb.append(getExpirationDate());
        sb.append("}");
        sb.append(",");
        sb.append("{headers:");
        String headersValue = getHeaders();
        // The headers text and the closing "}]" are handed to the helper together with the
        // builder.
        return android.support.v4.media.a_2.m(sb, headersValue == null ? "null" : headersValue, "}]");
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        this.columnInfo = (a_2) context.c;
        ProxyState<GraphQLCacheEntryRealm> state = new ProxyState<>(this);
        this.proxyState = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    public a3_2() {
        this.proxyState.c();
    }
}
