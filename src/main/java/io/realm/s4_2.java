/*
 * Backs an embedded search content link with a Realm row: the static block builds its five-field
 * schema, a_2 resolves the column keys of those fields, and the instance accessors read and write
 * the row through the proxy state b. A new proxy takes its Realm, row, column info and flags from
 * the thread-local context in v(), which C fills around the constructor call. C copies an
 * unmanaged link into a Realm as a new embedded row, and D writes an unmanaged link's values onto
 * an existing managed one. Both share a cache across the copy, so each object is copied once and
 * an embedded child met a second time raises an error. equals and hashCode identify a proxy by
 * Realm path, table name and row key.
 */
package io.realm;

import app.di3.ModuleRegistry;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import music.content_api.db.EmbeddedRealmRootParentType;
import music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer;
import music.content_api.db.contentlink.EmbeddedRealmContentType;
import music.content_api.db.contentlink.EmbeddedRealmSearchContentLink;

public final class s4_2 extends EmbeddedRealmSearchContentLink implements io.realm.internal.RealmObjectProxy {
    /**
     * Built once in the static block from the five fields it declares.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys of the five fields, taken from the thread-local context in v(); every getter and
     * setter looks up its column key here.
     */
    public a_2 a;
    /**
     * Proxy state holding the Realm (e) and the row (c) this object reads and writes; null until
     * v() runs, and returned as is by z().
     */
    public ProxyState<EmbeddedRealmSearchContentLink> b;

    // Schema of the embedded "EmbeddedRealmSearchContentLink" class with its five fields.
    static {
        // The count 5 matches the five fields added below and the 5 passed to super in a_2, so
        // adding or removing a field means changing all three places.
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("EmbeddedRealmSearchContentLink", true, 5);
        RealmFieldType stringType = RealmFieldType.STRING;
        // String fields go through b with two false flags; link fields go through a with the name
        // of the target embedded class.
        schemaBuilder.b("title", stringType, false, false);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        schemaBuilder.a("contentType", objectType, "EmbeddedRealmContentType");
        schemaBuilder.a("rootParentType", objectType, "EmbeddedRealmRootParentType");
        schemaBuilder.b("id", stringType, false, false);
        schemaBuilder.a("parentLink", objectType, "EmbeddedRealmContentLinkContainer");
        c = schemaBuilder.d();
    }

    public s4_2() {
        b.c();
    }

