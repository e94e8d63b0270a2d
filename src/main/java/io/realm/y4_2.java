/*
 * Maps the embedded EmbeddedRealmZenvoTorStreamLink model onto a Realm table. A static schema
 * describes four properties, and a_2 resolves their column keys. Instance accessors read and write
 * a bound row through the ProxyState held in b. C copies an unmanaged object into a Realm: it
 * writes the two strings through an OsObjectBuilder, creates the row via D, caches the copy, then
 * fills each non-null child into a new embedded slot through the child proxy's G. E updates an
 * existing managed object the same way and finishes with builder.Y. D sets the thread-local object
 * context just before constructing a proxy, and v copies that context into the fields a and b.
 */
package io.realm;

import androidx.activity.result.d_2;
import app.di3.ModuleRegistry;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import music.content_api.db.EmbeddedRealmRootParentType;
import music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer;
import music.content_api.db.streamLink.EmbeddedRealmZenvoTorStreamLink;

// Realm proxy for EmbeddedRealmZenvoTorStreamLink.
public final class y4_2 extends EmbeddedRealmZenvoTorStreamLink implements RealmObjectProxy {

    // Expected schema: embedded class with four persisted properties.
    public static final OsObjectSchemaInfo c;

    static {
        // The true argument marks the class embedded, matching super(4, true) in a_2, and the 4 is
        // sized for the four properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmbeddedRealmZenvoTorStreamLink", true, 4);
        builder.b("title", RealmFieldType.STRING, false, false);
        builder.b("id", RealmFieldType.STRING, false, false);
        // Link properties use a instead of b and name the target class by its table name.
        builder.a("rootParentType", RealmFieldType.OBJECT, "EmbeddedRealmRootParentType");
        builder.a("parentLink", RealmFieldType.OBJECT, "EmbeddedRealmContentLinkContainer");
        // The schema is built once at class load and, being static final, is never reassigned.
        c = builder.d();
    }

    // Column keys: e = title, f = id, g = rootParentType, h = parentLink.
    @SuppressWarnings("all")
    public static final class a_2 extends ColumnInfo {

        /**
         * Every accessor indexes the row with these keys, so a new property needs a field here, a
         * lookup in the constructor and a copy in b.
         */
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            super(4, true);
            // Looks the class up by table name in the given schema, then resolves each of the four
            // columns by property name.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EmbeddedRealmZenvoTorStreamLink");
            this.e = a("title", "title", objectSchemaInfo);
            this.f = a("id", "id", objectSchemaInfo);
            this.g = a("rootParentType", "rootParentType", objectSchemaInfo);
            this.h = a("parentLink", "parentLink", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either info is not an a_2; all four keys are
            // copied from src to dst.
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
        }
    }

    /**
     * Both fields stay null until v fills them from the object context: a holds the column keys
     * and b the row binding.
     */
    public a_2 a;
    public ProxyState<EmbeddedRealmZenvoTorStreamLink> b;

    public y4_2() {
        b.c();
    }

