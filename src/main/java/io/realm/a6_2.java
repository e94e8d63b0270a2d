/*
 * Proxy for a Realm model whose table "RealmCollectionSession" holds one optional link to an
 * embedded EmbeddedRealmContentLinkContainer. The table schema is built once when the class loads.
 * copyOrUpdate, insert and insertOrUpdate write unmanaged objects into a Realm. They share a cache
 * map from source objects to the proxies or row keys already made, so repeated references reuse
 * one result and an embedded child reached from a second parent is rejected. Instances read and
 * write through proxyState, which v() fills from the context held by BaseRealm.G, using the column
 * key kept in RealmCollectionSessionColumnInfo.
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
import java.util.Iterator;
import java.util.Set;

import music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer;
import app.di3.ModuleRegistry;
import app.playback.session2.RealmContentLinkHolder;

public final class a6_2 extends RealmContentLinkHolder implements RealmObjectProxy {

  /**
   * Built in the static block below and left unchanged afterwards.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Set by v() from the object context; its contentLinkIndex addresses the link column in every
   * read and write.
   */
  public RealmCollectionSessionColumnInfo columnInfo;
  /**
   * Null until v() runs; v() returns at once when it is already set, so it is filled at most once
   * per instance.
   */
  public ProxyState<RealmContentLinkHolder> proxyState;

  // Builds the schema of the "RealmCollectionSession" table with its single link column
  static {
    // One slot because the schema has exactly one persisted property, and no computed properties.
    long[] persistedProperties = new long[1];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("contentLink", "", Property.a(RealmFieldType.OBJECT, false),
        "EmbeddedRealmContentLinkContainer");
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmCollectionSession", false);
    OsObjectSchemaInfo.a(info.t, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  public a6_2() {
    proxyState.c();
  }

  // Copies an unmanaged object into the Realm; objects already managed by the same Realm are returned as they are.
  public static RealmContentLinkHolder copyOrUpdate(Realm realm, RealmCollectionSessionColumnInfo columnInfo, RealmContentLinkHolder object, HashMap cache, Set flags) {
    // Frozen objects and plain unmanaged objects skip this check and are copied; only live proxies
    // can be returned unchanged.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.z().e != null) {
        final BaseRealm otherRealm = proxy.z().e;
        if (otherRealm.A != realm.A) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        // The B.c value is the one hashCode and equals treat as the realm path, so a proxy already
        // in this same realm is returned without creating a row.
        if (otherRealm.B.c.equals(realm.B.c)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
    // A source seen earlier in the same copy returns the proxy made for it, so two references to
    // one source give one managed object.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmContentLinkHolder) cachedRealmObject;
    }

    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
    RealmContentLinkHolder realmObject;
    if (cachedProxy != null) {
      realmObject = (RealmContentLinkHolder) cachedProxy;
    } else {
      Table table = realm.r0(RealmContentLinkHolder.class);
      // The table has no primary key, so a new empty row is always created rather than looked up.
      UncheckedRow row = new OsObjectBuilder(table, flags).V();
      BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
      // The context holds this realm, the new row and the column info while the proxy is
      // constructed; v() reads exactly these values to wire the proxy to the row.
      context.b(realm, row, realm.H.b(RealmContentLinkHolder.class), false, Collections.emptyList());
      a6_2 proxyObject = new a6_2();
      realmObject = proxyObject;
      context.a();
      // Cached before the link is copied, so the embedded-parent check below sees this source as
      // done.
      cache.put(object, realmObject);

      EmbeddedRealmContentLinkContainer contentLink = object.getContentLink();
      if (contentLink == null) {
        proxyObject.setContentLink(null);
      } else {
        // A content link already in the cache was copied under another parent; embedded objects
        // may have only one parent, so the copy fails.
        if ((EmbeddedRealmContentLinkContainer) cache.get(contentLink) != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecontentLink.toString()");
        }
        // The child is created inside the link column of the new row, cached against its source,
        // and then passed with that source to c4_2.G.
        c4_2 contentLinkProxy = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class,
            proxyObject.proxyState.c.k(columnInfo.contentLinkIndex, RealmFieldType.OBJECT), realm);
        cache.put(contentLink, contentLinkProxy);
        c4_2.G(realm, contentLink, contentLinkProxy, flags);
      }
    }
    return realmObject;
  }

  /**
   * Returns the row key for the object; a proxy already in this realm gives its existing key and
   * nothing is written.
   */
  public static long insert(Realm realm, RealmContentLinkHolder object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.z().e != null && proxy.z().e.B.c.equals(realm.B.c)) {
        return proxy.z().c.X();
      }
    }
    Table table = realm.r0(RealmContentLinkHolder.class);
    RealmCollectionSessionColumnInfo columnInfo = (RealmCollectionSessionColumnInfo) realm.H.b(RealmContentLinkHolder.class);
    long rowIndex = OsObject.createRow(table);
    // The cache maps each source to its row key here, unlike copyOrUpdate which stores proxies.
    cache.put(object, rowIndex);

    EmbeddedRealmContentLinkContainer realmGet$contentLink = object.getContentLink();
    if (realmGet$contentLink != null) {
      // A cached key for the child means another parent already wrote it, so the insert fails
      // before the link is touched.
      Long cacheContentLink = (Long) cache.get(realmGet$contentLink);
      if (cacheContentLink != null) {
        throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheContentLink,
            new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
      }
      // Only a non-null link is written; with a null link the new row's link column gets no write.
      c4_2.D(realm, table, columnInfo.contentLinkIndex, rowIndex, realmGet$contentLink, cache);
    }
    return rowIndex;
  }

  /**
   * Looks up the table and column info once for the whole batch; sources already in the cache are
   * skipped, so duplicates in the iterator produce one row.
   */
  public static void insert(Realm realm, Iterator objects, HashMap cache) {
    Table table = realm.r0(RealmContentLinkHolder.class);
    RealmCollectionSessionColumnInfo columnInfo = (RealmCollectionSessionColumnInfo) realm.H.b(RealmContentLinkHolder.class);
    RealmContentLinkHolder object = null;
    while (objects.hasNext()) {
      object = (RealmContentLinkHolder) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.z().e != null && proxy.z().e.B.c.equals(realm.B.c)) {
          // A proxy of this realm is recorded with its existing row key so later references
          // resolve to it without a new row.
          cache.put(object, proxy.z().c.X());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);

      EmbeddedRealmContentLinkContainer realmGet$contentLink = object.getContentLink();
      if (realmGet$contentLink != null) {
        Long cacheContentLink = (Long) cache.get(realmGet$contentLink);
        if (cacheContentLink != null) {
          throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheContentLink,
              new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
        }
        c4_2.D(realm, table, columnInfo.contentLinkIndex, rowIndex, realmGet$contentLink, cache);
      }
    }
  }

  /**
   * Same flow as the single insert, except that a non-null link goes to c4_2.E and a null link is
   * cleared explicitly on the new row.
   */
  public static long insertOrUpdate(Realm realm, RealmContentLinkHolder object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.z().e != null && proxy.z().e.B.c.equals(realm.B.c)) {
        return proxy.z().c.X();
      }
    }
    Table table = realm.r0(RealmContentLinkHolder.class);
    // The native table pointer is taken once for the nullify call below.
    long tableNativePtr = table.t;
    RealmCollectionSessionColumnInfo columnInfo = (RealmCollectionSessionColumnInfo) realm.H.b(RealmContentLinkHolder.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);

    EmbeddedRealmContentLinkContainer realmGet$contentLink = object.getContentLink();
    if (realmGet$contentLink != null) {
      Long cacheContentLink = (Long) cache.get(realmGet$contentLink);
      if (cacheContentLink != null) {
        throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheContentLink,
            new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
      }
      c4_2.E(realm, table, columnInfo.contentLinkIndex, rowIndex, realmGet$contentLink, cache);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.contentLinkIndex, rowIndex);
    }
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
    Table table = realm.r0(RealmContentLinkHolder.class);
    // Read once before the loop and reused to clear null links in each new row.
    long tableNativePtr = table.t;
    RealmCollectionSessionColumnInfo columnInfo = (RealmCollectionSessionColumnInfo) realm.H.b(RealmContentLinkHolder.class);
    RealmContentLinkHolder object = null;
    while (objects.hasNext()) {
      object = (RealmContentLinkHolder) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.z().e != null && proxy.z().e.B.c.equals(realm.B.c)) {
          cache.put(object, proxy.z().c.X());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);

      EmbeddedRealmContentLinkContainer realmGet$contentLink = object.getContentLink();
      if (realmGet$contentLink != null) {
        Long cacheContentLink = (Long) cache.get(realmGet$contentLink);
        if (cacheContentLink != null) {
          throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheContentLink,
              new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
        }
        c4_2.E(realm, table, columnInfo.contentLinkIndex, rowIndex, realmGet$contentLink, cache);
      } else {
        // Each row with a null source link gets its link column cleared, as in the single-object
        // variant.
        Table.nativeNullifyLink(tableNativePtr, columnInfo.contentLinkIndex, rowIndex);
      }
    }
  }

  @Override
  public EmbeddedRealmContentLinkContainer getContentLink() {
    proxyState.e.e();
    // A column holding no link gives null; otherwise the linked row is turned into an
    // EmbeddedRealmContentLinkContainer through the realm in proxyState.e.
    if (proxyState.c.G(columnInfo.contentLinkIndex)) {
      return null;
    }
    return (EmbeddedRealmContentLinkContainer) proxyState.e.G(EmbeddedRealmContentLinkContainer.class, proxyState.c.L(columnInfo.contentLinkIndex), Collections.emptyList());
  }

  // The given value is not used: the link is always cleared.
  public void setContentLink(EmbeddedRealmContentLinkContainer value) {
    Realm realm = (Realm) proxyState.e;
    // When proxyState.b is set, the column is cleared only if proxyState.f is set and proxyState.g
    // does not contain "contentLink"; otherwise realm.e() runs before clearing.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("contentLink")) {
        return;
      }
      proxyState.c.A(columnInfo.contentLinkIndex);
      return;
    }
    realm.e();
    proxyState.c.A(columnInfo.contentLinkIndex);
  }

  @Override
  public String toString() {
    // A deleted or closed object prints fixed text instead of reading its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // The link is shown only by its type name or "null", never by its fields.
    return android.support.v4.media.a_2.m(new StringBuilder("RealmCollectionSession = proxy[{contentLink:"),
        getContentLink() != null ? "EmbeddedRealmContentLinkContainer" : "null", "}]");
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.e.B.c;
    String tableName = proxyState.c.i().p();
    long rowIndex = proxyState.c.X();

    // Combines path, table name and row key with the 17/31 scheme; these are all fields equals
    // also compares, so equal objects hash alike. The key folds to 32 bits by xor of its halves,
    // e.g. 2^32 gives (2^32 ^ 1) cast to int = 1.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    // Only another a6_2 can be equal; subclasses or plain model objects never are.
    if (o == null || getClass() != o.getClass())
      return false;
    a6_2 aRealmCollectionSession = (a6_2) o;

    String path = proxyState.e.B.c;
    String otherPath = aRealmCollectionSession.proxyState.e.B.c;
    if (path != null ? !path.equals(otherPath)
        : otherPath != null) {
      return false;
    }

    // Equal objects also need matching Q() values and the same version ID, so the same row read
    // from two different versions is not equal.
    if (proxyState.e.Q() != aRealmCollectionSession.proxyState.e.Q()) {
      return false;
    }

    if (!proxyState.e.D.getVersionID().equals(aRealmCollectionSession.proxyState.e.D.getVersionID())) {
      return false;
    }

    String tableName = proxyState.c.i().p();
    String otherTableName = aRealmCollectionSession.proxyState.c.i().p();
    if (tableName != null ? !tableName.equals(otherTableName)
        : otherTableName != null) {
      return false;
    }

    // With path, table and snapshot matched, the row key alone decides identity.
    if (proxyState.c.X() != aRealmCollectionSession.proxyState.c.X()) {
      return false;
    }

    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void v() {
    if (proxyState != null) {
      return;
    }
    // The context object from BaseRealm.G supplies realm, row, column info and the f and g values;
    // copyOrUpdate fills it before constructing a proxy.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
    columnInfo = (RealmCollectionSessionColumnInfo) context.c;
    proxyState = new ProxyState<RealmContentLinkHolder>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  public ProxyState<?> z() {
    // Null until v() has run.
    return proxyState;
  }

  /**
   * Holds the key of the contentLink column, found by name in the "RealmCollectionSession" schema.
   */
  public static final class RealmCollectionSessionColumnInfo extends ColumnInfo {
    public long contentLinkIndex;

    public RealmCollectionSessionColumnInfo(OsSchemaInfo schemaInfo) {
      super(1, true);

      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmCollectionSession");
      this.contentLinkIndex = a("contentLink", "contentLink", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmCollectionSessionColumnInfo src = (RealmCollectionSessionColumnInfo) rawSrc;
      final RealmCollectionSessionColumnInfo dst = (RealmCollectionSessionColumnInfo) rawDst;

      dst.contentLinkIndex = src.contentLinkIndex;
    }
  }
}
