/*
 * Backs the EmbeddedRealmLayoutPageContentLink model with a Realm table row. The static block
 * builds the object schema with two string columns and two object links, the nested a_2 resolves
 * their column keys, and the overridden getters and setters read and write those columns through
 * the Row held in the proxy state. C copies a model instance into a Realm by building a new row
 * and then recursively copying its two embedded children, while D writes a source instance's
 * values into an existing managed target. Both record each copied object in the shared map, which
 * is how a child reached twice is detected. The proxy state is filled by v() from the current
 * thread's object context, so C prepares that context before it constructs a proxy.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import app.di3.ModuleRegistry;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import music.content_api.db.EmbeddedRealmRootParentType;
import music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer;
import music.content_api.db.contentlink.EmbeddedRealmLayoutPageContentLink;

public final class g4_2 extends EmbeddedRealmLayoutPageContentLink implements RealmObjectProxy {
    /**
     * Schema for this class, built once in the static block; it declares four properties in the
     * same order a_2 resolves them.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys for this proxy's table, taken from the thread's object context in v().
     */
    public a_2 a;
    /**
     * Per-proxy state holding its BaseRealm, its Row and the boolean flags the setters branch on;
     * null until v() runs.
     */
    public ProxyState<EmbeddedRealmLayoutPageContentLink> b;

    /**
     * Holds the column keys of the four properties so accessors can address columns without
     * looking names up each time.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo osSchemaInfo) {
            // The count 4 matches the four columns resolved below.
            super(4, true);
            // Looks the class schema up by its table name; each a(...) call then returns the key
            // for one property, with the same string used as Java field name and column name.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("EmbeddedRealmLayoutPageContentLink");
            this.e = a("title", "title", objectSchemaInfo);
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("rootParentType", "rootParentType", objectSchemaInfo);
            this.h = a("parentLink", "parentLink", objectSchemaInfo);
        }

        /**
         * Copies all four column keys from the first info into the second, so the second addresses
         * the same columns afterwards.
         */
        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 embeddedRealmLayoutPageContentLinkColumnInfo = (a_2) columnInfo;
            a_2 embeddedRealmLayoutPageContentLinkColumnInfo2 = (a_2) columnInfo2;
            embeddedRealmLayoutPageContentLinkColumnInfo2.e = embeddedRealmLayoutPageContentLinkColumnInfo.e;
            embeddedRealmLayoutPageContentLinkColumnInfo2.f = embeddedRealmLayoutPageContentLinkColumnInfo.f;
            embeddedRealmLayoutPageContentLinkColumnInfo2.g = embeddedRealmLayoutPageContentLinkColumnInfo.g;
            embeddedRealmLayoutPageContentLinkColumnInfo2.h = embeddedRealmLayoutPageContentLinkColumnInfo.h;
        }
    }

    /**
     * The body uses b, so the proxy state must already exist here; C fills the thread's object
     * context before calling this constructor, and v() reads from that context.
     */
    public g4_2() {
        this.b.c();
    }

    /**
     * Returns a managed copy of the given object in realm: a same-thread proxy of the same realm
     * file is returned unchanged, an object already in map returns its earlier copy, and otherwise
     * a new row is built and both embedded links are copied into children created under it. set is
     * passed to each OsObjectBuilder and recursive copy.
     */
    public static EmbeddedRealmLayoutPageContentLink C(Realm realm, a_2 embeddedRealmLayoutPageContentLinkColumnInfo, EmbeddedRealmLayoutPageContentLink embeddedRealmLayoutPageContentLink, HashMap map, Set set) {
        if ((embeddedRealmLayoutPageContentLink instanceof RealmObjectProxy) && !RealmObject.isFrozen(embeddedRealmLayoutPageContentLink)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) embeddedRealmLayoutPageContentLink;
            if (realmObjectProxy.z().e != null) {
                BaseRealm baseRealm = realmObjectProxy.z().e;
                // Realm instances are compared by A; a mismatch throws before anything is written,
                // while frozen proxies skip this block and go on to be copied.
                if (baseRealm.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.B.c.equals(realm.B.c)) {
                    return embeddedRealmLayoutPageContentLink;
                }
            }
        }
        ThreadLocal threadContext = BaseRealm.G;
        BaseRealm.RealmObjectContext unusedContext = (BaseRealm.RealmObjectContext) threadContext.get();
        // The map keys source objects to their copies, so an object reached a second time in one
        // copy pass yields the first copy.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(embeddedRealmLayoutPageContentLink);
        if (cachedProxy != null) {
            return (EmbeddedRealmLayoutPageContentLink) cachedProxy;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) map.get(embeddedRealmLayoutPageContentLink);
        EmbeddedRealmLayoutPageContentLink copy;
        if (cachedCopy != null) {
            copy = (EmbeddedRealmLayoutPageContentLink) cachedCopy;
        } else {
            // Only title and id go through the builder; the link columns are filled after the row
            // exists, because each embedded child is created inside a link column of that row.
            Table table = realm.r0(EmbeddedRealmLayoutPageContentLink.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.Q(embeddedRealmLayoutPageContentLinkColumnInfo.e, embeddedRealmLayoutPageContentLink.getTitle());
            builder.Q(embeddedRealmLayoutPageContentLinkColumnInfo.f, embeddedRealmLayoutPageContentLink.getId());
            // V() on the builder yields the new row; the thread context is then loaded with the
            // realm, that row and this class's column info, so the proxy constructed next binds to
            // them in v().
            UncheckedRow uncheckedRow = builder.V();
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadContext.get();
            objectContext.b(realm, uncheckedRow, realm.H.b(EmbeddedRealmLayoutPageContentLink.class), false, Collections.emptyList());
            g4_2 proxy = new g4_2();
            copy = proxy;
            objectContext.a();
            // The copy is recorded before the children are copied, so later lookups in the same
            // map find it.
            map.put(embeddedRealmLayoutPageContentLink, copy);
            EmbeddedRealmRootParentType realmGet$rootParentType = embeddedRealmLayoutPageContentLink.getRootParentType();
            if (realmGet$rootParentType == null) {
                proxy.setRootParentType(null);
            } else {
                // A child already in map was reached from another parent; an embedded object may
                // have only one parent, so this throws instead of sharing it.
                if ((EmbeddedRealmRootParentType) map.get(realmGet$rootParentType) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherootParentType.toString()");
                }
                // The child is created under the new row's rootParentType column, passing k with
                // RealmFieldType.OBJECT on that column, and is put in map before i3_2.G fills it
                // from the source child.
                i3_2 embeddedRealmRootParentType2 = androidx.activity.result.d_2.d(realm, EmbeddedRealmRootParentType.class,
                        proxy.b.c.k(embeddedRealmLayoutPageContentLinkColumnInfo.g, RealmFieldType.OBJECT), realm);
                map.put(realmGet$rootParentType, embeddedRealmRootParentType2);
                i3_2.G(realm, realmGet$rootParentType, embeddedRealmRootParentType2, set);
            }
            // parentLink follows the same steps as rootParentType, using column h and a child
            // created through ModuleRegistry.createObject.
            EmbeddedRealmContentLinkContainer realmGet$parentLink = embeddedRealmLayoutPageContentLink.getParentLink();
            if (realmGet$parentLink == null) {
                proxy.setParentLink(null);
            } else {
                if ((EmbeddedRealmContentLinkContainer) map.get(realmGet$parentLink) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheparentLink.toString()");
                }
                c4_2 embeddedRealmContentLinkContainer2 = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class,
                        proxy.b.c.k(embeddedRealmLayoutPageContentLinkColumnInfo.h, RealmFieldType.OBJECT), realm);
                map.put(realmGet$parentLink, embeddedRealmContentLinkContainer2);
                c4_2.G(realm, realmGet$parentLink, embeddedRealmContentLinkContainer2, set);
            }
        }
        return copy;
    }

    /**
     * Writes the values of the first object into the existing managed second object: title and id
     * go into a builder, a null link is marked null in the builder, and a non-null link gets a
     * fresh embedded child created under the target's row and filled from the source child.
     */
    public static void D(Realm realm, EmbeddedRealmLayoutPageContentLink embeddedRealmLayoutPageContentLink, EmbeddedRealmLayoutPageContentLink embeddedRealmLayoutPageContentLink2, HashMap map, Set set) {
        a_2 embeddedRealmLayoutPageContentLinkColumnInfo = (a_2) realm.H.b(EmbeddedRealmLayoutPageContentLink.class);
        Table table = realm.r0(EmbeddedRealmLayoutPageContentLink.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.Q(embeddedRealmLayoutPageContentLinkColumnInfo.e, embeddedRealmLayoutPageContentLink.getTitle());
        builder.Q(embeddedRealmLayoutPageContentLinkColumnInfo.f, embeddedRealmLayoutPageContentLink.getId());
        EmbeddedRealmRootParentType realmGet$rootParentType = embeddedRealmLayoutPageContentLink.getRootParentType();
        if (realmGet$rootParentType == null) {
            builder.H(embeddedRealmLayoutPageContentLinkColumnInfo.g);
        } else {
            // Same single-parent rule as in C: a child seen before in map throws.
            if ((EmbeddedRealmRootParentType) map.get(realmGet$rootParentType) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherootParentType.toString()");
            }
            i3_2 embeddedRealmRootParentType2 = androidx.activity.result.d_2.d(realm, EmbeddedRealmRootParentType.class,
                    ((RealmObjectProxy) embeddedRealmLayoutPageContentLink2).z().c.k(embeddedRealmLayoutPageContentLinkColumnInfo.g, RealmFieldType.OBJECT), realm);
            map.put(realmGet$rootParentType, embeddedRealmRootParentType2);
            i3_2.G(realm, realmGet$rootParentType, embeddedRealmRootParentType2, set);
        }
        EmbeddedRealmContentLinkContainer realmGet$parentLink = embeddedRealmLayoutPageContentLink.getParentLink();
        if (realmGet$parentLink == null) {
            builder.H(embeddedRealmLayoutPageContentLinkColumnInfo.h);
        } else {
            if ((EmbeddedRealmContentLinkContainer) map.get(realmGet$parentLink) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheparentLink.toString()");
            }
            c4_2 embeddedRealmContentLinkContainer2 = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class,
                    ((RealmObjectProxy) embeddedRealmLayoutPageContentLink2).z().c.k(embeddedRealmLayoutPageContentLinkColumnInfo.h, RealmFieldType.OBJECT), realm);
            map.put(realmGet$parentLink, embeddedRealmContentLinkContainer2);
            c4_2.G(realm, realmGet$parentLink, embeddedRealmContentLinkContainer2, set);
        }
        // The builder is applied to the target proxy only after both link columns have been
        // handled.
        builder.Y((RealmObjectProxy) embeddedRealmLayoutPageContentLink2);
    }

    /**
     * Two proxies are equal when they share realm path, Q() result, version ID, table name and row
     * key; field values are not compared, so two rows with identical contents are unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || g4_2.class != obj.getClass()) {
            return false;
        }
        g4_2 other = (g4_2) obj;
        BaseRealm baseRealm = this.b.e;
        BaseRealm baseRealm2 = other.b.e;
        String path = baseRealm.B.c;
        String otherPath = baseRealm2.B.c;
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (baseRealm.Q() != baseRealm2.Q()) {
            return false;
        }
        // Proxies from different versions of the same realm are unequal even for the same row.
        if (!baseRealm.D.getVersionID().equals(baseRealm2.D.getVersionID())) {
            return false;
        }
        String name = this.b.c.i().p();
        String otherName = other.b.c.i().p();
        if (name != null ? !name.equals(otherName) : otherName != null) {
            return false;
        }
        // Same table and same row key within that realm identify the same object.
        return this.b.c.X() == other.b.c.X();
    }

    /**
     * Combines realm path, table name and row key; version and Q() are left out, so proxies that
     * are equal always hash alike.
     */
    @Override
    public final int hashCode() {
        ProxyState<EmbeddedRealmLayoutPageContentLink> proxyState = this.b;
        String str = proxyState.e.B.c;
        String name = proxyState.c.i().p();
        long index = this.b.c.X();
        int i = 0;
        // 527 is 17 * 31, the seed times the multiplier; a null path or name contributes 0. For a
        // path hash of 5 this gives (527 + 5) * 31 = 16492.
        int hashCode = (527 + (str != null ? str.hashCode() : 0)) * 31;
        if (name != null) {
            i = name.hashCode();
        }
        // The 64-bit row key is folded to an int by XOR of its high and low halves: key 1
        // contributes 1, and key 2^32 gives (1 ^ 2^32) cast to int, which is also 1.
        return ((hashCode + i) * 31) + ((int) ((index >>> 32) ^ index));
    }

    /**
     * Each getter first calls e() on the realm, then reads the string at its column from the bound
     * row.
     */
    @Override
    public final String getId() {
        this.b.e.e();
        return this.b.c.N(this.a.f);
    }

    /**
     * A null link, tested with G on column h, returns null; otherwise the linked row key from L is
     * resolved into an EmbeddedRealmContentLinkContainer through the realm.
     */
    @Override
    public final EmbeddedRealmContentLinkContainer getParentLink() {
        this.b.e.e();
        if (this.b.c.G(this.a.h)) {
            return null;
        }
        ProxyState<EmbeddedRealmLayoutPageContentLink> proxyState = this.b;
        return (EmbeddedRealmContentLinkContainer) proxyState.e.G(EmbeddedRealmContentLinkContainer.class, proxyState.c.L(this.a.h), Collections.emptyList());
    }

    @Override
    public final EmbeddedRealmRootParentType getRootParentType() {
        this.b.e.e();
        if (this.b.c.G(this.a.g)) {
            return null;
        }
        ProxyState<EmbeddedRealmLayoutPageContentLink> proxyState = this.b;
        return (EmbeddedRealmRootParentType) proxyState.e.G(EmbeddedRealmRootParentType.class, proxyState.c.L(this.a.g), Collections.emptyList());
    }

    @Override
    public final String getTitle() {
        this.b.e.e();
        return this.b.c.N(this.a.e);
    }

    /**
     * Three cases: with the state's b flag clear, the value goes to the bound row, a null clearing
     * it with H; with b set, it is written only when f is set, through the table at this row's
     * key; otherwise the call does nothing.
     */
    @Override
    public final void setId(String str) {
        if (!this.b.b) {
            this.b.e.e();
            if (str == null) {
                this.b.c.H(this.a.f);
            } else {
                this.b.c.g(this.a.f, str);
            }
        } else if (this.b.f) {
            Row row = this.b.c;
            if (str == null) {
                row.i().F(this.a.f, row.X());
            } else {
                row.i().G(this.a.f, row.X(), str);
            }
        }
    }

    /**
     * With b clear, null clears the link through A, and any other value becomes a new embedded
     * child created by i0 under this object's parentLink field and filled from the argument. With
     * b set, the write happens only if f is set and "parentLink" is not in g; the resulting
     * child's row key is then stored in column h.
     */
    @Override
    public final void setParentLink(EmbeddedRealmContentLinkContainer embeddedRealmContentLinkContainer) {
        EmbeddedRealmContentLinkContainer embeddedRealmContentLinkContainer2 = embeddedRealmContentLinkContainer;
        ProxyState<EmbeddedRealmLayoutPageContentLink> proxyState = this.b;
        BaseRealm realm = proxyState.e;
        Realm realm2 = (Realm) realm;
        Row row;
        if (proxyState.b) {
            if (proxyState.f && !proxyState.g.contains("parentLink")) {
                // Unmanaged values are copied into a new embedded object first
                if (embeddedRealmContentLinkContainer2 != null && !RealmObject.isManaged(embeddedRealmContentLinkContainer)) {
                    embeddedRealmContentLinkContainer2 = realm2.i0(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
                    new HashMap();
                    c4_2.G(realm2, embeddedRealmContentLinkContainer, embeddedRealmContentLinkContainer2, Collections.EMPTY_SET);
                }
                row = this.b.c;
                if (embeddedRealmContentLinkContainer2 == null) {
                    row.A(this.a.h);
                    return;
                }
                // For unmanaged input this is the child made by i0 above; managed input is used as
                // given, and its row key is read through z().
                this.b.a(embeddedRealmContentLinkContainer2);
                row.i().D(this.a.h, row.X(), ((RealmObjectProxy) embeddedRealmContentLinkContainer2).z().c.X());
            }
        } else {
            realm.e();
            if (embeddedRealmContentLinkContainer2 == null) {
                this.b.c.A(this.a.h);
                return;
            }
            // Only managed arguments are passed to a(...) on the state; unmanaged ones go straight
            // to copying.
            if (RealmObject.isManaged(embeddedRealmContentLinkContainer)) {
                this.b.a(embeddedRealmContentLinkContainer2);
            }
            // A managed argument is also copied into a new child rather than having its own row
            // linked.
            embeddedRealmContentLinkContainer2 = realm2.i0(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
            new HashMap();
            c4_2.G(realm2, embeddedRealmContentLinkContainer, embeddedRealmContentLinkContainer2, Collections.EMPTY_SET);
        }
    }

    /**
     * Same steps as setParentLink, applied to rootParentType, column g and i3_2.G.
     */
    @Override
    public final void setRootParentType(EmbeddedRealmRootParentType embeddedRealmRootParentType) {
        EmbeddedRealmRootParentType embeddedRealmRootParentType2 = embeddedRealmRootParentType;
        ProxyState<EmbeddedRealmLayoutPageContentLink> proxyState = this.b;
        BaseRealm realm = proxyState.e;
        Realm realm2 = (Realm) realm;
        Row row;
        if (proxyState.b) {
            if (proxyState.f && !proxyState.g.contains("rootParentType")) {
                // Unmanaged values are copied into a new embedded object first
                if (embeddedRealmRootParentType2 != null && !RealmObject.isManaged(embeddedRealmRootParentType)) {
                    embeddedRealmRootParentType2 = realm2.i0(EmbeddedRealmRootParentType.class, this, "rootParentType");
                    new HashMap();
                    i3_2.G(realm2, embeddedRealmRootParentType, embeddedRealmRootParentType2, Collections.EMPTY_SET);
                }
                row = this.b.c;
                if (embeddedRealmRootParentType2 == null) {
                    row.A(this.a.g);
                    return;
                }
                this.b.a(embeddedRealmRootParentType2);
                row.i().D(this.a.g, row.X(), ((RealmObjectProxy) embeddedRealmRootParentType2).z().c.X());
            }
        } else {
            realm.e();
            if (embeddedRealmRootParentType2 == null) {
                this.b.c.A(this.a.g);
                return;
            }
            if (RealmObject.isManaged(embeddedRealmRootParentType)) {
                this.b.a(embeddedRealmRootParentType2);
            }
            embeddedRealmRootParentType2 = realm2.i0(EmbeddedRealmRootParentType.class, this, "rootParentType");
            new HashMap();
            i3_2.G(realm2, embeddedRealmRootParentType, embeddedRealmRootParentType2, Collections.EMPTY_SET);
        }
    }

    /**
     * Same three cases as setId, applied to column e.
     */
    @Override
    public final void setTitle(String str) {
        if (!this.b.b) {
            this.b.e.e();
            if (str == null) {
                this.b.c.H(this.a.e);
            } else {
                this.b.c.g(this.a.e, str);
            }
        } else if (this.b.f) {
            Row row = this.b.c;
            if (str == null) {
                row.i().F(this.a.e, row.X());
            } else {
                row.i().G(this.a.e, row.X(), str);
            }
        }
    }

    /**
     * Invalid objects print a fixed text; for valid ones the two strings are shown as values and
     * each link only as its type name or "null", so the children's contents are not printed.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return android.support.v4.media.a_2.m(new StringBuilder("EmbeddedRealmLayoutPageContentLink = proxy[{title:")
                .append(getTitle() != null ? getTitle() : "null").append("},{id:")
                .append(getId() != null ? getId() : "null").append("},{rootParentType:")
                .append(getRootParentType() != null ? "EmbeddedRealmRootParentType" : "null")
                .append("},{parentLink:"), getParentLink() != null ? "EmbeddedRealmContentLinkContainer" : "null",
                "}]");
    }

    // Binds this proxy to the object context prepared for the current thread
    @Override
    public final void v() {
        // Runs once: a proxy that already has state keeps it, so later calls do not rebind it to
        // whatever the thread context holds then.
        if (this.b == null) {
            // The context's fields, set by C through b(...) before construction, supply the column
            // info, realm and row, plus the two values stored as f and g.
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
            this.a = (a_2) objectContext.c;
            this.b = new ProxyState<>(this);
            this.b.e = objectContext.a;
            this.b.c = objectContext.b;
            this.b.f = objectContext.d;
            this.b.g = objectContext.e;
        }
    }

    /**
     * Exposes the proxy state, which C, D and the setters read for the realm and row key.
     */
    @Override
    public final ProxyState<?> z() {
        return this.b;
    }

    static {
        // Declares the class with four properties, matching the count in a_2; the table name here
        // must match the one a_2 looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmbeddedRealmLayoutPageContentLink", true, 4);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.b("title", realmFieldType, false, false);
        builder.b("id", realmFieldType, false, false);
        realmFieldType = RealmFieldType.OBJECT;
        // Object links name their target class; these are the columns that C and D fill with
        // embedded children.
        builder.a("rootParentType", realmFieldType, "EmbeddedRealmRootParentType");
        builder.a("parentLink", realmFieldType, "EmbeddedRealmContentLinkContainer");
        // d() finishes the builder into the schema held in c.
        c = builder.d();
    }
}