    /**
     * Returns object itself when it is an unfrozen proxy already stored in a Realm with this path.
     * Otherwise it returns the cached copy, or builds a new row and copies each child link into
     * it.
     */
    public static EmbeddedRealmZenvoTorStreamLink C(Realm realm, a_2 columnInfo, EmbeddedRealmZenvoTorStreamLink object, HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.z().e != null) {
                final BaseRealm otherRealm = proxy.z().e;
                // Differing A values mean the source proxy's Realm belongs to another thread, as
                // the message reports, so the copy is refused.
                if (otherRealm.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm, so no copy is
                // made.
                if (otherRealm.B.c.equals(realm.B.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        // The cache maps each source object to its copy, so a source reached twice during one copy
        // resolves to the same proxy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (EmbeddedRealmZenvoTorStreamLink) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        EmbeddedRealmZenvoTorStreamLink realmObject;
        if (cachedCopy != null) {
            realmObject = (EmbeddedRealmZenvoTorStreamLink) cachedCopy;
        } else {
            final Table table = realm.r0(EmbeddedRealmZenvoTorStreamLink.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.Q(columnInfo.e, object.getTitle());
            // The strings are only buffered here; builder.V() below creates the row with them and
            // returns it to D.
            builder.Q(columnInfo.f, object.getId());

            // Create the underlying object and cache it before setting any object references
            final y4_2 proxy = D(realm, builder.V());
            realmObject = proxy;
            // The proxy is cached before the children are copied, so any later reference to this
            // same source resolves to it.
            cache.put(object, proxy);

            // Finally add all fields that reference other Realm Objects
            final EmbeddedRealmRootParentType rootParentType = object.getRootParentType();

            if (rootParentType == null) {
                proxy.setRootParentType(null);
            } else {
                // A child already in the cache was copied under another parent. An embedded object
                // may have only one parent, so the copy stops with an exception.
                if ((EmbeddedRealmRootParentType) cache.get(rootParentType) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherootParentType.toString()");
                }
                // k obtains the embedded slot in column g of the new row, d_2.d wraps it as a
                // child proxy, and G then fills it from the source child.
                i3_2 rootParentTypeProxy = d_2.d(realm, EmbeddedRealmRootParentType.class,
                        proxy.b.c.k(columnInfo.g, RealmFieldType.OBJECT), realm);
                cache.put(rootParentType, rootParentTypeProxy);
                i3_2.G(realm, rootParentType, rootParentTypeProxy, flags);
            }
            final EmbeddedRealmContentLinkContainer parentLink = object.getParentLink();

            if (parentLink == null) {
                proxy.setParentLink(null);
            } else {
                if ((EmbeddedRealmContentLinkContainer) cache.get(parentLink) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheparentLink.toString()");
                }
                c4_2 parentLinkProxy = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class,
                        proxy.b.c.k(columnInfo.h, RealmFieldType.OBJECT), realm);
                cache.put(parentLink, parentLinkProxy);
                c4_2.G(realm, parentLink, parentLinkProxy, flags);
            }
        }
        return realmObject;
    }

    /**
     * Sets the thread-local context to realm, row and this class's column info before new y4_2(),
     * so v can read them, then calls a() on the context.
     */
    public static y4_2 D(BaseRealm realm, UncheckedRow row) {
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        objectContext.b(realm, row, realm.P().b(EmbeddedRealmZenvoTorStreamLink.class), false, Collections.emptyList());
        final y4_2 obj = new y4_2();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites the managed realmObject with newObject's values. Strings are buffered, null links
     * are cleared through builder.H, and non-null links are copied into new embedded rows in
     * realmObject's own slots.
     */
    public static void E(Realm realm, EmbeddedRealmZenvoTorStreamLink newObject, EmbeddedRealmZenvoTorStreamLink realmObject, HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final a_2 columnInfo = (a_2) realm.H.b(EmbeddedRealmZenvoTorStreamLink.class);
        final Table table = realm.r0(EmbeddedRealmZenvoTorStreamLink.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.Q(columnInfo.e, newObject.getTitle());
        builder.Q(columnInfo.f, newObject.getId());

        // Finally add all fields that reference other Realm Objects
        final EmbeddedRealmRootParentType rootParentType = newObject.getRootParentType();

        if (rootParentType == null) {
            // A null child clears the link column in the update instead of keeping the previous
            // child.
            builder.H(columnInfo.g);
        }
        else {
            if ((EmbeddedRealmRootParentType) cache.get(rootParentType) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherootParentType.toString()");
            }
            i3_2 rootParentTypeProxy = d_2.d(realm, EmbeddedRealmRootParentType.class, ((RealmObjectProxy) realmObject).z().c.k(columnInfo.g, RealmFieldType.OBJECT), realm);
            cache.put(rootParentType, rootParentTypeProxy);
            i3_2.G(realm, rootParentType, rootParentTypeProxy, flags);
        }

        final EmbeddedRealmContentLinkContainer parentLink = newObject.getParentLink();

        if (parentLink == null) {
            builder.H(columnInfo.h);
        }
        else {
            if ((EmbeddedRealmContentLinkContainer) cache.get(parentLink) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheparentLink.toString()");
            }
            c4_2 parentLinkProxy = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class, ((RealmObjectProxy) realmObject).z().c.k(columnInfo.h, RealmFieldType.OBJECT), realm);
            cache.put(parentLink, parentLinkProxy);
            c4_2.G(realm, parentLink, parentLinkProxy, flags);
        }
        // Y applies the buffered strings and clears to realmObject's row; the embedded children
        // were already written before this call.
        builder.Y((RealmObjectProxy) realmObject);
    }

    @Override
    public final ProxyState<?> z() {
        return b;
    }

    @Override
    @SuppressWarnings("all")
    public final String getTitle() {
        // The Realm's e() runs before every read and write here; N then reads the string at column
        // e of the bound row.
        b.e.e();
        return b.c.N(a.e);
    }

    @Override
    @SuppressWarnings("all")
    public final void setTitle(String value) {
        final ProxyState proxyState = this.b;
        // When ProxyState.b is true, the write skips the Realm's e() check and goes through the
        // row's table by object key (X). If f is false, the value is dropped silently.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            // Null is written through F and non-null through G on this path; the normal path below
            // uses H and g.
            if (value == null) {
                row.i().F(a.e, row.X());
                return;
            }
            row.i().G(a.e, row.X(), value);
            return;
        }

        proxyState.e.e();
        if (value == null) {
            this.b.c.H(a.e);
            return;
        }
        this.b.c.g(a.e, value);
    }

    @Override
    @SuppressWarnings("all")
    public final String getId() {
        b.e.e();
        return b.c.N(a.f);
    }

    @Override
    @SuppressWarnings("all")
    public final void setId(String value) {
        final ProxyState proxyState = this.b;
        // Same two-path write as setTitle, applied to column f.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.i().F(a.f, row.X());
                return;
            }
            row.i().G(a.f, row.X(), value);
            return;
        }

        proxyState.e.e();
        if (value == null) {
            this.b.c.H(a.f);
            return;
        }
        this.b.c.g(a.f, value);
    }

    @Override
    @SuppressWarnings("all")
    public final EmbeddedRealmRootParentType getRootParentType() {
        this.b.e.e();
        // G on the row tests whether the link in column g is null; otherwise L gives the child's
        // key and the Realm builds a proxy for it.
        if (this.b.c.G(a.g)) {
            return null;
        }
        return (EmbeddedRealmRootParentType) this.b.e.G(
                EmbeddedRealmRootParentType.class, this.b.c.L(a.g),
                Collections.emptyList());
    }

    @Override
    @SuppressWarnings("all")
    public final void setRootParentType(EmbeddedRealmRootParentType value) {
        final ProxyState proxyState = this.b;
        final BaseRealm baseRealm = proxyState.e;
        final Realm realm = (Realm) baseRealm;

        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // Property names listed in g are skipped on this path, so an excluded link keeps its
            // current value.
            if (proxyState.g.contains("rootParentType")) {
                return;
            }
            // An unmanaged child is first copied into a new embedded row that i0 creates under
            // this object's rootParentType, and that managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                final EmbeddedRealmRootParentType managedValue = realm.i0(EmbeddedRealmRootParentType.class, this, "rootParentType");
                new HashMap<>();
                i3_2.G(realm, value, managedValue, Collections.EMPTY_SET);

                value = managedValue;
            }
            final ProxyState currentState = this.b;
            final Row row = currentState.c;
            if (value == null) {
                row.A(a.g);
                return;
            }
            currentState.a(value);
            // D stores the child row's object key X in column g of this row.
            row.i().D(a.g, row.X(), ((RealmObjectProxy) value).z().c.X());
            return;
        }