    // Copies an unmanaged link, with its embedded children, into the given Realm.
    public static EmbeddedRealmSearchContentLink C(Realm realm, a_2 columnInfo, EmbeddedRealmSearchContentLink link,
            HashMap cache, Set flags) {
        // A proxy that is not frozen and already belongs to a Realm is not copied: one whose Realm
        // differs in A is rejected, and one whose Realm has the same B.c value is returned
        // unchanged. Anything else falls through to a fresh copy.
        if (link instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(link)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) link;
            if (proxy.z().e != null) {
                BaseRealm otherRealm = proxy.z().e;
                if (otherRealm.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.B.c.equals(realm.B.c)) {
                    return link;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.G;
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // An object already met in this copy operation returns its earlier copy, so shared
        // references map to one copy.
        io.realm.internal.RealmObjectProxy cachedProxy = (io.realm.internal.RealmObjectProxy) cache.get(link);
        if (cachedProxy != null) {
            return (EmbeddedRealmSearchContentLink) cachedProxy;
        }
        io.realm.internal.RealmObjectProxy cachedCopy = (io.realm.internal.RealmObjectProxy) cache.get(link);
        EmbeddedRealmSearchContentLink copy;
        if (cachedCopy != null) {
            copy = (EmbeddedRealmSearchContentLink) cachedCopy;
        } else {
            // Only the two string columns go into the new row here; the three links are filled
            // after the proxy exists, since each child row is reached through the new parent's
            // row.
            Table table = realm.r0(EmbeddedRealmSearchContentLink.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.Q(columnInfo.e, link.getTitle());
            builder.Q(columnInfo.h, link.getId());
            UncheckedRow row = builder.V();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // The proxy is built after context.b loads the Realm, the new row and the column info
            // into the thread-local context, and before context.a is called; v() reads its state
            // from that context.
            context.b(realm, row, realm.H.b(EmbeddedRealmSearchContentLink.class), false, Collections.emptyList());
            s4_2 proxyCopy = new s4_2();
            copy = proxyCopy;
            context.a();
            // The source is cached before its children are copied, so later lookups in this
            // operation find its copy.
            cache.put(link, copy);
            EmbeddedRealmContentType contentType = link.getContentType();
            if (contentType == null) {
                proxyCopy.setContentType(null);
            } else {
                // A child already in the cache was copied for another parent, and since an
                // embedded object may have only one parent, copying it again throws.
                if ((EmbeddedRealmContentType) cache.get(contentType) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecontentType.toString()");
                }
                // The key read from the new row's contentType column is resolved to a row of the
                // content type table; that copy is cached and then filled from the source child
                // with the same flags.
                long objectKey = proxyCopy.b.c.k(columnInfo.f, RealmFieldType.OBJECT);
                e4_2 contentTypeCopy = e4_2.fromRow(realm, realm.r0(EmbeddedRealmContentType.class).r(objectKey));
                cache.put(contentType, contentTypeCopy);
                e4_2.updateEmbeddedObject(realm, contentType, contentTypeCopy, flags);
            }
            EmbeddedRealmRootParentType rootParentType = link.getRootParentType();
            if (rootParentType == null) {
                proxyCopy.setRootParentType(null);
            } else {
                if ((EmbeddedRealmRootParentType) cache.get(rootParentType) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherootParentType.toString()");
                }
                // Same pattern as for contentType, using the rootParentType column key.
                i3_2 rootParentTypeCopy = androidx.activity.result.d_2.d(realm, EmbeddedRealmRootParentType.class,
                        proxyCopy.b.c.k(columnInfo.g, RealmFieldType.OBJECT), realm);
                cache.put(rootParentType, rootParentTypeCopy);
                i3_2.G(realm, rootParentType, rootParentTypeCopy, flags);
            }
            EmbeddedRealmContentLinkContainer container = link.getParentLink();
            if (container == null) {
                proxyCopy.setParentLink(null);
            } else {
                if ((EmbeddedRealmContentLinkContainer) cache.get(container) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheparentLink.toString()");
                }
                // Same pattern again for parentLink; children are handled in field order
                // contentType, rootParentType, parentLink.
                c4_2 containerCopy = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class,
                        proxyCopy.b.c.k(columnInfo.i, RealmFieldType.OBJECT), realm);
                cache.put(container, containerCopy);
                c4_2.G(realm, container, containerCopy, flags);
            }
        }
        return copy;
    }

    // Writes the values of an unmanaged link into an existing managed embedded object.
    public static void D(Realm realm, EmbeddedRealmSearchContentLink link, EmbeddedRealmSearchContentLink target,
            HashMap cache, Set flags) {
        // Unlike C, column keys come from the Realm's schema instead of a parameter, and no new
        // row is made: the builder collects values and hands them to target at the end.
        a_2 columnInfo = (a_2) realm.H.b(EmbeddedRealmSearchContentLink.class);
        Table table = realm.r0(EmbeddedRealmSearchContentLink.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.Q(columnInfo.e, link.getTitle());
        EmbeddedRealmContentType contentType = link.getContentType();
        if (contentType == null) {
            // A null link clears the column through the builder instead of leaving target's old
            // child in place.
            builder.H(columnInfo.f);
        } else {
            if ((EmbeddedRealmContentType) cache.get(contentType) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecontentType.toString()");
            }
            // The child row is found through target's own contentType column, so target's existing
            // embedded child is overwritten with the source values.
            long objectKey = ((io.realm.internal.RealmObjectProxy) target).z().c.k(columnInfo.f, RealmFieldType.OBJECT);
            e4_2 contentTypeCopy = e4_2.fromRow(realm, realm.r0(EmbeddedRealmContentType.class).r(objectKey));
            cache.put(contentType, contentTypeCopy);
            e4_2.updateEmbeddedObject(realm, contentType, contentTypeCopy, flags);
        }
        EmbeddedRealmRootParentType rootParentType = link.getRootParentType();
        if (rootParentType == null) {
            builder.H(columnInfo.g);
        } else {
            if ((EmbeddedRealmRootParentType) cache.get(rootParentType) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherootParentType.toString()");
            }
            i3_2 rootParentTypeCopy = androidx.activity.result.d_2.d(realm, EmbeddedRealmRootParentType.class,
                    ((io.realm.internal.RealmObjectProxy) target).z().c.k(columnInfo.g, RealmFieldType.OBJECT), realm);
            cache.put(rootParentType, rootParentTypeCopy);
            i3_2.G(realm, rootParentType, rootParentTypeCopy, flags);
        }
        // id is added between the links, following the field order of the schema.
        builder.Q(columnInfo.h, link.getId());
        EmbeddedRealmContentLinkContainer container = link.getParentLink();
        if (container == null) {
            builder.H(columnInfo.i);
        } else {
            if ((EmbeddedRealmContentLinkContainer) cache.get(container) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheparentLink.toString()");
            }
            c4_2 containerCopy = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class,
                    ((io.realm.internal.RealmObjectProxy) target).z().c.k(columnInfo.i, RealmFieldType.OBJECT), realm);
            cache.put(container, containerCopy);
            c4_2.G(realm, container, containerCopy, flags);
        }
        // Hands the collected title, id and cleared links to target's row in a single call.
        builder.Y((io.realm.internal.RealmObjectProxy) target);
    }

    @Override
    public final boolean equals(Object other) {
        // Two proxies are equal only when they share the path, the value of Q(), the version ID,
        // the table name and the row key; hashCode uses path, table name and row key, so equal
        // proxies get equal hash codes.
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            if (s4_2.class == otherClass) {
                s4_2 otherProxy = (s4_2) other;
                BaseRealm realm = b.e;
                BaseRealm otherRealm = otherProxy.b.e;
                String path = realm.B.c;
                String otherPath = otherRealm.B.c;
                // Two null paths count as equal here, and the table name check below works the
                // same way.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.Q() != otherRealm.Q()) {
                    return false;
                }
                if (!realm.D.getVersionID().equals(otherRealm.D.getVersionID())) {
                    return false;
                }
                String tableName = b.c.i().p();
                String otherTableName = otherProxy.b.c.i().p();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return b.c.X() == otherProxy.b.c.X();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Worked example: with null path, null table name and row key 5, the result is ((527 + 0)
        // * 31 + 0) * 31 + 5 = 506452.
        ProxyState<EmbeddedRealmSearchContentLink> state = this.b;
        String path = state.e.B.c;
        String tableName = state.c.i().p();
        long objectKey = this.b.c.X();
        // The row key's high 32 bits are XORed into the low 32 before the cast to int, so bits
        // above bit 31 still affect the hash.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public final EmbeddedRealmContentType getContentType() {
        // Every getter calls e() on the owning Realm before touching the row.
        this.b.e.e();
        // A null link column yields null; otherwise the linked key from L is resolved by the
        // Realm's G into an object of the target class.
        if (this.b.c.G(a.f)) {
            return null;
        }
        ProxyState<EmbeddedRealmSearchContentLink> state = this.b;
        return (EmbeddedRealmContentType) state.e.G(EmbeddedRealmContentType.class, state.c.L(a.f), Collections.emptyList());
    }

    @Override
    public final String getId() {
        b.e.e();
        // N reads the string column; the proxy keeps no copy of the value, so each call reads the
        // row again.
        return b.c.N(a.h);
    }

    @Override
    public final EmbeddedRealmContentLinkContainer getParentLink() {
        this.b.e.e();
        if (this.b.c.G(a.i)) {
            return null;
        }
        ProxyState<EmbeddedRealmSearchContentLink> state = this.b;
        return (EmbeddedRealmContentLinkContainer) state.e.G(EmbeddedRealmContentLinkContainer.class, state.c.L(a.i),
                Collections.emptyList());
    }

    @Override
    public final EmbeddedRealmRootParentType getRootParentType() {
        this.b.e.e();
        if (this.b.c.G(a.g)) {
            return null;
        }
        ProxyState<EmbeddedRealmSearchContentLink> state = this.b;
        return (EmbeddedRealmRootParentType) state.e.G(EmbeddedRealmRootParentType.class, state.c.L(a.g),
                Collections.emptyList());
    }

    @Override
    public final String getTitle() {
        b.e.e();
        return b.c.N(a.e);
    }

    @Override
    public final void setContentType(EmbeddedRealmContentType type) {
        ProxyState<EmbeddedRealmSearchContentLink> state = this.b;
        BaseRealm baseRealm;
        BaseRealm currentRealm = baseRealm = state.e;
        Realm realm = (Realm) baseRealm;
        // Still under construction: only default values are applied here.
        if (state.b) {
            // With state.f unset the call writes nothing, and a field named in state.g is left
            // untouched as well.
            if (!state.f) {
                return;
            }
            if (state.g.contains("contentType")) {
                return;
            }
            // An unmanaged value is first turned into a managed embedded child of this object
            // through i0 and filled from the value; the link then points at that managed child.
            if (type != null && !RealmObject.isManaged(type)) {
                EmbeddedRealmContentType managedType = realm.i0(EmbeddedRealmContentType.class, this, "contentType");
                new HashMap<>();
                e4_2.updateEmbeddedObject(realm, type, managedType, Collections.EMPTY_SET);
                type = managedType;
            }
            ProxyState<EmbeddedRealmSearchContentLink> current = this.b;
            io.realm.internal.Row row = current.c;
            // Null clears the link; otherwise the value goes to state.a and the column is set on
            // the table using this row's key and the child's row key.
            if (type == null) {
                row.A(a.f);
                return;
            }
            current.a(type);
            row.i().D(a.f, row.X(), ((io.realm.internal.RealmObjectProxy) type).z().c.X());
            return;
        }
        // Outside that case, e() is called on the Realm first, as the getters do.
        currentRealm.e();
        if (type == null) {
            this.b.c.A(a.f);
            return;
        }
        // A managed value is also passed to state.a, but in both cases a new embedded child is
        // created via i0 and filled from the value, so the field points at that new child, not at
        // the object passed in.
        if (RealmObject.isManaged(type)) {
            this.b.a(type);
        }
        EmbeddedRealmContentType managedType = realm.i0(EmbeddedRealmContentType.class, this, "contentType");
        new HashMap<>();
        e4_2.updateEmbeddedObject(realm, type, managedType, Collections.EMPTY_SET);
    }

    @Override
    public final void setId(String s) {
        ProxyState<EmbeddedRealmSearchContentLink> state = this.b;
        // Same two branches as the link setters but with no state.g check: in the first the table
        // is written directly by row key, F for null and G for a string; otherwise the row's H
        // clears the column and g sets it.
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            if (s == null) {
                row.i().F(a.h, row.X());
                return;
            }
            row.i().G(a.h, row.X(), s);
            return;
        }
        state.e.e();
        if (s == null) {
            this.b.c.H(a.h);
            return;
        }
        this.b.c.g(a.h, s);
    }

    @Override
    public final void setParentLink(EmbeddedRealmContentLinkContainer container) {
        ProxyState<EmbeddedRealmSearchContentLink> state = this.b;
        BaseRealm baseRealm;
        BaseRealm currentRealm = baseRealm = state.e;
        Realm realm = (Realm) baseRealm;
        // Mirrors setContentType for the parentLink column, filling new children through c4_2.G.
        if (state.b) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("parentLink")) {
                return;
            }
            if (container != null && !RealmObject.isManaged(container)) {
                EmbeddedRealmContentLinkContainer managedContainer = realm.i0(EmbeddedRealmContentLinkContainer.class, this,
                        "parentLink");
                new HashMap<>();
                c4_2.G(realm, container, managedContainer, Collections.EMPTY_SET);
                container = managedContainer;
            }
            ProxyState<EmbeddedRealmSearchContentLink> current = this.b;
            io.realm.internal.Row row = current.c;
            if (container == null) {
                row.A(a.i);
                return;
            }
            current.a(container);
            row.i().D(a.i, row.X(), ((io.realm.internal.RealmObjectProxy) container).z().c.X());
            return;
        }
        currentRealm.e();
        if (container == null) {
            this.b.c.A(a.i);
            return;
        }
        if (RealmObject.isManaged(container)) {
            this.b.a(container);
        }
        EmbeddedRealmContentLinkContainer managedContainer = realm.i0(EmbeddedRealmContentLinkContainer.class, this,
                "parentLink");
        new HashMap<>();
        c4_2.G(realm, container, managedContainer, Collections.EMPTY_SET);
    }

