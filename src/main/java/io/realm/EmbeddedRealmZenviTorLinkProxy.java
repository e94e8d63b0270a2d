/*
 * Maps the embedded model EmbeddedRealmZenviTorLink onto a Realm table with two string columns,
 * title and id, and two object links, rootParentType and parentLink. Column keys are resolved once
 * into EmbeddedRealmZenviTorLinkColumnInfo and held by each proxy, whose overridden getters and
 * setters read and write the bound row through proxyState. The static copyOrUpdate, insert,
 * insertOrUpdate and updateEmbedded paths turn an object graph into rows and hand each linked
 * object to the helpers of its own type. They use a caller-supplied cache keyed by the source
 * object, so a linked object reached a second time is rejected. A proxy's accessors work only
 * after v() has copied the realm, row and column info out of the per-thread context that
 * createProxyFromRow fills just before constructing the proxy.
 */
package io.realm;

import app.di3.ModuleRegistry;
import io.realm.internal.ColumnInfo;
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

import music.content_api.db.EmbeddedRealmRootParentType;
import music.content_api.db.contentlink.EmbeddedRealmZenviTorLink;
import music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer;

/**
 * Extends the model class so a proxy can be passed wherever the model type is expected; every
 * accessor is overridden to go through the row instead of Java fields.
 */
public final class EmbeddedRealmZenviTorLinkProxy extends EmbeddedRealmZenviTorLink implements RealmObjectProxy {
    /**
     * Stays null until v() runs. The accessors dereference it without a null check, so they must
     * not be called before binding.
     */
    public ProxyState<EmbeddedRealmZenviTorLink> proxyState;
    /**
     * Set from the thread context in v(); every column key used by the accessors comes from here.
     */
    public EmbeddedRealmZenviTorLinkColumnInfo columnInfo;
    /**
     * Built once in the static block: four properties in the order title, id, rootParentType,
     * parentLink.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Holds the column key of each of the four properties, so row reads and writes need no lookup
     * by name.
     */
    public static final class EmbeddedRealmZenviTorLinkColumnInfo extends ColumnInfo {
        public long titleIndex;
        public long idIndex;
        public long rootParentTypeIndex;
        public long parentLinkIndex;

        public EmbeddedRealmZenviTorLinkColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches both the four columns resolved below and the property count given to
            // the schema builder in the static block.
            super(4, true);
            // The schema is fetched by the class name string, and each key below by its property
            // name, so renaming a property means changing it here, in the static block and in
            // toString.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EmbeddedRealmZenviTorLink");
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.rootParentTypeIndex = a("rootParentType", "rootParentType", objectSchemaInfo);
            this.parentLinkIndex = a("parentLink", "parentLink", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Copies every key from src into dst. Both must be this subclass or the casts throw
            // ClassCastException, and a column added to the class must also be copied here or dst
            // keeps a stale key.
            EmbeddedRealmZenviTorLinkColumnInfo srcInfo = (EmbeddedRealmZenviTorLinkColumnInfo) src;
            EmbeddedRealmZenviTorLinkColumnInfo dstInfo = (EmbeddedRealmZenviTorLinkColumnInfo) dst;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.rootParentTypeIndex = srcInfo.rootParentTypeIndex;
            dstInfo.parentLinkIndex = srcInfo.parentLinkIndex;
        }
    }

    static {
        // Declares the table layout this class expects. The 4 here must agree with the number of
        // property calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmbeddedRealmZenviTorLink", true, 4);
        builder.b("title", RealmFieldType.STRING, false, false);
        builder.b("id", RealmFieldType.STRING, false, false);
        // Link properties name their target class by a schema-name string, so renaming a target
        // class must be mirrored here.
        builder.a("rootParentType", RealmFieldType.OBJECT, "EmbeddedRealmRootParentType");
        builder.a("parentLink", RealmFieldType.OBJECT, "EmbeddedRealmContentLinkContainer");
        expectedObjectSchemaInfo = builder.d();
    }