        baseRealm.e();
        // On the normal path null clears the link through A after the Realm check.
        if (value == null) {
            this.b.c.A(a.g);
            return;
        }

        if (RealmObject.isManaged(value)) {
            this.b.a(value);
        }
        // A non-null value is never linked directly here: i0 makes a new child in the slot, and
        // i3_2.G copies value into it.
        final EmbeddedRealmRootParentType managedValue = realm.i0(EmbeddedRealmRootParentType.class, this, "rootParentType");
        new HashMap<>();
        i3_2.G(realm, value, managedValue, Collections.EMPTY_SET);
    }

    @Override
    @SuppressWarnings("all")
    public final EmbeddedRealmContentLinkContainer getParentLink() {
        this.b.e.e();
        // Same null test and lookup as getRootParentType, on column h.
        if (this.b.c.G(a.h)) {
            return null;
        }
        return (EmbeddedRealmContentLinkContainer) this.b.e.G(
                EmbeddedRealmContentLinkContainer.class, this.b.c.L(a.h),
                Collections.emptyList());
    }

    @Override
    @SuppressWarnings("all")
    public final void setParentLink(EmbeddedRealmContentLinkContainer value) {
        final ProxyState proxyState = this.b;
        final BaseRealm baseRealm = proxyState.e;
        final Realm realm = (Realm) baseRealm;

        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // Same flow as setRootParentType, using column h, the parentLink name and c4_2 to copy
            // the child.
            if (proxyState.g.contains("parentLink")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final EmbeddedRealmContentLinkContainer managedValue = realm.i0(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
                new HashMap<>();
                c4_2.G(realm, value, managedValue, Collections.EMPTY_SET);

                value = managedValue;
            }
            final ProxyState currentState = this.b;
            final Row row = currentState.c;
            if (value == null) {
                row.A(a.h);
                return;
            }
            currentState.a(value);
            row.i().D(a.h, row.X(), ((RealmObjectProxy) value).z().c.X());
            return;
        }

        baseRealm.e();
        if (value == null) {
            this.b.c.A(a.h);
            return;
        }

        if (RealmObject.isManaged(value)) {
            this.b.a(value);
        }
        // As in setRootParentType, the stored child is a new embedded row filled from value by
        // c4_2.G.
        final EmbeddedRealmContentLinkContainer managedValue = realm.i0(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
        new HashMap<>();
        c4_2.G(realm, value, managedValue, Collections.EMPTY_SET);
    }

    @Override
    public final String toString() {
        // An invalid object reports a fixed text without reading its row. Links print only their
        // type name or null, so nested children are never expanded.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("EmbeddedRealmZenvoTorStreamLink = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("},");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("},");
        stringBuilder.append("{rootParentType:");
        stringBuilder.append(getRootParentType() != null ? "EmbeddedRealmRootParentType" : "null");
        stringBuilder.append("},");
        stringBuilder.append("{parentLink:");
        stringBuilder.append(getParentLink() != null ? "EmbeddedRealmContentLinkContainer" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");

        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Combines Realm path, table name and object key with the 31 multiplier. For objectKey 5
        // the last term adds 5, because (5 >>> 32) ^ 5 is 0 ^ 5.
        final String realmPath = this.b.e.B.c;
        final String tableName = this.b.c.i().p();
        final long objectKey = this.b.c.X();
        int result = 17;

        result = 31 * result + ((int) (realmPath != null ? realmPath.hashCode() : 0));
        result = 31 * result + ((int) (tableName != null ? tableName.hashCode() : 0));
        result = 31 * result + (int) (objectKey >>> 32 ^ objectKey);

        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        else if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        // Equality is by identity of the stored row, not by field values: path, Q(), version ID,
        // table name and object key must all match.
        final y4_2 EmbeddedRealmZenvoTorStreamLinkObj = (y4_2) o;

        final BaseRealm realm = this.b.e;
        final BaseRealm otherRealm = EmbeddedRealmZenvoTorStreamLinkObj.b.e;

        // Check that the realms point to the same DB
        final String realmPath = realm.B.c;
        final String otherRealmPath = otherRealm.B.c;
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) {
            return false;
        }
        // Proxies whose Realms differ in Q() are never equal, even when the path matches.
        if (realm.Q() != otherRealm.Q()) {
            return false;
        }
        // Two proxies on the same file but at different versions are not equal.
        if (!(realm.D.getVersionID().equals(otherRealm.D.getVersionID()))) {
            return false;
        }

        // Check that the table and row are the same
        final String tableName = this.b.c.i().p();
        final String otherTableName = EmbeddedRealmZenvoTorStreamLinkObj.b.c.i().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        if (this.b.c.X() != EmbeddedRealmZenvoTorStreamLinkObj.b.c.X()) {
            return false;
        }

        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void v() {
        // Runs at most once per proxy: a non-null b means the state was already taken from the
        // context.
        if (b != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        // Reads the context that D set: c becomes the column info, and a, b, d and e become the
        // ProxyState's e, c, f and g.
        a = (a_2) objectContext.c;

        // Creating Proxy State
        b = new ProxyState<>(this);
        b.e = objectContext.a;
        b.c = objectContext.b;
        b.f = objectContext.d;
        b.g = objectContext.e;
    }
}
