/*
 * Maps a migration model that holds one embedded preview link onto a database row. The static
 * block builds the schema description with one persisted object link. The nested column-info class
 * resolves that link's column key, which every accessor reads through field a. Per-object state
 * lives in b, filled by v from the thread-local object context; the getter and setter then go
 * through its row and realm. The static methods C, D, E, F and G copy or insert unmanaged
 * instances into a Realm, sharing an identity cache so each instance is written once and an
 * embedded preview never gets two parents.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import music.content_api.db.EmbeddedRealmZenvoTorPreview;
import music.content_api.db.MigrationOfEmbeddedRealmZenvoTorPreview;

public final class m3_2 extends MigrationOfEmbeddedRealmZenvoTorPreview implements RealmObjectProxy {
    /**
     * Built once in the static initializer: one link property and no backlinks.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys for this class, taken from the context in v; a.e is the link column used by
     * every read, write and insert below.
     */
    public a_2 a;
    /**
     * Stays null until v runs, so v must have run before any accessor, hashCode, equals or
     * toString touches it.
     */
    public ProxyState<MigrationOfEmbeddedRealmZenvoTorPreview> b;

    // Expected schema: a single link property to the embedded preview.
    static {
        // The sizes of these two arrays must match the number of persisted and computed properties
        // handed to OsObjectSchemaInfo.a: one link and zero backlinks.
        long[] linkIndices = new long[1];
        long[] backlinkIndices = new long[0];
        linkIndices[0] = Property.nativeCreatePersistedLinkProperty("embeddedReference", "",
                Property.a(RealmFieldType.OBJECT, false), "EmbeddedRealmZenvoTorPreview");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "MigrationOfEmbeddedRealmZenvoTorPreview", false);
        OsObjectSchemaInfo.a(info.t, linkIndices, backlinkIndices);
        c = info;
    }

    public m3_2() {
        b.c();
    }

    @Override
    public final void v() {
        // A second call returns early, so the realm and row from the first context are kept for
        // the proxy's lifetime.
        if (b != null) {
            return;
        }

        // The thread-local context must already hold realm, row and column info (C fills it just
        // before constructing a proxy); its fields are copied into the new proxy state.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        this.a = (a_2) context.c;

        b = new ProxyState<MigrationOfEmbeddedRealmZenvoTorPreview>(this);
        b.e = context.a;
        b.c = context.b;
        b.f = context.d;
        b.g = context.e;
    }

    @Override
    public final ProxyState<?> z() {
        return b;
    }

    @Override
    public final EmbeddedRealmZenvoTorPreview getEmbeddedReference() {
        // The realm's e() is called before any row access, the same first step the setter takes on
        // its direct-write path.
        b.e.e();
        // When the row's G check on the link column is true, there is no preview and null is
        // returned; otherwise the key from L is turned into a managed preview by the realm's G,
        // with no excluded fields.
        if (b.c.G(a.e)) {
            return null;
        }
        return b.e.G(EmbeddedRealmZenvoTorPreview.class, b.c.L(a.e), Collections.emptyList());
    }

    @Override
    public final void setEmbeddedReference(EmbeddedRealmZenvoTorPreview value) {
        BaseRealm realm = b.e;
        final Realm realm$realm = (Realm) realm;
        // When b.b is false the write goes straight to this row; when it is true, nothing happens
        // unless b.f is set, and a field name listed in b.g makes the call return without writing.
        if (!b.b) {
            realm.e();
            // Null only clears the link through A and returns, so no embedded child is created.
            if (value == null) {
                b.c.A(a.e);
                return;
            }

            // A managed value is first handed to b.a; an unmanaged value skips that step.
            if (RealmObject.isManaged(value)) {
                b.a(value);
            }

            // The passed object is not linked itself: i0 creates a fresh embedded child under this
            // row's embeddedReference, and update copies value's fields into it.
            EmbeddedRealmZenvoTorPreviewRealmProxy.update(realm$realm, value, realm$realm.i0(EmbeddedRealmZenvoTorPreview.class, this, "embeddedReference"), new HashMap<>(), Collections.EMPTY_SET);
        } else if (b.f) {
            if (b.g.contains("embeddedReference")) {
                return;
            }

            // An unmanaged value is copied into a new embedded child of this row, and value is
            // replaced by that child, so the link written below points at a row in this realm.
            if (value != null && !RealmObject.isManaged(value)) {
                EmbeddedRealmZenvoTorPreview original = value;
                value = realm$realm.i0(EmbeddedRealmZenvoTorPreview.class, this, "embeddedReference");
                EmbeddedRealmZenvoTorPreviewRealmProxy.update(realm$realm, original, value, new HashMap<>(), Collections.EMPTY_SET);
            }

            final Row row = b.c;
            if (value == null) {
                row.A(a.e);
            } else {
                b.a(value);
                final Table table = row.i();
                // The child's row key is written into the link column of this row's key through
                // the table, not through the row.
                table.D(a.e, row.X(), ((RealmObjectProxy) value).z().c.X());
            }
        }
    }

    /**
     * Returns a managed copy of object. A non-frozen proxy whose realm has a different A throws;
     * one whose realm's B.c equals this realm's is returned unchanged. Otherwise the cache is
     * consulted, a new row is built, and the thread context is loaded so the new proxy's v picks
     * up that row. The object is cached before its child is handled, so a later reference to the
     * same instance reuses the copy.
     */
    public static MigrationOfEmbeddedRealmZenvoTorPreview C(Realm realm, a_2 columnInfo, MigrationOfEmbeddedRealmZenvoTorPreview object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.z().e != null) {
                final BaseRealm otherRealm = cachedProxy.z().e;
                if (otherRealm.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                        + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.B.c.equals(realm.B.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MigrationOfEmbeddedRealmZenvoTorPreview) cachedRealmObject;
        }

        RealmObjectProxy copiedRealmObject = cache.get(object);
        if (copiedRealmObject != null) {
            return (MigrationOfEmbeddedRealmZenvoTorPreview) copiedRealmObject;
        }

        Table table = realm.r0(MigrationOfEmbeddedRealmZenvoTorPreview.class);
        // Create the underlying object and cache it before setting any object references
        UncheckedRow row = new OsObjectBuilder(table, flags).V();
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        // The context is set just before constructing the proxy and a() is called right after, so
        // only this proxy is built from the new row and column info.
        objectContext.b(realm, row, realm.H.b(MigrationOfEmbeddedRealmZenvoTorPreview.class), false, Collections.<String>emptyList());
        m3_2 realmObject = new m3_2();
        objectContext.a();
        cache.put(object, realmObject);

        EmbeddedRealmZenvoTorPreview embeddedReferenceObj = object.getEmbeddedReference();
        // A null preview goes through the setter, which clears the link column of the new row.
        if (embeddedReferenceObj == null) {
            realmObject.setEmbeddedReference(null);
        } else {
            // An embedded object may only have a single parent
            EmbeddedRealmZenvoTorPreview cachedembeddedReference = (EmbeddedRealmZenvoTorPreview) cache.get(embeddedReferenceObj);
            // A child already present in the cache was copied under another parent first, and a
            // second parent is rejected.
            if (cachedembeddedReference != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheembeddedReference.toString()");
            }
            // The child row's key comes from this parent's link column, so the child exists only
            // as this parent's embedded object; EmbeddedRealmZenvoTorPreviewRealmProxy.newInstance then wraps that key.
            long objKey = realmObject.b.c.k(columnInfo.e, RealmFieldType.OBJECT);
            EmbeddedRealmZenvoTorPreviewRealmProxy embeddedProxy = EmbeddedRealmZenvoTorPreviewRealmProxy.newInstance(realm, realm.r0(EmbeddedRealmZenvoTorPreview.class).r(objKey));
            // The child is cached before update runs, so any recursion inside update treats it as
            // already copied.
            cache.put(embeddedReferenceObj, embeddedProxy);
            EmbeddedRealmZenvoTorPreviewRealmProxy.update(realm, embeddedReferenceObj, embeddedProxy, cache, flags);
        }
        return realmObject;
    }

    /**
     * Inserts object and returns its row key without building a proxy. For example, an unmanaged
     * object whose preview is set gets a new row key, say 7, cached under the object; the preview
     * is then inserted as the embedded child of row 7 through column a_2.e. With no preview, the
     * link column is left as createRow made it.
     */
    public static long D(Realm realm, MigrationOfEmbeddedRealmZenvoTorPreview object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedProxy.z().e;
            if (otherRealm != null) {
                if (otherRealm.B.c.equals(realm.B.c)) {
                    return cachedProxy.z().c.X();
                }
            }
        }
        final Table table = realm.r0(MigrationOfEmbeddedRealmZenvoTorPreview.class);
        final a_2 columnInfo = (a_2) realm.H.b(
                MigrationOfEmbeddedRealmZenvoTorPreview.class);
        long objKey = OsObject.createRow(table);
        // The parent's key is cached before the child is inserted, so the duplicate-parent check
        // below sees a consistent cache.
        cache.put(object, objKey);
        EmbeddedRealmZenvoTorPreview embeddedReferenceObj = object.getEmbeddedReference();
        if (embeddedReferenceObj != null) {
            Long cacheembeddedReference = cache.get(embeddedReferenceObj);
            if (cacheembeddedReference != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheembeddedReference);
            }
            EmbeddedRealmZenvoTorPreviewRealmProxy.insert(realm, table, columnInfo.e, objKey, embeddedReferenceObj, cache);
        }
        return objKey;
    }

    /**
     * Bulk form of D over an iterator. Instances already in the cache are skipped, so the same
     * instance listed twice produces one row. Non-frozen proxies whose realm's B.c equals this
     * realm's are cached under their existing key and not copied.
     */
    public static void E(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        final Table table = realm.r0(MigrationOfEmbeddedRealmZenvoTorPreview.class);
        final a_2 columnInfo = (a_2) realm.H.b(
                MigrationOfEmbeddedRealmZenvoTorPreview.class);
        MigrationOfEmbeddedRealmZenvoTorPreview object = null;
        while (objects.hasNext()) {
            object = (MigrationOfEmbeddedRealmZenvoTorPreview) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = cachedProxy.z().e;
                    if (otherRealm != null) {
                        if (otherRealm.B.c.equals(realm.B.c)) {
                            cache.put(object, cachedProxy.z().c.X());
                            continue;
                        }
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                EmbeddedRealmZenvoTorPreview embeddedReferenceObj = object.getEmbeddedReference();
                if (embeddedReferenceObj != null) {
                    Long cacheembeddedReference = cache.get(embeddedReferenceObj);
                    if (cacheembeddedReference != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheembeddedReference);
                    }
                    EmbeddedRealmZenvoTorPreviewRealmProxy.insert(realm, table, columnInfo.e, objKey, embeddedReferenceObj, cache);
                }
            }
        }
    }

    /**
     * Same path as D, except that the child goes through insertOrUpdate, and a missing preview
     * explicitly nullifies the link through the native table pointer. Because createRow is always
     * called, a fresh parent row is created each time; only the child step differs.
     */
    public static long F(Realm realm, MigrationOfEmbeddedRealmZenvoTorPreview object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = cachedProxy.z().e;
            if (otherRealm != null) {
                if (otherRealm.B.c.equals(realm.B.c)) {
                    return cachedProxy.z().c.X();
                }
            }
        }
        final Table table = realm.r0(MigrationOfEmbeddedRealmZenvoTorPreview.class);
        final long tableNativePtr = table.t;
        final a_2 columnInfo = (a_2) realm.H.b(
                MigrationOfEmbeddedRealmZenvoTorPreview.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        EmbeddedRealmZenvoTorPreview embeddedReferenceObj = object.getEmbeddedReference();
        if (embeddedReferenceObj != null) {
            Long cacheembeddedReference = cache.get(embeddedReferenceObj);
            if (cacheembeddedReference != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheembeddedReference);
            }
            EmbeddedRealmZenvoTorPreviewRealmProxy.insertOrUpdate(realm, table, columnInfo.e, objKey, embeddedReferenceObj, cache);
        } else {
            // With no preview, the link on the new row is nullified rather than left untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, objKey);
        }
        return objKey;
    }

    /**
     * Bulk form of F, with the same cache and same-realm skip rules as E, and the link nullified
     * for each object without a preview.
     */
    public static void G(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        final Table table = realm.r0(MigrationOfEmbeddedRealmZenvoTorPreview.class);
        final long tableNativePtr = table.t;
        final a_2 columnInfo = (a_2) realm.H.b(
                MigrationOfEmbeddedRealmZenvoTorPreview.class);
        MigrationOfEmbeddedRealmZenvoTorPreview object = null;
        while (objects.hasNext()) {
            object = (MigrationOfEmbeddedRealmZenvoTorPreview) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = cachedProxy.z().e;
                    if (otherRealm != null) {
                        if (otherRealm.B.c.equals(realm.B.c)) {
                            cache.put(object, cachedProxy.z().c.X());
                            continue;
                        }
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                EmbeddedRealmZenvoTorPreview embeddedReferenceObj = object.getEmbeddedReference();
                if (embeddedReferenceObj != null) {
                    Long cacheembeddedReference = cache.get(embeddedReferenceObj);
                    if (cacheembeddedReference != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheembeddedReference);
                    }
                    EmbeddedRealmZenvoTorPreviewRealmProxy.insertOrUpdate(realm, table, columnInfo.e, objKey, embeddedReferenceObj, cache);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.e, objKey);
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        String realmName = b.e.B.c;
        String tableName = b.c.i().p();
        long rowIndex = b.c.X();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        m3_2 aMigrationOfEmbeddedRealmZenvoTorPreview = (m3_2)o;

        final BaseRealm otherRealm = aMigrationOfEmbeddedRealmZenvoTorPreview.b.e;
        String path = b.e.B.c;
        String otherPath = otherRealm.B.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (b.e.Q() != otherRealm.Q()) return false;
        if (!b.e.D.getVersionID().equals(otherRealm.D.getVersionID())) return false;

        String tableName = b.c.i().p();
        String otherTableName = aMigrationOfEmbeddedRealmZenvoTorPreview.b.c.i().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.c.X() != aMigrationOfEmbeddedRealmZenvoTorPreview.b.c.X()) return false;

        return true;
    }

    @Override
    public final String toString() {
        // An invalid object yields a fixed text without reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("MigrationOfEmbeddedRealmZenvoTorPreview = proxy[");
        stringBuilder.append("{").append("embeddedReference").append(":");
                // Only the presence of a preview is shown, as the type name; its fields are not
                // printed.
                stringBuilder.append(getEmbeddedReference() != null ? "EmbeddedRealmZenvoTorPreview" : "null");
            stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Column info for this class: the count 1 passed to super matches its single column, and e
     * holds the key that a() resolves for embeddedReference from the schema entry named after the
     * model.
     */
    public static final class a_2 extends ColumnInfo {

        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            super(1, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MigrationOfEmbeddedRealmZenvoTorPreview");
            this.e = this.a("embeddedReference", "embeddedReference", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
        }
    }
}