    public EmbeddedRealmZenviTorLinkProxy() {
        this.proxyState.c();
    }

    /**
     * Returns object itself when it is already a live proxy of a realm whose B.c equals realm.B.c.
     * Otherwise it writes title and id into a new row, wraps that row with createProxyFromRow and
     * caches the proxy under the source. Each non-null link is then copied into a child produced
     * from the new row at that link's column.
     */
    public static EmbeddedRealmZenviTorLink copyOrUpdate(Realm realm, EmbeddedRealmZenviTorLinkColumnInfo columnInfo, EmbeddedRealmZenviTorLink object, HashMap cache, Set set) {
        // Frozen proxies skip the shortcut below and are copied as if unmanaged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.z().e != null) {
                BaseRealm proxyRealm = objectProxy.z().e;
                // A proxy whose realm has a different A from realm.A is rejected with the thread
                // message rather than copied.
                if (proxyRealm.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal B.c values mean no copy is needed: the same instance comes back and no row
                // is written.
                if (proxyRealm.B.c.equals(realm.B.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        // A hit means this source was already copied earlier in the same call chain, so the
        // earlier copy is reused instead of writing a second row.
        RealmObjectProxy existing = (RealmObjectProxy) cache.get(object);
        if (existing != null) {
            return (EmbeddedRealmZenviTorLink) existing;
        }
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
        EmbeddedRealmZenviTorLink result;
        if (cachedObject != null) {
            result = (EmbeddedRealmZenviTorLink) cachedObject;
        } else {
            Table table = realm.r0(EmbeddedRealmZenviTorLink.class);
            OsObjectBuilder objectBuilder = new OsObjectBuilder(table, set);
            // Only the two string columns go through the builder. Each link copy is made from a
            // value the created row returns for that column, so links can only be handled after
            // V() has produced the row.
            objectBuilder.Q(columnInfo.titleIndex, object.getTitle());
            objectBuilder.Q(columnInfo.idIndex, object.getId());
            EmbeddedRealmZenviTorLinkProxy objectProxy = createProxyFromRow(realm, objectBuilder.V());
            result = objectProxy;
            // The copy is cached before the links are walked, so a nested path that leads back to
            // object finds this proxy instead of recursing.
            cache.put(object, result);
            EmbeddedRealmRootParentType rootParentType = object.getRootParentType();
            if (rootParentType == null) {
                objectProxy.setRootParentType(null);
            } else {
                EmbeddedRealmRootParentType cachedRoot = (EmbeddedRealmRootParentType) cache.get(rootParentType);
                // A cached link target means another parent already copied it. An embedded object
                // may have only one parent, so this throws rather than sharing it.
                if (cachedRoot != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherootParentType.toString()");
                }
                // The child comes from the new row's k for the rootParentType column; it is cached
                // under the source and then passed with that source to i3_2.G.
                i3_2 rootParentTypeCopy = androidx.activity.result.d_2.d(realm, EmbeddedRealmRootParentType.class,
                        objectProxy.proxyState.c.k(columnInfo.rootParentTypeIndex, RealmFieldType.OBJECT), realm);
                // Cached before i3_2.G runs, so any later path that reaches the same source hits
                // the single-parent check.
                cache.put(rootParentType, rootParentTypeCopy);
                i3_2.G(realm, rootParentType, rootParentTypeCopy, set);
            }
            EmbeddedRealmContentLinkContainer parentLink = object.getParentLink();
            if (parentLink == null) {
                objectProxy.setParentLink(null);
            } else {
                EmbeddedRealmContentLinkContainer cachedParent = (EmbeddedRealmContentLinkContainer) cache.get(parentLink);
                if (cachedParent != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheparentLink.toString()");
                }
                c4_2 parentLinkCopy = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class,
                        objectProxy.proxyState.c.k(columnInfo.parentLinkIndex, RealmFieldType.OBJECT), realm);
                // Same order as for rootParentType: cache the child first, then let c4_2.G fill it
                // from the source.
                cache.put(parentLink, parentLinkCopy);
                c4_2.G(realm, parentLink, parentLinkCopy, set);
            }
        }
        return result;
    }

    /**
     * Writes object as a new embedded row owned by column parentColumnKey of row parentRowKey in
     * parentTable. Unlike insertOrUpdate, a null string or null link leaves its column untouched
     * rather than writing null.
     */
    public static void insert(Realm realm, Table parentTable, long parentColumnKey, long parentRowKey, EmbeddedRealmZenviTorLink object, HashMap cache) {
        Table table = realm.r0(EmbeddedRealmZenviTorLink.class);
        // table.t is passed as the table argument to every native setter below.
        long tableNativePtr = table.t;
        EmbeddedRealmZenviTorLinkColumnInfo columnInfo = (EmbeddedRealmZenviTorLinkColumnInfo) realm.H.b(EmbeddedRealmZenviTorLink.class);
        // Though named primaryKey, this is the key of the new embedded row, and every write below
        // targets it.
        long primaryKey = OsObject.createEmbeddedObject(parentTable, parentRowKey, parentColumnKey);
        // In this path the cache holds the Long row key rather than a proxy, which is why the link
        // checks below cast cache values to Long.
        cache.put(object, primaryKey);
        String title = object.getTitle();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, primaryKey, title, false);
        }
        String id = object.getId();
        if (id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, primaryKey, id, false);
        }
        EmbeddedRealmRootParentType rootParentType = object.getRootParentType();
        if (rootParentType != null) {
            Long cache2 = (Long) cache.get(rootParentType);
            // A non-null entry means the linked object was already written under another parent,
            // which the single-parent rule forbids.
            if (cache2 != null) {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cache2, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
            // The child write goes to i3_2.D with this table, the rootParentType column and this
            // row's key, so the child is created under this row.
            i3_2.D(realm, table, columnInfo.rootParentTypeIndex, primaryKey, rootParentType, cache);
        }
        EmbeddedRealmContentLinkContainer parentLink = object.getParentLink();
        if (parentLink != null) {
            Long cache2 = (Long) cache.get(parentLink);
            if (cache2 != null) {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cache2, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
            // Same rule as for rootParentType, with c4_2.D writing the child under the parentLink
            // column.
            c4_2.D(realm, table, columnInfo.parentLinkIndex, primaryKey, parentLink, cache);
        }
    }

    /**
     * Like insert, but a null string is written as null and a null link is nullified, so every
     * column ends up reflecting object. A live, unfrozen proxy of a realm with equal B.c is not
     * rewritten: the method reads row.X() and returns.
     */
    public static void insertOrUpdate(Realm realm, Table parentTable, long parentColumnKey, long parentRowKey, EmbeddedRealmZenviTorLink object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.z().e != null && objectProxy.z().e.B.c.equals(realm.B.c)) {
                io.realm.internal.Row row = objectProxy.z().c;
                row.X();
                return;
            }
        }
        Table table = realm.r0(EmbeddedRealmZenviTorLink.class);
        long tableNativePtr = table.t;
        EmbeddedRealmZenviTorLinkColumnInfo columnInfo = (EmbeddedRealmZenviTorLinkColumnInfo) realm.H.b(EmbeddedRealmZenviTorLink.class);
        // After the early return, a new embedded row is always created under the parent. The
        // update part consists only of the explicit null writes below.
        long pk = OsObject.createEmbeddedObject(parentTable, parentRowKey, parentColumnKey);
        cache.put(object, pk);
        String title = object.getTitle();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, pk, title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, pk, false);
        }
        String id = object.getId();
        if (id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, pk, id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, pk, false);
        }
        EmbeddedRealmRootParentType rootParentType = object.getRootParentType();
        if (rootParentType != null) {
            Long cache2 = (Long) cache.get(rootParentType);
            if (cache2 != null) {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cache2, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
            i3_2.E(realm, table, columnInfo.rootParentTypeIndex, pk, rootParentType, cache);
        } else {
            // Clears the link column when the source has no rootParentType, instead of leaving it
            // untouched as insert would.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.rootParentTypeIndex, pk);
        }
        EmbeddedRealmContentLinkContainer parentLink = object.getParentLink();
        if (parentLink != null) {
            Long cache2 = (Long) cache.get(parentLink);
            if (cache2 != null) {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cache2, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
            c4_2.E(realm, table, columnInfo.parentLinkIndex, pk, parentLink, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.parentLinkIndex, pk);
        }
    }

    /**
     * Fills the per-thread context with realm, row and this class's column info, constructs the
     * proxy, then calls threadContext.a(). Construction sits between those two calls so that the
     * context holds this row while the proxy is created.
     */
    public static EmbeddedRealmZenviTorLinkProxy createProxyFromRow(BaseRealm realm, UncheckedRow row) {
        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        threadContext.b(realm, row, realm.P().b(EmbeddedRealmZenviTorLink.class), false, Collections.emptyList());
        EmbeddedRealmZenviTorLinkProxy objectProxy = new EmbeddedRealmZenviTorLinkProxy();
        threadContext.a();
        return objectProxy;
    }

    /**
     * Rewrites the row behind newObject with realmObject's values. Strings go into the builder, a
     * null link column is passed to objectBuilder.H, and each non-null link is copied into a child
     * produced from newObject's row. objectBuilder.Y applies the builder to newObject last, after
     * the link children are done.
     */
    public static void updateEmbedded(Realm realm, EmbeddedRealmZenviTorLink realmObject, EmbeddedRealmZenviTorLink newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        EmbeddedRealmZenviTorLinkColumnInfo columnInfo = (EmbeddedRealmZenviTorLinkColumnInfo) realm.H.b(EmbeddedRealmZenviTorLink.class);
        Table table = realm.r0(EmbeddedRealmZenviTorLink.class);
        // flags is also passed on to both link helpers below.
        OsObjectBuilder objectBuilder = new OsObjectBuilder(table, flags);
        objectBuilder.Q(columnInfo.titleIndex, realmObject.getTitle());
        objectBuilder.Q(columnInfo.idIndex, realmObject.getId());
        EmbeddedRealmRootParentType rootParentType = realmObject.getRootParentType();
        if (rootParentType == null) {
            objectBuilder.H(columnInfo.rootParentTypeIndex);
        } else {
            EmbeddedRealmRootParentType cachedRoot = (EmbeddedRealmRootParentType) cache.get(rootParentType);
            if (cachedRoot != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherootParentType.toString()");
            }
            i3_2 rootParentTypeProxy = androidx.activity.result.d_2.d(realm, EmbeddedRealmRootParentType.class,
                    ((RealmObjectProxy) newObject).z().c.k(columnInfo.rootParentTypeIndex, RealmFieldType.OBJECT), realm);
            cache.put(rootParentType, rootParentTypeProxy);
            i3_2.G(realm, rootParentType, rootParentTypeProxy, flags);
        }
        EmbeddedRealmContentLinkContainer parentLink = realmObject.getParentLink();
        if (parentLink == null) {
            objectBuilder.H(columnInfo.parentLinkIndex);
        } else {
            EmbeddedRealmContentLinkContainer cachedParent = (EmbeddedRealmContentLinkContainer) cache.get(parentLink);
            if (cachedParent != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheparentLink.toString()");
            }
            c4_2 parentLinkProxy = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class,
                    ((RealmObjectProxy) newObject).z().c.k(columnInfo.parentLinkIndex, RealmFieldType.OBJECT), realm);
            cache.put(parentLink, parentLinkProxy);
            c4_2.G(realm, parentLink, parentLinkProxy, flags);
        }
        objectBuilder.Y((RealmObjectProxy) newObject);
    }

    @Override
    public final ProxyState<?> z() {
        return this.proxyState;
    }

    @Override
    public final String toString() {
        // A proxy that is not valid cannot have its row read, so it returns fixed text instead.
        if (RealmObject.isValid(this)) {
            String title = getTitle() != null ? getTitle() : "null";
            String id = getId() != null ? getId() : "null";
            // Links print only their class name or null, so printing never walks into a child
            // object.
            String rootParentType = getRootParentType() != null ? "EmbeddedRealmRootParentType" : "null";
            return android.support.v4.media.a_2.m(new StringBuilder("EmbeddedRealmZenviTorLink = proxy[{title:").append(title).append("},{id:").append(id).append("},{rootParentType:").append(rootParentType).append("},{parentLink:"), getParentLink() != null ? "EmbeddedRealmContentLinkContainer" : "null", "}]");
        }
        return "Invalid object";
    }

    @Override
    public final int hashCode() {
        ProxyState<EmbeddedRealmZenviTorLink> proxyState = this.proxyState;
        String path = proxyState.e.B.c;
        String tableName = proxyState.c.i().p();
        long rowIndex = this.proxyState.c.X();
        int h = 527 + (path != null ? path.hashCode() : 0);
        return (((h * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + (int)(rowIndex ^ (rowIndex >>> 32));
    }

    @Override
    public final boolean equals(Object obj) {
        // True only for two instances of exactly this proxy class whose realms agree on B.c, Q()
        // and the version ID from D, and whose rows share a table name and an X() value. Because
        // versions are compared, the same row seen through realms at different versions is not
        // equal.
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class proxyClass = obj.getClass();
            Class myProxyClass = EmbeddedRealmZenviTorLinkProxy.class;
            // Exact class comparison, not instanceof, so an unmanaged model instance is never
            // equal to a proxy, whatever its values.
            if (myProxyClass == proxyClass) {
                EmbeddedRealmZenviTorLinkProxy otherObj = (EmbeddedRealmZenviTorLinkProxy) obj;
                BaseRealm otherRealm = otherObj.proxyState.e;
                BaseRealm myRealm = this.proxyState.e;
                String otherPath = otherRealm.B.c;
                String myPath = myRealm.B.c;
                // Null-safe comparison: two null paths count as equal, a null and a non-null path
                // do not.
                if (myPath != null) {
                    if (!myPath.equals(otherPath)) {
                        return false;
                    }
                } else if (otherPath != null) {
                    return false;
                }
                if (myRealm.Q() != otherRealm.Q()) {
                    return false;
                }
                if (!myRealm.D.getVersionID().equals(otherRealm.D.getVersionID())) {
                    return false;
                }
                String otherTable = otherObj.proxyState.c.i().p();
                String myTable = this.proxyState.c.i().p();
                if (myTable != null) {
                    if (!myTable.equals(otherTable)) {
                        return false;
                    }
                } else if (otherTable != null) {
                    return false;
                }
                // Only the X() values of the two rows are compared last, once realm and table
                // already match.
                return this.proxyState.c.X() == otherObj.proxyState.c.X();
            }
            return false;
        }
        return false;
    }

    @Override
    public final String getId() {
        this.proxyState.e.e();
        // Returns the string at the id column straight from the row; no copy is kept in the proxy.
        return this.proxyState.c.N(this.columnInfo.idIndex);
    }

    @Override
    public final EmbeddedRealmContentLinkContainer getParentLink() {
        this.proxyState.e.e();
        // When G reports the link column as set to nothing, null is returned and no child object
        // is built.
        if (this.proxyState.c.G(this.columnInfo.parentLinkIndex)) {
            return null;
        }
        BaseRealm baseRealm = this.proxyState.e;
        io.realm.internal.Row row = this.proxyState.c;
        long j = this.columnInfo.parentLinkIndex;
        // The linked row's L value is turned into a model object by the realm's G method on each
        // call.
        return (EmbeddedRealmContentLinkContainer) baseRealm.G(EmbeddedRealmContentLinkContainer.class, row.L(j), Collections.emptyList());
    }

    @Override
    public final EmbeddedRealmRootParentType getRootParentType() {
        this.proxyState.e.e();
        // Same null handling as getParentLink, for the rootParentType column.
        if (this.proxyState.c.G(this.columnInfo.rootParentTypeIndex)) {
            return null;
        }
        BaseRealm baseRealm = this.proxyState.e;
        io.realm.internal.Row row = this.proxyState.c;
        long j = this.columnInfo.rootParentTypeIndex;
        return (EmbeddedRealmRootParentType) baseRealm.G(EmbeddedRealmRootParentType.class, row.L(j), Collections.emptyList());
    }

    @Override
    public final String getTitle() {
        this.proxyState.e.e();
        // Same read as getId, for the title column.
        return this.proxyState.c.N(this.columnInfo.titleIndex);
    }

    @Override
    public final void setId(String str) {
        ProxyState<EmbeddedRealmZenviTorLink> proxyState = this.proxyState;
        // When proxyState.b is set, the write goes through the table using row.X() and happens
        // only if proxyState.f is also set. With b set and f clear, the value is dropped without
        // error.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (str == null) {
                    // A null id is written with the table's F method; a non-null id goes through
                    // its G method.
                    row.i().F(this.columnInfo.idIndex, row.X());
                    return;
                } else {
                    row.i().G(this.columnInfo.idIndex, row.X(), str);
                    return;
                }
            }
            return;
        }
        // The direct path: a null id clears the column with H, any other value is stored with g.
        proxyState.e.e();
        if (str == null) {
            this.proxyState.c.H(this.columnInfo.idIndex);
        } else {
            this.proxyState.c.g(this.columnInfo.idIndex, str);
        }
    }

    @Override
    public final void setParentLink(EmbeddedRealmContentLinkContainer embeddedRealmContentLinkContainer) {
        ProxyState<EmbeddedRealmZenviTorLink> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        // Same b and f split as setId, plus a third guard: if proxyState.g contains "parentLink"
        // the call returns without writing.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("parentLink")) {
                return;
            }
            // An unmanaged value is first copied into a new embedded object owned by this one
            if (embeddedRealmContentLinkContainer != null && !RealmObject.isManaged(embeddedRealmContentLinkContainer)) {
                EmbeddedRealmContentLinkContainer realmObject = realm.i0(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
                HashMap map = new HashMap();
                Set emptySet = Collections.EMPTY_SET;
                c4_2.G(realm, embeddedRealmContentLinkContainer, realmObject, emptySet);
                embeddedRealmContentLinkContainer = realmObject;
            }
            ProxyState<EmbeddedRealmZenviTorLink> proxyState2 = this.proxyState;
            Row row = proxyState2.c;
            if (embeddedRealmContentLinkContainer == null) {
                // A null argument clears the link column with A.
                row.A(this.columnInfo.parentLinkIndex);
            } else {
                proxyState2.a(embeddedRealmContentLinkContainer);
                // Stores the child's X() value into this row's parentLink column through the
                // table's D method, after proxyState.a has been given the child.
                row.i().D(this.columnInfo.parentLinkIndex, row.X(), ((RealmObjectProxy) embeddedRealmContentLinkContainer).z().c.X());
            }
        } else {
            // In this path a non-null argument is never linked as it stands: i0 creates a new
            // child at this object's parentLink and c4_2.G fills it from the argument, so the
            // argument is not the object that ends up linked.
            baseRealm.e();
            if (embeddedRealmContentLinkContainer == null) {
                this.proxyState.c.A(this.columnInfo.parentLinkIndex);
                return;
            }
            // A managed argument is passed to proxyState.a first; an unmanaged one skips that call
            // and goes straight to the copy.
            if (RealmObject.isManaged(embeddedRealmContentLinkContainer)) {
                this.proxyState.a(embeddedRealmContentLinkContainer);
            }
            EmbeddedRealmContentLinkContainer realmObject2 = realm.i0(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
            HashMap map2 = new HashMap();
            Set emptySet2 = Collections.EMPTY_SET;
            c4_2.G(realm, embeddedRealmContentLinkContainer, realmObject2, emptySet2);
        }
    }

    @Override
    public final void setRootParentType(EmbeddedRealmRootParentType embeddedRealmRootParentType) {
        ProxyState<EmbeddedRealmZenviTorLink> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        // Same structure as setParentLink, applied to the rootParentType column and the i3_2
        // helper.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // The guard key "rootParentType" must match the property name declared in the static
            // block.
            if (proxyState.g.contains("rootParentType")) {
                return;
            }
            // An unmanaged value is first copied into a new embedded object owned by this one
            if (embeddedRealmRootParentType != null && !RealmObject.isManaged(embeddedRealmRootParentType)) {
                EmbeddedRealmRootParentType realmObject = realm.i0(EmbeddedRealmRootParentType.class, this, "rootParentType");
                HashMap map = new HashMap();
                Set emptySet = Collections.EMPTY_SET;
                i3_2.G(realm, embeddedRealmRootParentType, realmObject, emptySet);
                embeddedRealmRootParentType = realmObject;
            }
            ProxyState<EmbeddedRealmZenviTorLink> proxyState2 = this.proxyState;
            Row row = proxyState2.c;
            if (embeddedRealmRootParentType == null) {
                row.A(this.columnInfo.rootParentTypeIndex);
            } else {
                proxyState2.a(embeddedRealmRootParentType);
                row.i().D(this.columnInfo.rootParentTypeIndex, row.X(), ((RealmObjectProxy) embeddedRealmRootParentType).z().c.X());
            }
        } else {
            baseRealm.e();
            if (embeddedRealmRootParentType == null) {
                // Clearing needs no child object, so it returns before any copy is made.
                this.proxyState.c.A(this.columnInfo.rootParentTypeIndex);
                return;
            }
            if (RealmObject.isManaged(embeddedRealmRootParentType)) {
                this.proxyState.a(embeddedRealmRootParentType);
            }
            // As in setParentLink, a fresh child is created here and filled from the argument, and
            // the argument object is not linked itself.
            EmbeddedRealmRootParentType realmObject2 = realm.i0(EmbeddedRealmRootParentType.class, this, "rootParentType");
            HashMap map2 = new HashMap();
            Set emptySet2 = Collections.EMPTY_SET;
            i3_2.G(realm, embeddedRealmRootParentType, realmObject2, emptySet2);
        }
    }

    @Override
    public final void setTitle(String str) {
        ProxyState<EmbeddedRealmZenviTorLink> proxyState = this.proxyState;
        // Same b and f handling as setId, applied to the title column.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (str == null) {
                    row.i().F(this.columnInfo.titleIndex, row.X());
                    return;
                } else {
                    row.i().G(this.columnInfo.titleIndex, row.X(), str);
                    return;
                }
            }
            return;
        }
        // Outside the b branch, proxyState.e.e() runs before the write, as it does before every
        // read in this class.
        proxyState.e.e();
        if (str == null) {
            this.proxyState.c.H(this.columnInfo.titleIndex);
        } else {
            this.proxyState.c.g(this.columnInfo.titleIndex, str);
        }
    }

    // Binds this proxy to the object context prepared for the current thread
    @Override
    public final void v() {
        // Returns at once if a ProxyState already exists, so a second call cannot rebind the proxy
        // to another row.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        // threadContext.c must hold this class's column info or the cast throws;
        // createProxyFromRow puts that info there before constructing the proxy.
        this.columnInfo = (EmbeddedRealmZenviTorLinkColumnInfo) threadContext.c;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.e = threadContext.a;
        proxyState.c = threadContext.b;
        proxyState.f = threadContext.d;
        // f and g are the flags the setters test for the b path: f must be set for any write
        // there, and g lists link properties whose writes are skipped.
        proxyState.g = threadContext.e;
    }
}