    @Override
    public final void setRootParentType(EmbeddedRealmRootParentType type) {
        ProxyState<EmbeddedRealmSearchContentLink> state = this.b;
        BaseRealm baseRealm;
        BaseRealm currentRealm = baseRealm = state.e;
        Realm realm = (Realm) baseRealm;
        // Mirrors setContentType for the rootParentType column, filling new children through
        // i3_2.G.
        if (state.b) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("rootParentType")) {
                return;
            }
            if (type != null && !RealmObject.isManaged(type)) {
                EmbeddedRealmRootParentType managedType = realm.i0(EmbeddedRealmRootParentType.class, this, "rootParentType");
                new HashMap<>();
                i3_2.G(realm, type, managedType, Collections.EMPTY_SET);
                type = managedType;
            }
            ProxyState<EmbeddedRealmSearchContentLink> current = this.b;
            io.realm.internal.Row row = current.c;
            if (type == null) {
                row.A(a.g);
                return;
            }
            current.a(type);
            row.i().D(a.g, row.X(), ((io.realm.internal.RealmObjectProxy) type).z().c.X());
            return;
        }
        currentRealm.e();
        if (type == null) {
            this.b.c.A(a.g);
            return;
        }
        if (RealmObject.isManaged(type)) {
            this.b.a(type);
        }
        EmbeddedRealmRootParentType managedType = realm.i0(EmbeddedRealmRootParentType.class, this, "rootParentType");
        new HashMap<>();
        i3_2.G(realm, type, managedType, Collections.EMPTY_SET);
    }

    @Override
    public final void setTitle(String s) {
        ProxyState<EmbeddedRealmSearchContentLink> state = this.b;
        // Same steps as setId, applied to the title column.
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            if (s == null) {
                row.i().F(a.e, row.X());
                return;
            }
            row.i().G(a.e, row.X(), s);
            return;
        }
        state.e.e();
        if (s == null) {
            this.b.c.H(a.e);
            return;
        }
        this.b.c.g(a.e, s);
    }

    @Override
    public final String toString() {
        // Links appear only as their class name or "null", never their contents; the text built
        // here goes to m together with the parentLink part and the closing "}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return android.support.v4.media.a_2.m(new StringBuilder("EmbeddedRealmSearchContentLink = proxy[{title:")
                .append(getTitle() != null ? getTitle() : "null").append("},{contentType:")
                .append(getContentType() != null ? "EmbeddedRealmContentType" : "null")
                .append("},{rootParentType:")
                .append(getRootParentType() != null ? "EmbeddedRealmRootParentType" : "null").append("},{id:")
                .append(getId() != null ? getId() : "null").append("},{parentLink:"),
                getParentLink() != null ? "EmbeddedRealmContentLinkContainer" : "null", "}]");
    }

    // Takes the column info and proxy state from the current thread's object context.
    @Override
    public final void v() {
        // Returns early once state exists, so a repeated call keeps the first Realm and row
        // instead of taking whatever the context holds now.
        if (b != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        // The context must already be filled, as C does through context.b; the column info, the
        // Realm, the row and the two values the setters later test as f and g all come from it.
        a = (a_2) context.c;
        ProxyState state = new ProxyState<>(this);
        b = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    @Override
    public final ProxyState<?> z() {
        return b;
    }

    // Column keys of the embedded link's fields.
    public static final class a_2 extends io.realm.internal.ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        /**
         * super(5, true) sizes the info for five columns; each key is looked up by field name in
         * the class's schema, so these names must match those in the static block.
         */
        public a_2(OsSchemaInfo info) {
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = info.a("EmbeddedRealmSearchContentLink");
            e = a("title", "title", objectSchemaInfo);
            f = a("contentType", "contentType", objectSchemaInfo);
            g = a("rootParentType", "rootParentType", objectSchemaInfo);
            h = a("id", "id", objectSchemaInfo);
            i = a("parentLink", "parentLink", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo source, io.realm.internal.ColumnInfo destination) {
            // Copies all five keys from source to destination; both must be of this type or the
            // casts throw.
            s4_2.a_2 from = (s4_2.a_2) source;
            s4_2.a_2 to = (s4_2.a_2) destination;
            to.e = from.e;
            to.f = from.f;
            to.g = from.g;
            to.h = from.h;
            to.i = from.i;
        }
    }
}
