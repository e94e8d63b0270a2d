/*
 * Maps the RealmZenvoTorStreamLink model onto a database table. A static schema describes two
 * string columns and two object-link columns, a_2 resolves their column keys, and the instance
 * accessors read and write the current row through proxyState. v() must run before any accessor,
 * because it is the only place that assigns proxyState and columnInfo, copying them from the
 * per-thread object context. The static copyOrUpdate, insert, insertList, insertOrUpdate and
 * insertOrUpdateList methods copy plain objects into a Realm. They use a caller-supplied cache map
 * to skip objects already handled and to reject an embedded child reached from two parents. equals
 * and hashCode identify a proxy by realm path, table name and row key.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.di3.ModuleRegistry;
import music.content_api.db.EmbeddedRealmRootParentType;
import music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer;
import music.content_api.db.streamLink.RealmZenvoTorStreamLink;

/**
 * Managed proxy for RealmZenvoTorStreamLink, with two string columns and two embedded-object
 * links. Reads and writes go to the underlying row, not to inherited fields.
 */
public final class c5_2 extends RealmZenvoTorStreamLink
    implements RealmObjectProxy {

    /**
     * Built once in the static block below; it names the class and lists its four properties in
     * the order the builder receives them.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys used by every accessor; they are set from the thread context in v() and stay
     * null until then.
     */
    public a_2 columnInfo;
    /**
     * Stays null until v() runs; v() tests this field so that it binds the proxy only once.
     */
    public ProxyState<RealmZenvoTorStreamLink> proxyState;

    static {
        // The 4 matches the number of properties added below. The string columns go through
        // builder.b, and the links go through builder.a, which also takes the name of the linked
        // class.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmZenvoTorStreamLink", false, 4);
        builder.b("title", RealmFieldType.STRING, false, false);
        builder.b("id", RealmFieldType.STRING, false, false);
        builder.a("rootParentType", RealmFieldType.OBJECT, "EmbeddedRealmRootParentType");
        builder.a("parentLink", RealmFieldType.OBJECT, "EmbeddedRealmContentLinkContainer");
        // builder.d() turns the collected properties into the schema info kept in the static
        // field.
        expectedObjectSchemaInfo = builder.d();
    }

    public c5_2() {
        proxyState.c();
    }

    /**
     * Binds this proxy to whatever the thread context in BaseRealm.G currently holds, and returns
     * early once proxyState is set. It therefore has to run while that context is filled, as in
     * copyOrUpdate between threadContext2.b(...) and threadContext2.a().
     */
    @Override
    public void v() {
        if (proxyState != null) {
            return;
        }
        // The cast relies on BaseRealm.G holding a RealmObjectContext. Its a, b and c supply the
        // realm, the row and the column info; d and e go to proxyState.f and proxyState.g, which
        // the setters test.
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        columnInfo = (a_2) realmObjectContext.c;
        proxyState = new ProxyState<RealmZenvoTorStreamLink>(this);
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String getTitle() {
        // Every accessor calls proxyState.e.e() on the realm before it touches the row; the value
        // is read straight from the row at titleIndex.
        proxyState.e.e();
        return (java.lang.String) proxyState.c.N(columnInfo.titleIndex);
    }

    /**
     * There are two paths. When proxyState.b is set, the write goes through the row's table (i())
     * with the row key from X(), and nothing happens unless proxyState.f is also set. Otherwise
     * the realm call runs first and the row is written directly. A null value uses F or H to store
     * null instead of a string.
     */
    @Override
    public void setTitle(java.lang.String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.i().F(columnInfo.titleIndex, row.X());
                } else {
                    row.i().G(columnInfo.titleIndex, row.X(), value);
                }
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.H(columnInfo.titleIndex);
            } else {
                proxyState.c.g(columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String getId() {
        // Same pattern as getTitle, on idIndex.
        proxyState.e.e();
        return (java.lang.String) proxyState.c.N(columnInfo.idIndex);
    }

    /**
     * Same two paths as setTitle, applied to idIndex.
     */
    @Override
    public void setId(java.lang.String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final Row row = proxyState.c;
                if (value == null) {
                    row.i().F(columnInfo.idIndex, row.X());
                } else {
                    row.i().G(columnInfo.idIndex, row.X(), value);
                }
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.H(columnInfo.idIndex);
            } else {
                proxyState.c.g(columnInfo.idIndex, value);
            }
        }
    }

    @Override
    public EmbeddedRealmRootParentType getRootParentType() {
        proxyState.e.e();
        // G on the row reports a null link, and the getter returns null in that case.
        if (proxyState.c.G(columnInfo.rootParentTypeIndex)) {
            return null;
        }
        // Asks the realm for an object of the linked class built from the row key that L reads
        // from the link column, passing an empty list as the last argument.
        return (EmbeddedRealmRootParentType) proxyState.e.G(EmbeddedRealmRootParentType.class, proxyState.c.L(columnInfo.rootParentTypeIndex), Collections.<String>emptyList());
    }

    @Override
    public void setRootParentType(EmbeddedRealmRootParentType value) {
        // A local copy of proxyState is used throughout. The realm is cast to Realm, so a proxy
        // whose realm is another BaseRealm subclass fails here with ClassCastException.
        ProxyState<RealmZenvoTorStreamLink> proxyState = this.proxyState;
        final Realm realm = (Realm) proxyState.e;
        // With proxyState.b set, the write is dropped unless proxyState.f is set and
        // "rootParentType" is absent from the collection in proxyState.g.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("rootParentType")) {
                return;
            }
            // Unmanaged values are copied into a new embedded object owned by this one
            if (value != null && !RealmObject.isManaged(value)) {
                EmbeddedRealmRootParentType proxyObject = realm.i0(EmbeddedRealmRootParentType.class, this, "rootParentType");
                new HashMap<>();
                i3_2.G(realm, value, proxyObject, Collections.EMPTY_SET);
                // value now refers to proxyObject, so the link written below points at that new
                // object rather than at the caller's unmanaged instance.
                value = proxyObject;
            }
            // props is only dereferenced when value is non-null; props.z().c.X() is the linked
            // object's row key.
            RealmObjectProxy props = (RealmObjectProxy) value;
            Row row = proxyState.c;
            if (value == null) {
                // A null value clears the link column with A on this row.
                row.A(
                    columnInfo.rootParentTypeIndex);
            } else {
                proxyState.a(value);
                // The linked row key is written into this row's link column through the table,
                // using this row's key from X().
                row.i().D(columnInfo.rootParentTypeIndex, row.X(), props.z().c.X());
            }
        } else {
            // Without proxyState.b, a null value clears the link and returns. Any other value,
            // managed or not, gets a fresh object created with i0 under "rootParentType", which is
            // then passed together with value to i3_2.G; a managed value is first given to
            // proxyState.a.
            proxyState.e.e();
            if (value == null) {
                this.proxyState.c.A(columnInfo.rootParentTypeIndex);
                return;
            }
            if (RealmObject.isManaged(value)) {
                proxyState.a(value);
            }
            EmbeddedRealmRootParentType proxyObject = realm.i0(EmbeddedRealmRootParentType.class, this, "rootParentType");
            new HashMap<>();
            i3_2.G(realm, value, proxyObject, Collections.EMPTY_SET);
        }
    }

    @Override
    public EmbeddedRealmContentLinkContainer getParentLink() {
        proxyState.e.e();
        if (proxyState.c.G(columnInfo.parentLinkIndex)) {
            return null;
        }
        return (EmbeddedRealmContentLinkContainer) proxyState.e.G(EmbeddedRealmContentLinkContainer.class, proxyState.c.L(columnInfo.parentLinkIndex), Collections.<String>emptyList());
    }

    @Override
    public void setParentLink(EmbeddedRealmContentLinkContainer value) {
        // Mirrors setRootParentType on parentLinkIndex, with c4_2 in place of i3_2 and
        // "parentLink" as the name checked in proxyState.g and passed to i0.
        ProxyState<RealmZenvoTorStreamLink> proxyState = this.proxyState;
        final Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("parentLink")) {
                return;
            }
            // Unmanaged values are copied into a new embedded object owned by this one
            if (value != null && !RealmObject.isManaged(value)) {
                EmbeddedRealmContentLinkContainer proxyObject = realm.i0(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
                new HashMap<>();
                c4_2.G(realm, value, proxyObject, Collections.EMPTY_SET);
                value = proxyObject;
            }
            RealmObjectProxy props = (RealmObjectProxy) value;
            Row row = proxyState.c;
            if (value == null) {
                row.A(
                    columnInfo.parentLinkIndex);
            } else {
                proxyState.a(value);
                row.i().D(columnInfo.parentLinkIndex, row.X(), props.z().c.X());
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                this.proxyState.c.A(columnInfo.parentLinkIndex);
                return;
            }
            if (RealmObject.isManaged(value)) {
                proxyState.a(value);
            }
            EmbeddedRealmContentLinkContainer proxyObject = realm.i0(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
            new HashMap<>();
            c4_2.G(realm, value, proxyObject, Collections.EMPTY_SET);
        }
    }

    @Override
    public ProxyState<?> z() {
        return proxyState;
    }

    /**
     * Returns object unchanged when it is a non-frozen proxy whose realm has the same B.c as
     * realm. Otherwise it creates a row, fills the strings with OsObjectBuilder, wraps the row in
     * a new c5_2, and then copies both embedded links. cache maps source objects to their copies
     * for the whole operation.
     */
    public static RealmZenvoTorStreamLink copyOrUpdate(Realm realm, a_2 columnInfo,
        RealmZenvoTorStreamLink object, HashMap cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.z().e;
            if (otherRealm != null) {
                // A is compared by reference; when the two differ the method throws instead of
                // copying.
                if(otherRealm.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // B.c is the string used as path in equals. Equal values mean the object already
                // lives in this realm, so no copy is made.
                if (otherRealm.B.c.equals(realm.B.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = ((BaseRealm.RealmObjectContext)BaseRealm.G.get());
        // A hit means this source was already copied in the same operation, and returning the
        // earlier copy keeps shared references pointing at a single copy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmZenvoTorStreamLink) cachedRealmObject;
        }

        RealmZenvoTorStreamLink realmObject = (RealmZenvoTorStreamLink) cache.get(object);
        if (realmObject != null) {
            return realmObject;
        }

        Table table = realm.r0(RealmZenvoTorStreamLink.class);
        // Only the two string columns go through the builder. The links are filled later because
        // each child is created from the new row's link column through pn.proxyState.c.k(...).
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.Q(columnInfo.titleIndex, object.getTitle());
        builder.Q(columnInfo.idIndex, object.getId());

        // builder.V() creates the row with the collected values and the caller's flags.
        UncheckedRow row = builder.V();
        final BaseRealm.RealmObjectContext threadContext2 = ((BaseRealm.RealmObjectContext)BaseRealm.G.get());
        // The thread context is loaded with the new row and this class's column info before new
        // c5_2() is called, and threadContext2.a() is called right after.
        threadContext2.b(realm, row, realm.H.b(RealmZenvoTorStreamLink.class), false, Collections.<String>emptyList());
        c5_2 pn = new c5_2();
        realmObject = pn;
        threadContext2.a();

        // The entry is added before the links are processed, so later lookups of this source
        // inside the operation find the copy.
        cache.put(object, realmObject);

        EmbeddedRealmRootParentType objrootParentType = object.getRootParentType();
        if (objrootParentType == null) {
            // A null source link becomes an explicit setRootParentType(null) on the new proxy.
            pn.setRootParentType(null);
        } else {
            EmbeddedRealmRootParentType cache_rootParentType = (EmbeddedRealmRootParentType) cache.get(objrootParentType);
            // A child already in cache was copied for some other parent, and an embedded object
            // may have only one parent, so this throws.
            if (cache_rootParentType != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherootParentType.toString()");
            } else {
                // The child is created from pn's link column (k with type OBJECT) and cached under
                // the source child; the source child, the new child and flags are then passed to
                // i3_2.G.
                i3_2 cacherootParentType = androidx.activity.result.d_2.d(realm, EmbeddedRealmRootParentType.class, pn.proxyState.c.k(columnInfo.rootParentTypeIndex, RealmFieldType.OBJECT), realm);
                cache.put(objrootParentType, cacherootParentType);
                i3_2.G(realm, objrootParentType, cacherootParentType, flags);
            }
        }

        // Same handling for parentLink, with ModuleRegistry.createObject creating the child and
        // c4_2.G receiving it.
        EmbeddedRealmContentLinkContainer objparentLink = object.getParentLink();
        if (objparentLink == null) {
            pn.setParentLink(null);
        } else {
            EmbeddedRealmContentLinkContainer cache_parentLink = (EmbeddedRealmContentLinkContainer) cache.get(objparentLink);
            if (cache_parentLink != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheparentLink.toString()");
            } else {
                c4_2 cacheparentLink = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class, pn.proxyState.c.k(columnInfo.parentLinkIndex, RealmFieldType.OBJECT), realm);
                cache.put(objparentLink, cacheparentLink);
                c4_2.G(realm, objparentLink, cacheparentLink, flags);
            }
        }
        return realmObject;
    }

    /**
     * Writes object as a new row through raw native setters and returns its row key. A non-frozen
     * proxy already in a realm with the same B.c just returns its existing key and writes nothing.
     * Null strings and null links are skipped, so those columns keep whatever value the new row
     * was created with.
     */
    public static long insert(Realm realm, RealmZenvoTorStreamLink object, HashMap<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy pn = (RealmObjectProxy) object;
            final BaseRealm realmBase = pn.z().e;
            if (realmBase != null) {
                if (realmBase.B.c.equals(realm.B.c)) {
                    return pn.z().c.X();
                }
            }
        }
        Table table = realm.r0(RealmZenvoTorStreamLink.class);
        // table.t is the first argument to every native setter below.
        long pfySetMode = table.t;
        a_2 columnInfo = (a_2) realm.H.b(RealmZenvoTorStreamLink.class);
        long objKey = OsObject.createRow(table);
        // cache maps each written model to its row key, and the embedded checks below read the
        // same map.
        cache.put(object, objKey);
        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(pfySetMode, columnInfo.titleIndex, objKey, realmGet$title, false);
        }
        String realmGet$id = object.getId();
        if (realmGet$id != null) {
            Table.nativeSetString(pfySetMode, columnInfo.idIndex, objKey, realmGet$id, false);
        }

        EmbeddedRealmRootParentType rootParentType = object.getRootParentType();
        if (rootParentType != null) {
            // A cached key for the child means it was already written under another parent; the
            // key and the message builder go to f2_2.c to form the exception text.
            Long cacherootParentType = cache.get(rootParentType);
            if (cacherootParentType == null) {
                // i3_2.D receives the parent table, the link column key, the new row key and cache
                // along with the child.
                i3_2.D(realm, table, columnInfo.rootParentTypeIndex, objKey, rootParentType, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacherootParentType,
                        new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        }

        EmbeddedRealmContentLinkContainer parentLink = object.getParentLink();
        if (parentLink != null) {
            Long cacheparentLink = cache.get(parentLink);
            if (cacheparentLink == null) {
                c4_2.D(realm, table, columnInfo.parentLinkIndex, objKey, parentLink, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheparentLink,
                        new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        }
        return objKey;
    }

    /**
     * Batch form of insert. The table, table.t and column info are looked up once, and any object
     * already in cache is skipped, so a model repeated in the iterator yields a single row.
     * Proxies already in a same-path realm only record their existing key. Nothing is returned;
     * callers read the keys back from cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel,Long> cache) {
        Table table = realm.r0(RealmZenvoTorStreamLink.class);
        long pfySetMode = table.t;
        a_2 columnInfo = (a_2) realm.H.b(RealmZenvoTorStreamLink.class);
        RealmZenvoTorStreamLink object = null;
        while (objects.hasNext()) {
            object = (RealmZenvoTorStreamLink) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy pn = (RealmObjectProxy) object;
                final BaseRealm realmBase = pn.z().e;
                if (realmBase != null) {
                    if (realmBase.B.c.equals(realm.B.c)) {
                        cache.put(object, pn.z().c.X());
                        continue;
                    }
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$title = object.getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(pfySetMode, columnInfo.titleIndex, objKey, realmGet$title, false);
            }
            String realmGet$id = object.getId();
            if (realmGet$id != null) {
                Table.nativeSetString(pfySetMode, columnInfo.idIndex, objKey, realmGet$id, false);
            }

            EmbeddedRealmRootParentType rootParentType = object.getRootParentType();
            if (rootParentType != null) {
                Long cacherootParentType = cache.get(rootParentType);
                if (cacherootParentType == null) {
                    i3_2.D(realm, table, columnInfo.rootParentTypeIndex, objKey, rootParentType, cache);
                } else {
                    throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacherootParentType,
                            new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                }
            }

            EmbeddedRealmContentLinkContainer parentLink = object.getParentLink();
            if (parentLink != null) {
                Long cacheparentLink = cache.get(parentLink);
                if (cacheparentLink == null) {
                    c4_2.D(realm, table, columnInfo.parentLinkIndex, objKey, parentLink, cache);
                } else {
                    throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheparentLink,
                            new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                }
            }
        }
    }

    /**
     * Like insert, except that null strings are written as null, null links are cleared with
     * nativeNullifyLink, and children go through the E methods of i3_2 and c4_2 instead of D.
     */
    public static long insertOrUpdate(Realm realm, RealmZenvoTorStreamLink object, HashMap<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy pn = (RealmObjectProxy) object;
            final BaseRealm realmBase = pn.z().e;
            if (realmBase != null) {
                if (realmBase.B.c.equals(realm.B.c)) {
                    return pn.z().c.X();
                }
            }
        }
        Table table = realm.r0(RealmZenvoTorStreamLink.class);
        long pfySetMode = table.t;
        a_2 columnInfo = (a_2) realm.H.b(RealmZenvoTorStreamLink.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(pfySetMode, columnInfo.titleIndex, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(pfySetMode, columnInfo.titleIndex, objKey, false);
        }
        String realmGet$id = object.getId();
        if (realmGet$id != null) {
            Table.nativeSetString(pfySetMode, columnInfo.idIndex, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(pfySetMode, columnInfo.idIndex, objKey, false);
        }

        EmbeddedRealmRootParentType rootParentType = object.getRootParentType();
        if (rootParentType != null) {
            Long cacherootParentType = cache.get(rootParentType);
            if (cacherootParentType == null) {
                i3_2.E(realm, table, columnInfo.rootParentTypeIndex, objKey, rootParentType, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacherootParentType,
                        new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        } else {
            // Clearing the link explicitly means a null source link leaves no link on the row.
            Table.nativeNullifyLink(pfySetMode, columnInfo.rootParentTypeIndex, objKey);
        }

        EmbeddedRealmContentLinkContainer parentLink = object.getParentLink();
        if (parentLink != null) {
            Long cacheparentLink = cache.get(parentLink);
            if (cacheparentLink == null) {
                c4_2.E(realm, table, columnInfo.parentLinkIndex, objKey, parentLink, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheparentLink,
                        new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        } else {
            Table.nativeNullifyLink(pfySetMode, columnInfo.parentLinkIndex, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and same-path shortcut as
     * insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel,Long> cache) {
        Table table = realm.r0(RealmZenvoTorStreamLink.class);
        long pfySetMode = table.t;
        a_2 columnInfo = (a_2) realm.H.b(RealmZenvoTorStreamLink.class);
        RealmZenvoTorStreamLink object = null;
        while (objects.hasNext()) {
            object = (RealmZenvoTorStreamLink) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy pn = (RealmObjectProxy) object;
                final BaseRealm realmBase = pn.z().e;
                if (realmBase != null) {
                    if (realmBase.B.c.equals(realm.B.c)) {
                        cache.put(object, pn.z().c.X());
                        continue;
                    }
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$title = object.getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(pfySetMode, columnInfo.titleIndex, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(pfySetMode, columnInfo.titleIndex, objKey, false);
            }
            String realmGet$id = object.getId();
            if (realmGet$id != null) {
                Table.nativeSetString(pfySetMode, columnInfo.idIndex, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(pfySetMode, columnInfo.idIndex, objKey, false);
            }

            EmbeddedRealmRootParentType rootParentType = object.getRootParentType();
            if (rootParentType != null) {
                Long cacherootParentType = cache.get(rootParentType);
                if (cacherootParentType == null) {
                    i3_2.E(realm, table, columnInfo.rootParentTypeIndex, objKey, rootParentType, cache);
                } else {
                    throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacherootParentType,
                            new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                }
            } else {
                Table.nativeNullifyLink(pfySetMode, columnInfo.rootParentTypeIndex, objKey);
            }

            EmbeddedRealmContentLinkContainer parentLink = object.getParentLink();
            if (parentLink != null) {
                Long cacheparentLink = cache.get(parentLink);
                if (cacheparentLink == null) {
                    c4_2.E(realm, table, columnInfo.parentLinkIndex, objKey, parentLink, cache);
                } else {
                    throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheparentLink,
                            new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                }
            } else {
                Table.nativeNullifyLink(pfySetMode, columnInfo.parentLinkIndex, objKey);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy prints "Invalid object" without touching any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Strings are printed by value, and links only by type name or "null", so printing never
        // reads a child's fields. Example: title "A", id null and no links give
        // RealmZenvoTorStreamLink =
        // proxy[{title:A},{id:null},{rootParentType:null},{parentLink:null}].
        StringBuilder stringBuilder = new StringBuilder("RealmZenvoTorStreamLink = proxy[");
        stringBuilder.append("{title:");
        // getTitle is called twice here, and each call reads the row again.
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rootParentType:");
        stringBuilder.append(getRootParentType() != null ? "EmbeddedRealmRootParentType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentLink:");
        stringBuilder.append(getParentLink() != null ? "EmbeddedRealmContentLinkContainer" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    @SuppressWarnings("hiding")
    public int hashCode() {
        // Combines B.c, the table name from p() and the row key with the 17/31 scheme. These are
        // the same fields equals compares, so equal proxies hash alike.
        String realmName = proxyState.e.B.c;
        String tableName = proxyState.c.i().p();
        long rowIndex = proxyState.c.X();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 4294967298 (0x100000002) xor 1 gives
        // 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("hiding")
    public boolean equals(Object o) {
        // Only proxies of exactly this class are compared, and both must already have proxyState
        // set by v().
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is required, so a plain unmanaged RealmZenvoTorStreamLink never
        // equals a proxy.
        if (getClass() != o.getClass()) return false;

        @SuppressWarnings("unchecked")
        c5_2 aRealmZenvoTorStreamLink = (c5_2)o;

        final BaseRealm realm = this.proxyState.e;
        final BaseRealm otherRealm = aRealmZenvoTorStreamLink.proxyState.e;
        String path = realm.B.c;
        String otherPath = otherRealm.B.c;
        // The check treats two null paths as equal and a null path against a non-null one as
        // different.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // Q() must give the same result on both realms.
        if (realm.Q() != otherRealm.Q()) return false;
        // Version IDs are compared with equals, so the same row read at two different versions is
        // not equal.
        if (!realm.D.getVersionID().equals(otherRealm.D.getVersionID())) return false;

        String tableName = proxyState.c.i().p();
        String otherTableName = aRealmZenvoTorStreamLink.proxyState.c.i().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Row keys are compared last, after realm and table have matched.
        if (proxyState.c.X() != aRealmZenvoTorStreamLink.proxyState.c.X()) return false;

        return true;
    }

    /**
     * Holds one column key per property, looked up by name in the RealmZenvoTorStreamLink schema;
     * the 4 passed to super matches the four properties registered.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {
        public long titleIndex;
        public long idIndex;
        public long rootParentTypeIndex;
        public long parentLinkIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(4, true);
            // schemaInfo.a looks up the class schema by the same name the static block registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmZenvoTorStreamLink");
            // Each addColumnDetails call uses the property name as both the Java name and the
            // column name, and returns the key stored in the matching field.
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.rootParentTypeIndex = addColumnDetails("rootParentType", "rootParentType", objectSchemaInfo);
            this.parentLinkIndex = addColumnDetails("parentLink", "parentLink", objectSchemaInfo);
        }

        /**
         * Copies all four keys from src to dst; both must be a_2 instances, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void b(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.titleIndex = src.titleIndex;
            dst.idIndex = src.idIndex;
            dst.rootParentTypeIndex = src.rootParentTypeIndex;
            dst.parentLinkIndex = src.parentLinkIndex;
        }
    }
}
