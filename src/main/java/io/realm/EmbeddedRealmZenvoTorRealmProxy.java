/*
 * Maps one embedded object type with two persisted properties, a link to a preview object and a
 * string, onto a native table. The static schema description and the nested column-info class name
 * the same type and properties, so column keys can be resolved by name. Getters and the preview
 * setter then read and write the row through proxyState with those keys. v() fills proxyState and
 * columnInfo lazily from the thread's object context, which newProxyInstance fills just before
 * constructing a proxy. The static copy methods write an object into a Realm, build its preview
 * under it as a child row, and share a cache that rejects a preview reached from two parents.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import music.content_api.db.EmbeddedRealmZenvoTorPreview;
import app.playback.session2.RealmZenvoTorData;

/**
 * Proxy for the embedded "EmbeddedRealmZenvoTor" type. Every field access goes through proxyState
 * and the column keys in columnInfo, never through fields inherited from RealmZenvoTorData.
 */
public final class EmbeddedRealmZenvoTorRealmProxy extends RealmZenvoTorData
        implements RealmObjectProxy {

    /**
     * Built once when the class loads. The type name and property names here must match the ones
     * EmbeddedRealmZenvoTorColumnInfo looks up.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Fills two persisted-property slots and no computed ones: slot 0 is the object link to
     * EmbeddedRealmZenvoTorPreview, slot 1 the streamUrl string. The count of 2 matches the one
     * EmbeddedRealmZenvoTorColumnInfo passes to its super constructor.
     */
    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("zenvoTorPreview", "",
                Property.a(RealmFieldType.OBJECT, false), "EmbeddedRealmZenvoTorPreview");
        persistedProperties[1] = Property.nativeCreatePersistedProperty("streamUrl", "",
                Property.a(RealmFieldType.STRING, false), false, false);
        // The name given here is the one EmbeddedRealmZenvoTorColumnInfo passes to schemaInfo.a.
        final OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "EmbeddedRealmZenvoTor", true);
        OsObjectSchemaInfo.a(info.t, persistedProperties, computedProperties);
        return info;
    }

    /**
     * Set by v() from the object context; every getter, the preview setter and equals-free field
     * access read their column keys from here.
     */
    public EmbeddedRealmZenvoTorColumnInfo columnInfo;
    /**
     * Null until v() first runs; v() returns early once it is set, so the context is read only on
     * that first call.
     */
    public ProxyState<RealmZenvoTorData> proxyState;

    @SuppressWarnings("unused")
    public EmbeddedRealmZenvoTorRealmProxy() {
        proxyState.c();
    }

    /**
     * Copies context.a, b, d and e into proxyState's e, c, f and g, and casts context.c to this
     * type's column info. It reads whatever the current thread's context holds, so it depends on
     * that context having been filled for this object, as newProxyInstance does.
     */
    @Override
    @SuppressWarnings("cast")
    public final void v() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.G.get();
        this.columnInfo = (EmbeddedRealmZenvoTorColumnInfo) context.c;

        var proxyState = new ProxyState<RealmZenvoTorData>(this);
        this.proxyState = proxyState;
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Calls proxyState.e.e() before touching the row. Returns null when proxyState.c.G on the link
     * column is true; otherwise builds the preview through proxyState.e.G from the key that c.L
     * gives for that column, with no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public final EmbeddedRealmZenvoTorPreview getZenvoTorPreview() {
        this.proxyState.e.e();
        if (this.proxyState.c.G(this.columnInfo.zenvoTorPreviewColKey)) {
            return null;
        } else {
            return this.proxyState.e.G(EmbeddedRealmZenvoTorPreview.class, this.proxyState.c.L(this.columnInfo.zenvoTorPreviewColKey), Collections.<String>emptyList());
        }
    }

    /**
     * When proxyState.b is true the call returns silently if proxyState.f is false or if
     * proxyState.g lists "zenvoTorPreview"; when b is false it calls realm.e() first. Null clears
     * the link via A. Otherwise k creates or finds the child row on the link column, and the
     * argument's values are copied into that row, so the argument itself is never attached.
     */
    @SuppressWarnings("cast")
    public final void setZenvoTorPreview(EmbeddedRealmZenvoTorPreview embeddedRealmZenvoTorPreview) {
        var proxyState = this.proxyState;
        var realm = (Realm) proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("zenvoTorPreview")) {
                return;
            }
        } else {
            realm.e();
        }
        if (embeddedRealmZenvoTorPreview == null) {
            this.proxyState.c.A(this.columnInfo.zenvoTorPreviewColKey);
            return;
        }
        long embeddedColKey = this.proxyState.c.k(this.columnInfo.zenvoTorPreviewColKey, RealmFieldType.OBJECT);
        UncheckedRow embeddedRow = realm.r0(EmbeddedRealmZenvoTorPreview.class).r(embeddedColKey);
        var embeddedRealmObj = EmbeddedRealmZenvoTorPreviewRealmProxy.newInstance(realm, embeddedRow);
        // Uses a fresh cache and an empty flag set for this single copy.
        EmbeddedRealmZenvoTorPreviewRealmProxy.update(realm, embeddedRealmZenvoTorPreview, embeddedRealmObj, new HashMap(), Collections.EMPTY_SET);
    }

    /**
     * Passes through whatever N returns for the streamUrl column, after the same proxyState.e.e()
     * call the preview getter makes.
     */
    @Override
    @SuppressWarnings("cast")
    public final String getStreamUrl() {
        this.proxyState.e.e();
        return this.proxyState.c.N(this.columnInfo.streamUrlColKey);
    }

    /**
     * copyOrUpdate and insertOrUpdate reach another object's realm and row through this accessor.
     */
    @Override
    public final ProxyState<?> z() {
        return this.proxyState;
    }

    /**
     * Equal only when both are this exact class and their realms have equal B.c strings (null
     * equals null), the same Q(), equal version IDs, the same table name from p() and the same X()
     * from the row. Example: two proxies on the same row read at different versions compare
     * unequal.
     */
    @Override
    @SuppressWarnings("all")
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o != null) {
            Class clazz1 = o.getClass();
            Class clazz2 = this.getClass();
            if (clazz2 == clazz1) {
                var aRealmZenvoTor = (EmbeddedRealmZenvoTorRealmProxy) o;
                BaseRealm realm = this.proxyState.e;
                BaseRealm otherRealm = aRealmZenvoTor.proxyState.e;
                String path = realm.B.c;
                String otherPath = otherRealm.B.c;
                if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
                if (realm.Q() != otherRealm.Q()) return false;
                if (!realm.D.getVersionID().equals(otherRealm.D.getVersionID())) return false;

                String tableName = this.proxyState.c.i().p();
                String otherTableName = aRealmZenvoTor.proxyState.c.i().p();
                if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName))
                    return false;
                return this.proxyState.c.X() == aRealmZenvoTor.proxyState.c.X();
            }
        }
        return false;
    }

    /**
     * Uses B.c, table name and X() in the 17/31 scheme, folding the 64-bit X() by XOR of its
     * halves: 0x1_0000_0002 gives 1 ^ 2 = 3. Q() and the version are left out, so objects equal
     * under equals still hash alike.
     */
    @Override
    public final int hashCode() {
        BaseRealm realm = this.proxyState.e;
        String realmName = realm.B.c;
        String tableName = this.proxyState.c.i().p();
        long rowIndex = this.proxyState.c.X();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * The isValid check comes first so the getters, which call proxyState.e.e(), are not reached
     * on an invalid object. Only the preview's type name or "null" is printed, never its fields;
     * the builder, streamUrl text and closing "}]" are handed to a_2.m.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) return "Invalid object";
        return android.support.v4.media.a_2.m(new StringBuilder("EmbeddedRealmZenvoTor = proxy[{zenvoTorPreview:")
                        .append(getZenvoTorPreview() != null ? "EmbeddedRealmZenvoTorPreview" : "null").append("},{streamUrl:"),
                getStreamUrl() != null ? getStreamUrl() : "null", "}]");
    }

    /**
     * An unfrozen proxy whose realm has the same B.c string as the target is returned unchanged,
     * and one whose realm has a different A throws. Frozen proxies and plain objects skip both
     * checks. Otherwise a proxy already cached for the object is returned, or a new row is built:
     * streamUrl goes through the builder, builder.V() creates the row, and the proxy is cached
     * before the preview is handled.
     */
    public static RealmZenvoTorData copyOrUpdate(Realm realm, EmbeddedRealmZenvoTorColumnInfo columnInfo, RealmZenvoTorData object, HashMap cache, Set flags) {
        boolean canUpdate = true;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).z().e != null && ((RealmObjectProxy) object).z().e.A != realm.A) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (((RealmObjectProxy) object).z().e != null && ((RealmObjectProxy) object).z().e.B.c.equals(realm.B.c)) {
                canUpdate = false;
            }
        }
        if (canUpdate) {
            BaseRealm.RealmObjectContext context = BaseRealm.G.get();
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                return (RealmZenvoTorData) cachedRealmObject;
            } else {
                RealmObjectProxy otherProxy = (RealmObjectProxy) cache.get(object);
                if (otherProxy != null) {
                    return (RealmZenvoTorData)otherProxy;
                } else {
                    Table table = realm.r0(RealmZenvoTorData.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                    // Add all non-"object reference" fields
                    builder.Q(columnInfo.streamUrlColKey, object.getStreamUrl());

                    // Create the underlying object and cache it before setting any object/objectlist references
                    // This will allow us to break any circular dependencies by using the object cache.
                    final EmbeddedRealmZenvoTorRealmProxy realmObject =
                            newProxyInstance(realm, builder.V());
                    cache.put(object, realmObject);

                    EmbeddedRealmZenvoTorPreview zenvoTorPreviewObj = object.getZenvoTorPreview();
                    if (zenvoTorPreviewObj == null) {
                        realmObject.setZenvoTorPreview(null);
                    } else {
                        // A preview already in the cache was copied under another parent, and an
                        // embedded object may have only one, so this throws.
                        EmbeddedRealmZenvoTorPreview cachedMirror = (EmbeddedRealmZenvoTorPreview) cache.get(zenvoTorPreviewObj);
                        if (cachedMirror != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheliveRadioPreview.toString()");
                        } else {
                            // Attach subtree to parent and update
                            long embeddedColKey = realmObject.proxyState.c.k(columnInfo.zenvoTorPreviewColKey, RealmFieldType.OBJECT);
                            // The child row key comes from k on the new parent's link column, so
                            // the preview row is created under this parent rather than looked up
                            // elsewhere.
                            Table embeddedTable = realm.r0(EmbeddedRealmZenvoTorPreview.class);
                            UncheckedRow embeddedRow = embeddedTable.r(embeddedColKey);
                            var embeddedRealmObj = EmbeddedRealmZenvoTorPreviewRealmProxy.newInstance(realm, embeddedRow);
                            // Cached before update so that nested objects copied during update see
                            // this preview as taken.
                            cache.put(zenvoTorPreviewObj, embeddedRealmObj);
                            EmbeddedRealmZenvoTorPreviewRealmProxy.update(realm, zenvoTorPreviewObj, embeddedRealmObj, cache, flags);
                        }
                    }

                    return realmObject;
                }
            }
        } else {
            // An unfrozen proxy from a realm with the same B.c string is already stored there, so
            // no copy is made.
            return object;
        }
    }

    /**
     * Creates an embedded row under the given parent object and column, records its key in the
     * cache, inserts the preview with this row as its parent, then sets streamUrl only when it is
     * non-null, leaving the column untouched otherwise. No proxy is built and nothing is returned.
     */
    public static void insert(Realm realm, Table parentTable, long parentColKey, long parentObjKey, RealmZenvoTorData object, HashMap cache) {
        Table table = realm.r0(RealmZenvoTorData.class);
        long tableNativePtr = table.t;
        EmbeddedRealmZenvoTorColumnInfo columnInfo = (EmbeddedRealmZenvoTorColumnInfo) realm.H.b(RealmZenvoTorData.class);
        long objKey = OsObject.createEmbeddedObject(parentTable, parentObjKey, parentColKey);
        // Cache values here are Long row keys, unlike the proxies copyOrUpdate stores, and are
        // stored before the preview is inserted.
        cache.put(object, objKey);

        EmbeddedRealmZenvoTorPreview zenvoTorPreviewObj = object.getZenvoTorPreview();
        if (zenvoTorPreviewObj != null) {
            // A key already cached for the preview means it was inserted under another parent,
            // which throws.
            Long cacheliveRadioPreview = (Long) cache.get(zenvoTorPreviewObj);
            if (cacheliveRadioPreview == null) {
                EmbeddedRealmZenvoTorPreviewRealmProxy.insert(realm, table, columnInfo.zenvoTorPreviewColKey, objKey, zenvoTorPreviewObj, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheliveRadioPreview,
                        new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        }


        String streamUrl = object.getStreamUrl();
        if (streamUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streamUrlColKey, objKey, streamUrl, false);
        }
    }

    /**
     * The new-row path runs for plain objects, frozen proxies and proxies whose realm has a
     * different B.c string. It mirrors insert but sets both columns explicitly, nulling the link
     * and the string when the source values are null.
     */
    public static void insertOrUpdate(Realm realm, Table parentTable, long parentColKey, long parentObjKey, RealmZenvoTorData object, HashMap cache) {
        boolean canUpdate = !(object instanceof RealmObjectProxy) || !RealmObject.isFrozen(object);
        if (canUpdate) {
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).z().e != null && ((RealmObjectProxy) object).z().e.B.c.equals(realm.B.c)) {
                canUpdate = true;
            } else {
                canUpdate = false;
            }
        }
        if (canUpdate) {
            ((RealmObjectProxy) object).z().c.X();
        } else {
            Table table = realm.r0(RealmZenvoTorData.class);
            long tableNativePtr = table.t;
            EmbeddedRealmZenvoTorColumnInfo columnInfo = (EmbeddedRealmZenvoTorColumnInfo) realm.H.b(RealmZenvoTorData.class);
            long objKey = OsObject.createEmbeddedObject(parentTable, parentObjKey, parentColKey);
            cache.put(object, objKey);
            EmbeddedRealmZenvoTorPreview zenvoTorPreviewObj = object.getZenvoTorPreview();
            if (zenvoTorPreviewObj != null) {
                Long cacheliveRadioPreview = (Long) cache.get(zenvoTorPreviewObj);
                if (cacheliveRadioPreview == null) {
                    EmbeddedRealmZenvoTorPreviewRealmProxy.insertOrUpdate(realm, table, columnInfo.zenvoTorPreviewColKey, objKey, zenvoTorPreviewObj, cache);      } else {
                    throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheliveRadioPreview,
                            new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                }
            } else {
                // Unlike insert, a missing preview clears the link instead of leaving it as it
                // was.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.zenvoTorPreviewColKey, objKey);
            }



            String streamUrl = object.getStreamUrl();
            if (streamUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streamUrlColKey, objKey, streamUrl, false);
            } else {
                // Likewise a null streamUrl is written as null rather than skipped.
                Table.nativeSetNull(tableNativePtr, columnInfo.streamUrlColKey, objKey, false);
            }
        }
    }

    /**
     * Calls context.b with the realm, row, the column info for RealmZenvoTorData from P(), false
     * and no excluded fields, then constructs the proxy, then calls context.a(). Construction runs
     * between those two calls, so a v() during it reads these values.
     */
    public static EmbeddedRealmZenvoTorRealmProxy newProxyInstance(BaseRealm realm, UncheckedRow uncheckedRow) {
        final BaseRealm.RealmObjectContext context = BaseRealm.G.get();
        context.b(realm, uncheckedRow, realm.P().b(RealmZenvoTorData.class), false, Collections.<String>emptyList());
        var result = new EmbeddedRealmZenvoTorRealmProxy();
        context.a();
        return result;
    }

    /**
     * Writes newObject's values onto the existing realmObject. A missing preview is queued through
     * builder.H; a present one gets its row from k on realmObject's link column and is filled by
     * the preview proxy's update. streamUrl is queued next, and builder.Y is called with
     * realmObject last.
     */
    public static void updateEmbeddedObject(Realm realm, RealmZenvoTorData newObject, RealmZenvoTorData realmObject, HashMap cache, Set flags) {
        EmbeddedRealmZenvoTorColumnInfo columnInfo = (EmbeddedRealmZenvoTorColumnInfo) realm.H.b(RealmZenvoTorData.class);
        Table table = realm.r0(RealmZenvoTorData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        EmbeddedRealmZenvoTorPreview zenvoTorPreviewObj = newObject.getZenvoTorPreview();
        if (zenvoTorPreviewObj == null) {
            builder.H(columnInfo.zenvoTorPreviewColKey);
        } else {
            // Same one-parent rule as copyOrUpdate: a preview already cached throws.
            EmbeddedRealmZenvoTorPreview cachedMirror = (EmbeddedRealmZenvoTorPreview) cache.get(zenvoTorPreviewObj);
            if (cachedMirror != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheliveRadioPreview.toString()");
            } else {
                // Attach subtree to parent and update
                long embeddedColKey = ((RealmObjectProxy) realmObject).z().c.k(columnInfo.zenvoTorPreviewColKey, RealmFieldType.OBJECT);
                Table embeddedTable = realm.r0(EmbeddedRealmZenvoTorPreview.class);
                UncheckedRow embeddedRow = embeddedTable.r(embeddedColKey);
                var embeddedRealmObj = EmbeddedRealmZenvoTorPreviewRealmProxy.newInstance(realm, embeddedRow);
                cache.put(zenvoTorPreviewObj, embeddedRealmObj);
                EmbeddedRealmZenvoTorPreviewRealmProxy.update(realm, zenvoTorPreviewObj, embeddedRealmObj, cache, flags);
            }
        }

        builder.Q(columnInfo.streamUrlColKey, newObject.getStreamUrl());

        builder.Y((RealmObjectProxy) realmObject);
    }

    /**
     * Holds the two column keys that every accessor and static copy method reads; super receives a
     * count of 2 and true.
     */
    public static final class EmbeddedRealmZenvoTorColumnInfo extends ColumnInfo {
        public long zenvoTorPreviewColKey;
        public long streamUrlColKey;

        public EmbeddedRealmZenvoTorColumnInfo(OsSchemaInfo schemaInfo) {
            super(2, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EmbeddedRealmZenvoTor");
            this.zenvoTorPreviewColKey = this.a("zenvoTorPreview", "zenvoTorPreview", objectSchemaInfo);
            this.streamUrlColKey = this.a("streamUrl", "streamUrl", objectSchemaInfo);
        }

        /**
         * Copies both keys from src to dst; any column added to this class must be copied here
         * too, or dst keeps its old key.
         */
        @Override
        public final void b(ColumnInfo description, ColumnInfo other) {
            EmbeddedRealmZenvoTorColumnInfo src = (EmbeddedRealmZenvoTorColumnInfo) description;
            EmbeddedRealmZenvoTorColumnInfo dst = (EmbeddedRealmZenvoTorColumnInfo) other;
            dst.zenvoTorPreviewColKey = src.zenvoTorPreviewColKey;
            dst.streamUrlColKey = src.streamUrlColKey;
        }
    }
}
