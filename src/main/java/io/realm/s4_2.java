package io.realm;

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

/**
 * Proxy for EmbeddedRealmSearchContentLink. Reads and writes go straight to the row in state b,
 * with column keys taken from a.
 */
public final class s4_2 extends EmbeddedRealmSearchContentLink implements io.realm.internal.m_2 {
    public static final OsObjectSchemaInfo c;
    public a_2 a;
    public l1_2<EmbeddedRealmSearchContentLink> b;

    // Schema of the embedded "EmbeddedRealmSearchContentLink" class with its five fields.
    static {
        // Five fields are added below, matching the count passed here. Title and id are strings,
        // and the other three link to embedded classes.
        OsObjectSchemaInfo.a_2 schemaBuilder = new OsObjectSchemaInfo.a_2("EmbeddedRealmSearchContentLink", true, 5);
        RealmFieldType stringType = RealmFieldType.STRING;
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
    public static EmbeddedRealmSearchContentLink C(m1_2 realm, a_2 columnInfo, EmbeddedRealmSearchContentLink link,
            HashMap cache, Set flags) {
        // A live proxy from another Realm instance is rejected when the instance's A differs, as
        // the message says. One from the same file path is returned unchanged and nothing is
        // copied. Frozen objects skip this check and are always copied.
        if (link instanceof io.realm.internal.m_2 && !h2_2.isFrozen(link)) {
            io.realm.internal.m_2 proxy = (io.realm.internal.m_2) link;
            if (proxy.z().e != null) {
                io.realm.a_2 otherRealm = proxy.z().e;
                if (otherRealm.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.B.c.equals(realm.B.c)) {
                    return link;
                }
            }
        }
        ThreadLocal objectContext = io.realm.a_2.G;
        io.realm.a_2.b_2 currentContext = (io.realm.a_2.b_2) objectContext.get();
        io.realm.internal.m_2 cachedProxy = (io.realm.internal.m_2) cache.get(link);
        if (cachedProxy != null) {
            return (EmbeddedRealmSearchContentLink) cachedProxy;
        }
        io.realm.internal.m_2 cachedCopy = (io.realm.internal.m_2) cache.get(link);
        EmbeddedRealmSearchContentLink copy;
        if (cachedCopy != null) {
            copy = (EmbeddedRealmSearchContentLink) cachedCopy;
        } else {
            Table table = realm.r0(EmbeddedRealmSearchContentLink.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.Q(columnInfo.e, link.realmGet$title());
            builder.Q(columnInfo.h, link.realmGet$id());
            // Only the two string columns go through the builder. The three object links are
            // filled afterwards from the new parent row, so that row must exist first.
            UncheckedRow row = builder.V();
            io.realm.a_2.b_2 context = (io.realm.a_2.b_2) objectContext.get();
            // The thread's object context holds the new row while the proxy is constructed. The
            // proxy's v() reads its column info and state from that context.
            context.b(realm, row, realm.H.b(EmbeddedRealmSearchContentLink.class), false, Collections.emptyList());
            s4_2 proxyCopy = new s4_2();
            copy = proxyCopy;
            context.a();
            // The new copy is cached before its children are walked, so a later lookup of the same
            // source object returns this copy instead of building a second row.
            cache.put(link, copy);
            EmbeddedRealmContentType contentType = link.realmGet$contentType();
            if (contentType == null) {
                proxyCopy.realmSet$contentType(null);
            } else {
                // An embedded object may be reached from only one parent within one copy. Finding
                // it already in the cache means another parent claimed it, and the copy is
                // rejected.
                if ((EmbeddedRealmContentType) cache.get(contentType) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecontentType.toString()");
                }
                // The child is reached through the parent row's contentType column, which ties it
                // to this parent rather than to a free row.
                long objectKey = proxyCopy.b.c.k(columnInfo.f, RealmFieldType.OBJECT);
                e4_2 contentTypeCopy = e4_2.D(realm, realm.r0(EmbeddedRealmContentType.class).r(objectKey));
                cache.put(contentType, contentTypeCopy);
                e4_2.E(realm, contentType, contentTypeCopy, flags);
            }
            EmbeddedRealmRootParentType rootParentType = link.realmGet$rootParentType();
            if (rootParentType == null) {
                proxyCopy.realmSet$rootParentType(null);
            } else {
                if ((EmbeddedRealmRootParentType) cache.get(rootParentType) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherootParentType.toString()");
                }
                i3_2 rootParentTypeCopy = androidx.activity.result.d_2.d(realm, EmbeddedRealmRootParentType.class,
                        proxyCopy.b.c.k(columnInfo.g, RealmFieldType.OBJECT), realm);
                cache.put(rootParentType, rootParentTypeCopy);
                i3_2.G(realm, rootParentType, rootParentTypeCopy, flags);
            }
            EmbeddedRealmContentLinkContainer container = link.realmGet$parentLink();
            if (container == null) {
                proxyCopy.realmSet$parentLink(null);
            } else {
                if ((EmbeddedRealmContentLinkContainer) cache.get(container) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheparentLink.toString()");
                }
                c4_2 containerCopy = bk.a_2.g(realm, EmbeddedRealmContentLinkContainer.class,
                        proxyCopy.b.c.k(columnInfo.i, RealmFieldType.OBJECT), realm);
                cache.put(container, containerCopy);
                c4_2.G(realm, container, containerCopy, flags);
            }
        }
        return copy;
    }

    // Writes the values of an unmanaged link into an existing managed embedded object.
    public static void D(m1_2 realm, EmbeddedRealmSearchContentLink link, EmbeddedRealmSearchContentLink target,
            HashMap cache, Set flags) {
        // Column keys come from the Realm's schema rather than a proxy, because the source link
        // may be unmanaged.
        a_2 columnInfo = (a_2) realm.H.b(EmbeddedRealmSearchContentLink.class);
        Table table = realm.r0(EmbeddedRealmSearchContentLink.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.Q(columnInfo.e, link.realmGet$title());
        EmbeddedRealmContentType contentType = link.realmGet$contentType();
        if (contentType == null) {
            // A null child clears the link column through the builder.
            builder.H(columnInfo.f);
        } else {
            if ((EmbeddedRealmContentType) cache.get(contentType) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecontentType.toString()");
            }
            // The child is located through target's existing row, so target must already be
            // managed.
            long objectKey = ((io.realm.internal.m_2) target).z().c.k(columnInfo.f, RealmFieldType.OBJECT);
            e4_2 contentTypeCopy = e4_2.D(realm, realm.r0(EmbeddedRealmContentType.class).r(objectKey));
            cache.put(contentType, contentTypeCopy);
            e4_2.E(realm, contentType, contentTypeCopy, flags);
        }
        EmbeddedRealmRootParentType rootParentType = link.realmGet$rootParentType();
        if (rootParentType == null) {
            builder.H(columnInfo.g);
        } else {
            if ((EmbeddedRealmRootParentType) cache.get(rootParentType) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherootParentType.toString()");
            }
            i3_2 rootParentTypeCopy = androidx.activity.result.d_2.d(realm, EmbeddedRealmRootParentType.class,
                    ((io.realm.internal.m_2) target).z().c.k(columnInfo.g, RealmFieldType.OBJECT), realm);
            cache.put(rootParentType, rootParentTypeCopy);
            i3_2.G(realm, rootParentType, rootParentTypeCopy, flags);
        }
        builder.Q(columnInfo.h, link.realmGet$id());
        EmbeddedRealmContentLinkContainer container = link.realmGet$parentLink();
        if (container == null) {
            builder.H(columnInfo.i);
        } else {
            if ((EmbeddedRealmContentLinkContainer) cache.get(container) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheparentLink.toString()");
            }
            c4_2 containerCopy = bk.a_2.g(realm, EmbeddedRealmContentLinkContainer.class,
                    ((io.realm.internal.m_2) target).z().c.k(columnInfo.i, RealmFieldType.OBJECT), realm);
            cache.put(container, containerCopy);
            c4_2.G(realm, container, containerCopy, flags);
        }
        // The title, id and null-link values gathered above are applied to target here, in one
        // step. Non-null links were already written through target's own row.
        builder.Y((io.realm.internal.m_2) target);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            // Only an exact s4_2 class matches; a subclass or the plain model class is never
            // equal.
            if (s4_2.class == otherClass) {
                s4_2 otherProxy = (s4_2) other;
                io.realm.a_2 realm = b.e;
                io.realm.a_2 otherRealm = otherProxy.b.e;
                String path = realm.B.c;
                String otherPath = otherRealm.B.c;
                // Proxies are equal only when they share the file path, the same Q() result, the
                // same version, the same table name and the same row key. Any mismatch returns
                // false.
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
        l1_2<EmbeddedRealmSearchContentLink> state = this.b;
        String path = state.e.B.c;
        String tableName = state.c.i().p();
        long objectKey = this.b.c.X();
        // Seed 527 is 17 * 31, then each part is folded in with factor 31. The row key's two
        // 32-bit halves are XORed: key 0x1_0000_0002 gives 1 ^ 2 = 3, and a key below 2^32 hashes
        // to itself. Path, table name and row key match what equals compares, so equal proxies
        // give equal hashes.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public final EmbeddedRealmContentType realmGet$contentType() {
        this.b.e.e();
        // A null link reads as null, never as a proxy with no row.
        if (this.b.c.G(a.f)) {
            return null;
        }
        l1_2<EmbeddedRealmSearchContentLink> state = this.b;
        return (EmbeddedRealmContentType) state.e.G(EmbeddedRealmContentType.class, state.c.L(a.f), Collections.emptyList());
    }

    @Override
    public final String realmGet$id() {
        b.e.e();
        return b.c.N(a.h);
    }

    @Override
    public final EmbeddedRealmContentLinkContainer realmGet$parentLink() {
        this.b.e.e();
        if (this.b.c.G(a.i)) {
            return null;
        }
        l1_2<EmbeddedRealmSearchContentLink> state = this.b;
        return (EmbeddedRealmContentLinkContainer) state.e.G(EmbeddedRealmContentLinkContainer.class, state.c.L(a.i),
                Collections.emptyList());
    }

    @Override
    public final EmbeddedRealmRootParentType realmGet$rootParentType() {
        this.b.e.e();
        if (this.b.c.G(a.g)) {
            return null;
        }
        l1_2<EmbeddedRealmSearchContentLink> state = this.b;
        return (EmbeddedRealmRootParentType) state.e.G(EmbeddedRealmRootParentType.class, state.c.L(a.g),
                Collections.emptyList());
    }

    @Override
    public final String realmGet$title() {
        b.e.e();
        return b.c.N(a.e);
    }

    @Override
    public final void realmSet$contentType(EmbeddedRealmContentType type) {
        l1_2<EmbeddedRealmSearchContentLink> state = this.b;
        io.realm.a_2 baseRealm;
        io.realm.a_2 currentRealm = baseRealm = state.e;
        m1_2 realm = (m1_2) baseRealm;
        // Still under construction: only default values are applied here.
        if (state.b) {
            // During construction, a false state.f drops the value and leaves the column as it is.
            if (!state.f) {
                return;
            }
            // A field named in state.g is left untouched during construction.
            if (state.g.contains("contentType")) {
                return;
            }
            // An unmanaged value is first copied into a new managed embedded object held in this
            // field. A managed value is linked as is.
            if (type != null && !h2_2.isManaged(type)) {
                EmbeddedRealmContentType managedType = realm.i0(EmbeddedRealmContentType.class, this, "contentType");
                new HashMap<>();
                e4_2.E(realm, type, managedType, Collections.EMPTY_SET);
                type = managedType;
            }
            l1_2<EmbeddedRealmSearchContentLink> current = this.b;
            io.realm.internal.o_2 row = current.c;
            if (type == null) {
                row.A(a.f);
                return;
            }
            current.a(type);
            // The link stores the row key of the value's row in column f.
            row.i().D(a.f, row.X(), ((io.realm.internal.m_2) type).z().c.X());
            return;
        }
        currentRealm.e();
        // Setting null clears the link and does not delete anything here.
        if (type == null) {
            this.b.c.A(a.f);
            return;
        }
        if (h2_2.isManaged(type)) {
            this.b.a(type);
        }
        EmbeddedRealmContentType managedType = realm.i0(EmbeddedRealmContentType.class, this, "contentType");
        new HashMap<>();
        e4_2.E(realm, type, managedType, Collections.EMPTY_SET);
    }

    @Override
    public final void realmSet$id(String s) {
        l1_2<EmbeddedRealmSearchContentLink> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.o_2 row = state.c;
            // A null id is written as a null string value rather than skipped.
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
    public final void realmSet$parentLink(EmbeddedRealmContentLinkContainer container) {
        l1_2<EmbeddedRealmSearchContentLink> state = this.b;
        io.realm.a_2 baseRealm;
        io.realm.a_2 currentRealm = baseRealm = state.e;
        m1_2 realm = (m1_2) baseRealm;
        if (state.b) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("parentLink")) {
                return;
            }
            if (container != null && !h2_2.isManaged(container)) {
                EmbeddedRealmContentLinkContainer managedContainer = realm.i0(EmbeddedRealmContentLinkContainer.class, this,
                        "parentLink");
                new HashMap<>();
                c4_2.G(realm, container, managedContainer, Collections.EMPTY_SET);
                container = managedContainer;
            }
            l1_2<EmbeddedRealmSearchContentLink> current = this.b;
            io.realm.internal.o_2 row = current.c;
            if (container == null) {
                row.A(a.i);
                return;
            }
            current.a(container);
            row.i().D(a.i, row.X(), ((io.realm.internal.m_2) container).z().c.X());
            return;
        }
        currentRealm.e();
        if (container == null) {
            this.b.c.A(a.i);
            return;
        }
        if (h2_2.isManaged(container)) {
            this.b.a(container);
        }
        EmbeddedRealmContentLinkContainer managedContainer = realm.i0(EmbeddedRealmContentLinkContainer.class, this,
                "parentLink");
        new HashMap<>();
        c4_2.G(realm, container, managedContainer, Collections.EMPTY_SET);
    }

    @Override
    public final void realmSet$rootParentType(EmbeddedRealmRootParentType type) {
        l1_2<EmbeddedRealmSearchContentLink> state = this.b;
        io.realm.a_2 baseRealm;
        io.realm.a_2 currentRealm = baseRealm = state.e;
        m1_2 realm = (m1_2) baseRealm;
        if (state.b) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("rootParentType")) {
                return;
            }
            if (type != null && !h2_2.isManaged(type)) {
                EmbeddedRealmRootParentType managedType = realm.i0(EmbeddedRealmRootParentType.class, this, "rootParentType");
                new HashMap<>();
                i3_2.G(realm, type, managedType, Collections.EMPTY_SET);
                type = managedType;
            }
            l1_2<EmbeddedRealmSearchContentLink> current = this.b;
            io.realm.internal.o_2 row = current.c;
            if (type == null) {
                row.A(a.g);
                return;
            }
            current.a(type);
            row.i().D(a.g, row.X(), ((io.realm.internal.m_2) type).z().c.X());
            return;
        }
        currentRealm.e();
        if (type == null) {
            this.b.c.A(a.g);
            return;
        }
        if (h2_2.isManaged(type)) {
            this.b.a(type);
        }
        EmbeddedRealmRootParentType managedType = realm.i0(EmbeddedRealmRootParentType.class, this, "rootParentType");
        new HashMap<>();
        i3_2.G(realm, type, managedType, Collections.EMPTY_SET);
    }

    @Override
    public final void realmSet$title(String s) {
        l1_2<EmbeddedRealmSearchContentLink> state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.o_2 row = state.c;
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
        // A deleted or closed object prints fixed text instead of reading its columns.
        if (!h2_2.isValid(this)) {
            return "Invalid object";
        }
        // Linked objects print only their class name, not their contents. A null string prints as
        // "null".
        return android.support.v4.media.a_2.m(new StringBuilder("EmbeddedRealmSearchContentLink = proxy[{title:")
                .append(realmGet$title() != null ? realmGet$title() : "null").append("},{contentType:")
                .append(realmGet$contentType() != null ? "EmbeddedRealmContentType" : "null")
                .append("},{rootParentType:")
                .append(realmGet$rootParentType() != null ? "EmbeddedRealmRootParentType" : "null").append("},{id:")
                .append(realmGet$id() != null ? realmGet$id() : "null").append("},{parentLink:"),
                realmGet$parentLink() != null ? "EmbeddedRealmContentLinkContainer" : "null", "}]");
    }

    // Takes the column info and proxy state from the current thread's object context.
    @Override
    public final void v() {
        // Runs once. A proxy that already has state keeps it, so later calls do not rebind it to
        // another context.
        if (b != null) {
            return;
        }
        // This must run while the thread's context is filled, as during the copy above, or the
        // fields come out of an empty context.
        io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.G.get();
        a = (a_2) context.c;
        l1_2 state = new l1_2<>(this);
        b = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    @Override
    public final l1_2<?> z() {
        return b;
    }

    // Column keys of the embedded link's fields.
    public static final class a_2 extends io.realm.internal.c_2 {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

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
        public final void b(io.realm.internal.c_2 source, io.realm.internal.c_2 destination) {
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
