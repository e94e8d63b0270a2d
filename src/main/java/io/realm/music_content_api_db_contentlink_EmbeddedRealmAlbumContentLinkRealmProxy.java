/*
 * Maps EmbeddedRealmAlbumContentLink onto a Realm embedded-object table with two string columns,
 * title and id, and two object links, rootParentType and parentLink. The static copy, insert,
 * insertOrUpdate and updateEmbeddedObject methods move an object's fields into native rows. Each
 * records the sources it has handled in a caller-supplied map, so a linked child met a second time
 * is rejected, because an embedded object may have only one parent. A proxy instance gets its
 * realm, row and column keys from the thread-local context BaseRealm.G, which newProxyInstance
 * fills and v() reads into proxyState. The accessors then call e() on the owning realm and read or
 * write the row through the column keys held in columnInfo.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import app.di3.ModuleRegistry;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import music.content_api.db.EmbeddedRealmRootParentType;
import music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink;
import music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer;

public final class music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy extends EmbeddedRealmAlbumContentLink implements RealmObjectProxy {
    /**
     * Built once, when the class loads, by createExpectedObjectSchemaInfo; it declares the four
     * properties that the column info below looks up by name.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by v() from the thread-local context, not by the constructor; every accessor reads its
     * column keys, so v() must have run before any getter or setter is used.
     */
    public EmbeddedRealmAlbumContentLinkColumnInfo columnInfo;
    /**
     * Also created by v(); it holds the owning realm in e and the backing row in c, which is what
     * z() hands to copy, insertOrUpdate and equals.
     */
    public ProxyState<EmbeddedRealmAlbumContentLink> proxyState;

    /**
     * Holds the native column key of each of the four properties, found by property name in the
     * schema.
     */
    public static final class EmbeddedRealmAlbumContentLinkColumnInfo extends ColumnInfo {
        public long idIndex;
        public long parentLinkIndex;
        public long rootParentTypeIndex;
        public long titleIndex;

        public EmbeddedRealmAlbumContentLinkColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 4 passed here matches the four column keys looked up below and the four
            // properties declared at schema build time.
            super(4, true);
            // The class name must match the one given to the schema builder in
            // createExpectedObjectSchemaInfo, or this lookup and the table no longer describe the
            // same object.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EmbeddedRealmAlbumContentLink");
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.rootParentTypeIndex = a("rootParentType", "rootParentType", objectSchemaInfo);
            this.parentLinkIndex = a("parentLink", "parentLink", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            EmbeddedRealmAlbumContentLinkColumnInfo columnInfo3 = (EmbeddedRealmAlbumContentLinkColumnInfo) columnInfo;
            EmbeddedRealmAlbumContentLinkColumnInfo columnInfo4 = (EmbeddedRealmAlbumContentLinkColumnInfo) columnInfo2;
            columnInfo4.titleIndex = columnInfo3.titleIndex;
            columnInfo4.idIndex = columnInfo3.idIndex;
            columnInfo4.rootParentTypeIndex = columnInfo3.rootParentTypeIndex;
            columnInfo4.parentLinkIndex = columnInfo3.parentLinkIndex;
        }
    }

    /**
     * Turns a source object into a managed embedded object in realm and returns the proxy. A
     * non-frozen proxy from a realm with the same B.c comes back unchanged. A source already in
     * map returns its earlier copy. Otherwise title and id go through the builder, the new proxy
     * is registered in map, and each non-null link gets a child object created in the new row's
     * link column.
     */
    public static EmbeddedRealmAlbumContentLink copy(Realm realm, EmbeddedRealmAlbumContentLinkColumnInfo columnInfo, EmbeddedRealmAlbumContentLink embeddedRealmAlbumContentLink, HashMap map, Set set) {
        if (embeddedRealmAlbumContentLink instanceof RealmObjectProxy && !RealmObject.isFrozen(embeddedRealmAlbumContentLink)) {
            RealmObjectProxy sourceProxy = (RealmObjectProxy) embeddedRealmAlbumContentLink;
            // A proxy whose z().e is null skips both realm checks and is copied like an unmanaged
            // object.
            if (sourceProxy.z().e != null) {
                BaseRealm sourceRealm = sourceProxy.z().e;
                // Differing A values on the two realms end the copy with an
                // IllegalArgumentException whose message speaks of other threads.
                if (sourceRealm.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same B.c value on both realms means the object already lives here, so it is
                // returned as is and nothing is written.
                if (sourceRealm.B.c.equals(realm.B.c)) {
                    return embeddedRealmAlbumContentLink;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        // map pairs each source with the proxy made for it, so a source reached twice during one
        // copy resolves to a single copy.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) map.get(embeddedRealmAlbumContentLink);
        if (realmObjectProxy != null) {
            return (EmbeddedRealmAlbumContentLink) realmObjectProxy;
        }
        EmbeddedRealmAlbumContentLink embeddedRealmAlbumContentLink2 = embeddedRealmAlbumContentLink;
        realmObjectProxy = (RealmObjectProxy) map.get(embeddedRealmAlbumContentLink);
        if (realmObjectProxy != null) {
            return (EmbeddedRealmAlbumContentLink) realmObjectProxy;
        }
        // The builder targets this class's table from realm.r0, and set carries the caller's
        // import flags into it.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.r0(EmbeddedRealmAlbumContentLink.class), set);
        osObjectBuilder.Q(columnInfo.titleIndex, embeddedRealmAlbumContentLink2.getTitle());
        osObjectBuilder.Q(columnInfo.idIndex, embeddedRealmAlbumContentLink2.getId());
        // The row built from the title and id values passed through Q becomes the backing row of
        // the proxy returned by newProxyInstance.
        music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy newProxy = newProxyInstance(realm, osObjectBuilder.V());
        // Registered before the links are processed, so child copies started below already see
        // this object in map.
        map.put(embeddedRealmAlbumContentLink, newProxy);
        EmbeddedRealmRootParentType realmGet$rootParentType = embeddedRealmAlbumContentLink2.getRootParentType();
        // A null link on the source is written as a null link on the new object.
        if (realmGet$rootParentType == null) {
            newProxy.setRootParentType(null);
        } else {
            // Finding the child already in map means another parent has copied it, and an embedded
            // object cannot have two parents, so the copy stops here.
            EmbeddedRealmRootParentType embeddedRealmRootParentType = (EmbeddedRealmRootParentType) map.get(realmGet$rootParentType);
            if (embeddedRealmRootParentType != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherootParentType.toString()");
            }
            // The child is created at the row that k returns for the new proxy's rootParentType
            // column, so it is owned by this new object from the start.
            i3_2 rootParentTypeProxy = androidx.activity.result.d_2.d(realm, EmbeddedRealmRootParentType.class, newProxy.proxyState.c.k(columnInfo.rootParentTypeIndex, RealmFieldType.OBJECT), realm);
            map.put(realmGet$rootParentType, rootParentTypeProxy);
            // The child proxy is recorded in map before i3_2.G gets the source child, the proxy
            // and the flags.
            i3_2.G(realm, realmGet$rootParentType, rootParentTypeProxy, set);
        }
        // parentLink follows the same three cases as rootParentType: null, already in map
        // (throws), or a new child created in its link column.
        EmbeddedRealmContentLinkContainer realmGet$parentLink = embeddedRealmAlbumContentLink2.getParentLink();
        if (realmGet$parentLink == null) {
            newProxy.setParentLink(null);
        } else {
            EmbeddedRealmContentLinkContainer embeddedRealmContentLinkContainer = (EmbeddedRealmContentLinkContainer) map.get(realmGet$parentLink);
            if (embeddedRealmContentLinkContainer != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheparentLink.toString()");
            }
            // ModuleRegistry.createObject gets the realm, the target class and the row k gives for
            // the parentLink column, then c4_2.G gets the source child and the new proxy.
            c4_2 parentLinkProxy = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class, newProxy.proxyState.c.k(columnInfo.parentLinkIndex, RealmFieldType.OBJECT), realm);
            map.put(realmGet$parentLink, parentLinkProxy);
            c4_2.G(realm, realmGet$parentLink, parentLinkProxy, set);
        }
        return newProxy;
    }

    /**
     * Writes the source straight into native rows without building proxies. The new object is
     * created embedded in the parent given by table, parentObjectKey and parentColumnKey. Here map
     * stores each source's new object key as a Long, not a proxy. Null title, id or link values
     * are skipped, so those columns keep whatever the new object starts with.
     */
    public static void insert(Realm realm, Table table, long parentColumnKey, long parentObjectKey, EmbeddedRealmAlbumContentLink embeddedRealmAlbumContentLink, HashMap map) {
        EmbeddedRealmAlbumContentLink embeddedRealmAlbumContentLink2 = embeddedRealmAlbumContentLink;
        HashMap map2 = map;
        Table table2 = realm.r0(EmbeddedRealmAlbumContentLink.class);
        // table2.t is passed as the table handle to every Table.native call below; the outer table
        // argument is used only to create the embedded object.
        long tableNativePtr = table2.t;
        EmbeddedRealmAlbumContentLinkColumnInfo columnInfo = (EmbeddedRealmAlbumContentLinkColumnInfo) realm.H.b(EmbeddedRealmAlbumContentLink.class);
        // The returned key identifies the new embedded object and is the row argument for all
        // writes that follow and the parent key for its children.
        long createEmbeddedObject = OsObject.createEmbeddedObject(table, parentObjectKey, parentColumnKey);
        // Stored before the children are handled, so a cycle back to this object during their
        // insert finds its key in map.
        map2.put(embeddedRealmAlbumContentLink2, Long.valueOf(createEmbeddedObject));
        String realmGet$title = embeddedRealmAlbumContentLink2.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, createEmbeddedObject, realmGet$title, false);
        }
        // The title variable is reused here to hold the id value.
        realmGet$title = embeddedRealmAlbumContentLink2.getId();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, createEmbeddedObject, realmGet$title, false);
        }
        EmbeddedRealmRootParentType realmGet$rootParentType = embeddedRealmAlbumContentLink2.getRootParentType();
        if (realmGet$rootParentType != null) {
            // A Long already stored for this child means it was inserted under another parent;
            // f2_2.c gets the key and the message builder to form the exception text.
            Long cachedKey = (Long) map2.get(realmGet$rootParentType);
            if (cachedKey != null) {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachedKey, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
            // The child is inserted with this table, the rootParentType column and the new
            // object's key as its parent, passing the same map along.
            i3_2.D(realm, table2, columnInfo.rootParentTypeIndex, createEmbeddedObject, realmGet$rootParentType, map2);
        }
        EmbeddedRealmContentLinkContainer realmGet$parentLink = embeddedRealmAlbumContentLink2.getParentLink();
        if (realmGet$parentLink != null) {
            Long cachedKey2 = (Long) map2.get(realmGet$parentLink);
            if (cachedKey2 != null) {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachedKey2, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
            // parentLink is handled like rootParentType, with its own column key as the parent
            // column.
            c4_2.D(realm, table2, columnInfo.parentLinkIndex, createEmbeddedObject, realmGet$parentLink, map2);
        }
    }

    /**
     * Like insert, but null strings are written as null and null links are cleared, so every
     * column of the new object receives a value. A source that is a non-frozen proxy with the same
     * realm B.c as realm causes no write at all.
     */
    public static void insertOrUpdate(Realm realm, Table table, long parentColumnKey, long parentObjectKey, EmbeddedRealmAlbumContentLink embeddedRealmAlbumContentLink, HashMap map) {
        EmbeddedRealmAlbumContentLink embeddedRealmAlbumContentLink2 = embeddedRealmAlbumContentLink;
        HashMap map2 = map;
        if (embeddedRealmAlbumContentLink2 instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) embeddedRealmAlbumContentLink2;
            if (!RealmObject.isFrozen(embeddedRealmAlbumContentLink)) {
                if (realmObjectProxy.z().e != null && realmObjectProxy.z().e.B.c.equals(realm.B.c)) {
                    // Only X() is called on the source's row before returning; no embedded object
                    // is created for it.
                    realmObjectProxy.z().c.X();
                    return;
                }
            }
        }
        Table table2 = realm.r0(EmbeddedRealmAlbumContentLink.class);
        long tableNativePtr = table2.t;
        EmbeddedRealmAlbumContentLinkColumnInfo columnInfo = (EmbeddedRealmAlbumContentLinkColumnInfo) realm.H.b(EmbeddedRealmAlbumContentLink.class);
        // A new embedded object is created in the parent's link column, as in insert, rather than
        // looking one up.
        long createEmbeddedObject = OsObject.createEmbeddedObject(table, parentObjectKey, parentColumnKey);
        map2.put(embeddedRealmAlbumContentLink2, Long.valueOf(createEmbeddedObject));
        String realmGet$title = embeddedRealmAlbumContentLink2.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, createEmbeddedObject, realmGet$title, false);
        } else {
            // Unlike insert, a null title is written explicitly as null.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, createEmbeddedObject, false);
        }
        realmGet$title = embeddedRealmAlbumContentLink2.getId();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, createEmbeddedObject, realmGet$title, false);
        } else {
            // The same explicit null write applies to id.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, createEmbeddedObject, false);
        }
        EmbeddedRealmRootParentType realmGet$rootParentType = embeddedRealmAlbumContentLink2.getRootParentType();
        if (realmGet$rootParentType != null) {
            Long cachedKey = (Long) map2.get(realmGet$rootParentType);
            if (cachedKey != null) {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachedKey, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
            i3_2.E(realm, table2, columnInfo.rootParentTypeIndex, createEmbeddedObject, realmGet$rootParentType, map2);
        } else {
            // A null rootParentType clears the link column on the new object instead of leaving it
            // untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.rootParentTypeIndex, createEmbeddedObject);
        }
        EmbeddedRealmContentLinkContainer realmGet$parentLink = embeddedRealmAlbumContentLink2.getParentLink();
        if (realmGet$parentLink != null) {
            Long cachedKey2 = (Long) map2.get(realmGet$parentLink);
            if (cachedKey2 != null) {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachedKey2, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
            // The return after the child insert skips the nullify call below, which is reached
            // only when parentLink is null.
            c4_2.E(realm, table2, columnInfo.parentLinkIndex, createEmbeddedObject, realmGet$parentLink, map2);
            return;
        }
        Table.nativeNullifyLink(tableNativePtr, columnInfo.parentLinkIndex, createEmbeddedObject);
    }

    /**
     * The realm, the row and the column info that realm.P().b gives for this class are stored in
     * the thread-local context by b(...), and the proxy is constructed between that call and a().
     * The values put in the context are what v() copies into proxyState while the context still
     * holds them.
     */
    public static music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy newProxyInstance(BaseRealm realm, UncheckedRow row) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        objectContext.b(realm, row, realm.P().b(EmbeddedRealmAlbumContentLink.class), false, Collections.emptyList());
        music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy proxy = new music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy();
        objectContext.a();
        return proxy;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder gets the class name, the flag true and the property count 4, which matches
        // the four properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmbeddedRealmAlbumContentLink", true, 4);
        // Both string properties are declared with the same two false flags.
        builder.b("title", RealmFieldType.STRING, false, false);
        builder.b("id", RealmFieldType.STRING, false, false);
        RealmFieldType realmFieldType = RealmFieldType.OBJECT;
        // Object links name their target classes by schema name; these must match the names the
        // linked classes register.
        builder.a("rootParentType", realmFieldType, "EmbeddedRealmRootParentType");
        builder.a("parentLink", realmFieldType, "EmbeddedRealmContentLinkContainer");
        return builder.d();
    }

    public music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy() {
        this.proxyState.c();
    }

    @Override
    public final void v() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
            this.columnInfo = (EmbeddedRealmAlbumContentLinkColumnInfo) realmObjectContext.c;
            ProxyState proxyState = new ProxyState<>(this);
            this.proxyState = proxyState;
            proxyState.e = realmObjectContext.a;
            proxyState.c = realmObjectContext.b;
            proxyState.f = realmObjectContext.d;
            proxyState.g = realmObjectContext.e;
        }
    }

    @Override
    public final ProxyState<?> z() {
        return this.proxyState;
    }

    @Override
    public final String getTitle() {
        this.proxyState.e.e();
        return this.proxyState.c.N(this.columnInfo.titleIndex);
    }

    @Override
    public final void setTitle(String str) {
        ProxyState<EmbeddedRealmAlbumContentLink> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (str == null) {
                row.i().F(this.columnInfo.titleIndex, row.X());
                return;
            }
            row.i().G(this.columnInfo.titleIndex, row.X(), str);
            return;
        }
        proxyState.e.e();
        if (str == null) {
            this.proxyState.c.H(this.columnInfo.titleIndex);
            return;
        }
        this.proxyState.c.g(this.columnInfo.titleIndex, str);
    }

    @Override
    public final String getId() {
        this.proxyState.e.e();
        return this.proxyState.c.N(this.columnInfo.idIndex);
    }

    @Override
    public final void setId(String str) {
        ProxyState<EmbeddedRealmAlbumContentLink> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (str == null) {
                row.i().F(this.columnInfo.idIndex, row.X());
                return;
            }
            row.i().G(this.columnInfo.idIndex, row.X(), str);
            return;
        }
        proxyState.e.e();
        if (str == null) {
            this.proxyState.c.H(this.columnInfo.idIndex);
            return;
        }
        this.proxyState.c.g(this.columnInfo.idIndex, str);
    }

    @Override
    public final EmbeddedRealmRootParentType getRootParentType() {
        // Returns null when the row's G reports true for the link column. Otherwise the realm's G
        // resolves an EmbeddedRealmRootParentType from the key that L gives.
        this.proxyState.e.e();
        if (this.proxyState.c.G(this.columnInfo.rootParentTypeIndex)) {
            return null;
        }
        return (EmbeddedRealmRootParentType) this.proxyState.e.G(EmbeddedRealmRootParentType.class, this.proxyState.c.L(this.columnInfo.rootParentTypeIndex), Collections.emptyList());
    }

    @Override
    public final void setRootParentType(EmbeddedRealmRootParentType embeddedRealmRootParentType) {
        ProxyState<EmbeddedRealmAlbumContentLink> proxyState = this.proxyState;
        BaseRealm realm$realm = proxyState.e;
        Realm realm = (Realm) realm$realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("rootParentType")) {
                return;
            }
            if (embeddedRealmRootParentType != null && !RealmObject.isManaged(embeddedRealmRootParentType)) {
                EmbeddedRealmRootParentType managedRootParentType = realm.i0(EmbeddedRealmRootParentType.class, this, "rootParentType");
                // The HashMap created here is never stored or passed on.
                new HashMap<>();
                i3_2.G(realm, embeddedRealmRootParentType, managedRootParentType, Collections.EMPTY_SET);
                embeddedRealmRootParentType = managedRootParentType;
            }
            ProxyState<EmbeddedRealmAlbumContentLink> proxyState2 = this.proxyState;
            Row row = proxyState2.c;
            if (embeddedRealmRootParentType == null) {
                row.A(this.columnInfo.rootParentTypeIndex);
                return;
            }
            proxyState2.a(embeddedRealmRootParentType);
            row.i().D(this.columnInfo.rootParentTypeIndex, row.X(), ((RealmObjectProxy) embeddedRealmRootParentType).z().c.X());
            return;
        }
        realm$realm.e();
        if (embeddedRealmRootParentType == null) {
            this.proxyState.c.A(this.columnInfo.rootParentTypeIndex);
            return;
        }
        // Only managed arguments are passed to proxyState.a before the new embedded object is
        // made.
        if (RealmObject.isManaged(embeddedRealmRootParentType)) {
            this.proxyState.a(embeddedRealmRootParentType);
        }
        EmbeddedRealmRootParentType managedRootParentType = realm.i0(EmbeddedRealmRootParentType.class, this, "rootParentType");
        new HashMap<>();
        i3_2.G(realm, embeddedRealmRootParentType, managedRootParentType, Collections.EMPTY_SET);
    }

    @Override
    public final EmbeddedRealmContentLinkContainer getParentLink() {
        // Reads the parentLink column the same way getRootParentType reads its link: null when the
        // row's G is true, otherwise resolved by the realm's G from the key that L gives.
        this.proxyState.e.e();
        if (this.proxyState.c.G(this.columnInfo.parentLinkIndex)) {
            return null;
        }
        return (EmbeddedRealmContentLinkContainer) this.proxyState.e.G(EmbeddedRealmContentLinkContainer.class, this.proxyState.c.L(this.columnInfo.parentLinkIndex), Collections.emptyList());
    }

    @Override
    public final void setParentLink(EmbeddedRealmContentLinkContainer embeddedRealmContentLinkContainer) {
        ProxyState<EmbeddedRealmAlbumContentLink> proxyState = this.proxyState;
        BaseRealm realm$realm = proxyState.e;
        Realm realm = (Realm) realm$realm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("parentLink")) {
                return;
            }
            if (embeddedRealmContentLinkContainer != null && !RealmObject.isManaged(embeddedRealmContentLinkContainer)) {
                EmbeddedRealmContentLinkContainer managedParentLink = realm.i0(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
                new HashMap<>();
                c4_2.G(realm, embeddedRealmContentLinkContainer, managedParentLink, Collections.EMPTY_SET);
                embeddedRealmContentLinkContainer = managedParentLink;
            }
            ProxyState<EmbeddedRealmAlbumContentLink> proxyState2 = this.proxyState;
            Row row = proxyState2.c;
            if (embeddedRealmContentLinkContainer == null) {
                row.A(this.columnInfo.parentLinkIndex);
                return;
            }
            proxyState2.a(embeddedRealmContentLinkContainer);
            row.i().D(this.columnInfo.parentLinkIndex, row.X(), ((RealmObjectProxy) embeddedRealmContentLinkContainer).z().c.X());
            return;
        }
        realm$realm.e();
        if (embeddedRealmContentLinkContainer == null) {
            this.proxyState.c.A(this.columnInfo.parentLinkIndex);
            return;
        }
        if (RealmObject.isManaged(embeddedRealmContentLinkContainer)) {
            this.proxyState.a(embeddedRealmContentLinkContainer);
        }
        EmbeddedRealmContentLinkContainer managedParentLink = realm.i0(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
        new HashMap<>();
        c4_2.G(realm, embeddedRealmContentLinkContainer, managedParentLink, Collections.EMPTY_SET);
    }

    /**
     * The first object is the source and the second the managed proxy being updated. Title and id
     * go into a builder on this class's table. A null link goes through the builder's H. A
     * non-null link gets a child created in the target proxy's existing row, not a new one, and
     * the builder is applied to the target through Y last.
     */
    public static void updateEmbeddedObject(Realm realm, EmbeddedRealmAlbumContentLink embeddedRealmAlbumContentLink, EmbeddedRealmAlbumContentLink embeddedRealmAlbumContentLink2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        EmbeddedRealmAlbumContentLinkColumnInfo columnInfo = (EmbeddedRealmAlbumContentLinkColumnInfo) realm.H.b(EmbeddedRealmAlbumContentLink.class);
        Table table = realm.r0(EmbeddedRealmAlbumContentLink.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.Q(columnInfo.titleIndex, embeddedRealmAlbumContentLink.getTitle());
        osObjectBuilder.Q(columnInfo.idIndex, embeddedRealmAlbumContentLink.getId());
        EmbeddedRealmRootParentType realmGet$rootParentType = embeddedRealmAlbumContentLink.getRootParentType();
        if (realmGet$rootParentType == null) {
            osObjectBuilder.H(columnInfo.rootParentTypeIndex);
        } else {
            // As in copy, a child already in map has another parent and causes an
            // IllegalArgumentException.
            EmbeddedRealmRootParentType embeddedRealmRootParentType = (EmbeddedRealmRootParentType) map.get(realmGet$rootParentType);
            if (embeddedRealmRootParentType != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherootParentType.toString()");
            }
            // The child's row comes from k on the target's own row and the rootParentType column,
            // so the second argument must be a RealmObjectProxy or this cast throws.
            i3_2 rootParentTypeProxy = androidx.activity.result.d_2.d(realm, EmbeddedRealmRootParentType.class, ((RealmObjectProxy) embeddedRealmAlbumContentLink2).z().c.k(columnInfo.rootParentTypeIndex, RealmFieldType.OBJECT), realm);
            map.put(realmGet$rootParentType, rootParentTypeProxy);
            i3_2.G(realm, realmGet$rootParentType, rootParentTypeProxy, set);
        }
        EmbeddedRealmContentLinkContainer realmGet$parentLink = embeddedRealmAlbumContentLink.getParentLink();
        if (realmGet$parentLink == null) {
            osObjectBuilder.H(columnInfo.parentLinkIndex);
        } else {
            EmbeddedRealmContentLinkContainer embeddedRealmContentLinkContainer = (EmbeddedRealmContentLinkContainer) map.get(realmGet$parentLink);
            if (embeddedRealmContentLinkContainer != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheparentLink.toString()");
            }
            // parentLink's child is created through ModuleRegistry.createObject on the target's
            // parentLink column and recorded in map before c4_2.G runs.
            c4_2 parentLinkProxy = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class, ((RealmObjectProxy) embeddedRealmAlbumContentLink2).z().c.k(columnInfo.parentLinkIndex, RealmFieldType.OBJECT), realm);
            map.put(realmGet$parentLink, parentLinkProxy);
            c4_2.G(realm, realmGet$parentLink, parentLinkProxy, set);
        }
        // Comes after both links are handled, so the children already exist in the target row when
        // the builder's values go in.
        osObjectBuilder.Y((RealmObjectProxy) embeddedRealmAlbumContentLink2);
    }

    @Override
    public final String toString() {
        // An object that fails RealmObject.isValid prints a fixed text without any column being
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EmbeddedRealmAlbumContentLink = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rootParentType:");
        // Links are shown only by their class name or "null"; the linked object's fields are not
        // printed.
        stringBuilder.append(getRootParentType() != null ? "EmbeddedRealmRootParentType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentLink:");
        // The builder, the parentLink text and the closing "}]" are handed to a_2.m, whose result
        // is returned.
        return android.support.v4.media.a_2.m(stringBuilder, getParentLink() != null ? "EmbeddedRealmContentLinkContainer" : "null", "}]");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            String name;
            String tableName;
            // Comparing classes means a plain unmanaged object is never equal to a proxy, even
            // with the same field values.
            if (getClass() != obj.getClass()) {
                return false;
            }
            music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy albumContentLinkRealmProxy = (music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy) obj;
            BaseRealm realm$realm = this.proxyState.e;
            BaseRealm realm$realm2 = albumContentLinkRealmProxy.proxyState.e;
            name = realm$realm.B.c;
            tableName = realm$realm2.B.c;
            if (name == null) {
                if (tableName != null) {
                    return false;
                }
            } else if (!name.equals(tableName)) {
                return false;
            }
            if (realm$realm.Q() != realm$realm2.Q()) {
                return false;
            }
            // Objects read at different realm versions compare unequal even when they share the
            // same row.
            if (!realm$realm.D.getVersionID().equals(realm$realm2.D.getVersionID())) {
                return false;
            }
            name = this.proxyState.c.i().p();
            tableName = albumContentLinkRealmProxy.proxyState.c.i().p();
            if (name == null) {
                if (tableName != null) {
                    return false;
                }
            } else if (!name.equals(tableName)) {
                return false;
            }
            return this.proxyState.c.X() == albumContentLinkRealmProxy.proxyState.c.X();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long version;
        String path = this.proxyState.e.B.c;
        String name = this.proxyState.c.i().p();
        version = this.proxyState.c.X();
        int pathHash = path != null ? path.hashCode() : 0;
        int nameHash = name != null ? name.hashCode() : 0;
        return ((527 + pathHash) * 31 + nameHash) * 31 + ((int) (version ^ (version >>> 32)));
    }
}
