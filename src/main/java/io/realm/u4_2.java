/*
 * Managed proxy for the embedded EmbeddedRealmTrackContentLink model, whose schema c holds three
 * string columns and two object links. Accessors read and write the bound row through proxy state
 * b, using column keys from a; v() fills both from the per-thread object context that F sets up
 * around construction. C copies an object through OsObjectBuilder, D and E insert it as an
 * embedded row under a parent, and G overwrites an existing row. All four recurse into the two
 * child links through i3_2 and c4_2, and their shared cache rejects a child reached from two
 * parents.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import music.content_api.db.EmbeddedRealmRootParentType;
import music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer;
import music.content_api.db.contentlink.EmbeddedRealmTrackContentLink;
import app.di3.ModuleRegistry;

public final class u4_2
    extends EmbeddedRealmTrackContentLink
    implements io.realm.internal.RealmObjectProxy {
  /**
   * Holds the five column keys, each looked up by field name in the EmbeddedRealmTrackContentLink
   * schema; the count 5 passed to super matches the five lookups below.
   */
  public static final class a_2 extends io.realm.internal.ColumnInfo {
    public a_2(OsSchemaInfo schemaInfo) {
      super(5, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EmbeddedRealmTrackContentLink");
      this.e = this.a("title", "title", objectSchemaInfo);
      this.f = this.a("id", "id", objectSchemaInfo);
      this.g = this.a("albumId", "albumId", objectSchemaInfo);
      this.h = this.a("rootParentType", "rootParentType", objectSchemaInfo);
      this.i = this.a("parentLink", "parentLink", objectSchemaInfo);
    }

    /**
     * Copies all five keys from src to dst; both arguments must really be a_2 instances or the
     * casts throw ClassCastException.
     */
    @Override
    public final void b(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
    }

    // title column
    public long e;

    // id column
    public long f;

    // albumId column
    public long g;

    // rootParentType column
    public long h;

    // parentLink column
    public long i;
  }

  /**
   * Built once in the static block with columns in order title, id, albumId, then the two object
   * links, each naming the class of the linked model.
   */
  public static final OsObjectSchemaInfo c;

  static {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmbeddedRealmTrackContentLink", true, 5);
    builder.b("title", RealmFieldType.STRING, false, false);
    builder.b("id", RealmFieldType.STRING, false, false);
    builder.b("albumId", RealmFieldType.STRING, false, false);
    builder.a("rootParentType", RealmFieldType.OBJECT, "EmbeddedRealmRootParentType");
    builder.a("parentLink", RealmFieldType.OBJECT, "EmbeddedRealmContentLinkContainer");
    c = builder.d();
  }

  /**
   * Column keys for this proxy, assigned in v() from the context's column info.
   */
  public a_2 a;

  /**
   * Proxy state: e is the realm, c the row, and f and g copy the context's d and e. Every getter
   * and setter reads this state, so v() must have run first.
   */
  public ProxyState<EmbeddedRealmTrackContentLink> b;

  public u4_2() {
    b.c();
  }

  // Binds the proxy to the realm, row and column info of the current thread context.
  @Override
  public final void v() {
    // Returning when b is already set keeps the first binding, so a repeated call never rebinds to
    // a later context.
    if (b != null) {
      return;
    }
    final BaseRealm.RealmObjectContext ThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
    a = (a_2) ThreadContext.c;
    b = new ProxyState<EmbeddedRealmTrackContentLink>(this ) ;
    b.e = ThreadContext.a;
    b.c = ThreadContext.b;
    b.f = ThreadContext.d;
    b.g = ThreadContext.e;
  }

  @Override
  public final ProxyState<?> z() {
    return b;
  }

  @Override
  public final String getTitle() {
    // Each accessor calls the realm's e() before touching the row; the string is then read by
    // column key a.e.
    b.e.e();
    return b.c.N(a.e);
  }

  @Override
  public final void setTitle(String value) {
    // When flag b is set, the write is skipped unless f is set, and otherwise goes through the
    // table from i() by row key X(), with F for null and G for a value. When b is not set, the row
    // is written directly: H for null, g for a value. setId and setAlbumId follow the same
    // pattern.
    if (b.b) {
      if (!b.f) {
        return;
      }
      final io.realm.internal.Row row$realm = b.c;
      if (value == null) {
        row$realm.i().F(a.e, row$realm.X());
      } else {
        row$realm.i().G(a.e, row$realm.X(), value);
      }
      return;
    }

    b.e.e();
    if (value == null) {
      b.c.H(a.e);
      return;
    }
    b.c.g(a.e, value);
  }

  @Override
  public final String getId() {
    b.e.e();
    return b.c.N(a.f);
  }

  @Override
  public final void setId(String value) {
    if (b.b) {
      if (!b.f) {
        return;
      }
      final io.realm.internal.Row row$realm = b.c;
      if (value == null) {
        row$realm.i().F(a.f, row$realm.X());
      } else {
        row$realm.i().G(a.f, row$realm.X(), value);
      }
      return;
    }

    b.e.e();
    if (value == null) {
      b.c.H(a.f);
      return;
    }
    b.c.g(a.f, value);
  }

  @Override
  public final String getAlbumId() {
    b.e.e();
    return b.c.N(a.g);
  }

  @Override
  public final void setAlbumId(String value) {
    if (b.b) {
      if (!b.f) {
        return;
      }
      final io.realm.internal.Row row$realm = b.c;
      if (value == null) {
        row$realm.i().F(a.g, row$realm.X());
      } else {
        row$realm.i().G(a.g, row$realm.X(), value);
      }
      return;
    }

    b.e.e();
    if (value == null) {
      b.c.H(a.g);
      return;
    }
    b.c.g(a.g, value);
  }

  @Override
  public final EmbeddedRealmRootParentType getRootParentType() {
    b.e.e();
    // G on the link column reports an empty link, giving null; otherwise the linked row key from L
    // is turned into an object by the realm's G with an empty list.
    if (b.c.G(a.h)) {
      return null;
    }
    return (EmbeddedRealmRootParentType) b.e.G(EmbeddedRealmRootParentType.class, b.c.L(a.h), Collections.emptyList());
  }

  @Override
  public final void setRootParentType(EmbeddedRealmRootParentType value) {
    BaseRealm baseRealm$realm;
    baseRealm$realm = this.b.e;
    Realm realm = (Realm) this.b.e;
    if (this.b.b) {
      if (!this.b.f) {
        return;
      }
      // A field name present in g makes the call a no-op.
      if (this.b.g.contains("rootParentType")) {
        return;
      }
      // An unmanaged value is copied by i3_2.G into a new embedded child that i0 creates under
      // this object's rootParentType field. That child then replaces value before linking.
      if (value != null && !RealmObject.isManaged(value)) {
        EmbeddedRealmRootParentType proxyObject = realm.i0(EmbeddedRealmRootParentType.class, this, "rootParentType");
        new HashMap<>();
        i3_2.G(realm, value, proxyObject, Collections.EMPTY_SET);
        value = proxyObject;
      }
      final io.realm.internal.Row row$realm = b.c;
      if (value == null) {
        row$realm.A(a.h);
        return;
      }
      b.a(value);
      // The link column is pointed at the child's row key X().
      row$realm.i().D(a.h, row$realm.X(), ((io.realm.internal.RealmObjectProxy) value).z().c.X());
      return;
    }

    baseRealm$realm.e();
    if (value == null) {
      b.c.A(a.h);
      return;
    }
    else if (RealmObject.isManaged(value)) {
      b.a(value);
    }
    {
      // This block also runs for managed values after b.a: a new embedded child is created under
      // rootParentType, and i3_2.G copies value's fields into it.
      EmbeddedRealmRootParentType proxyObject = realm.i0(EmbeddedRealmRootParentType.class, this, "rootParentType");
      new HashMap<>();
      i3_2.G(realm, value, proxyObject, Collections.EMPTY_SET);
    }
  }

  @Override
  public final EmbeddedRealmContentLinkContainer getParentLink() {
    b.e.e();
    if (b.c.G(a.i)) {
      return null;
    }
    return (EmbeddedRealmContentLinkContainer) b.e.G(EmbeddedRealmContentLinkContainer.class, b.c.L(a.i), Collections.emptyList());
  }

  /**
   * Same steps as setRootParentType, using field parentLink and c4_2 to fill the child.
   */
  @Override
  public final void setParentLink(EmbeddedRealmContentLinkContainer value) {
    BaseRealm baseRealm$realm;
    baseRealm$realm = this.b.e;
    Realm realm = (Realm) this.b.e;
    if (this.b.b) {
      if (!this.b.f) {
        return;
      }
      if (this.b.g.contains("parentLink")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        EmbeddedRealmContentLinkContainer proxyObject = realm.i0(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
        new HashMap<>();
        c4_2.G(realm, value, proxyObject, Collections.EMPTY_SET);
        value = proxyObject;
      }
      final io.realm.internal.Row row$realm = b.c;
      if (value == null) {
        row$realm.A(a.i);
        return;
      }
      b.a(value);
      row$realm.i().D(a.i, row$realm.X(), ((io.realm.internal.RealmObjectProxy) value).z().c.X());
      return;
    }

    baseRealm$realm.e();
    if (value == null) {
      b.c.A(a.i);
      return;
    }
    else if (RealmObject.isManaged(value)) {
      b.a(value);
    }
    {
      EmbeddedRealmContentLinkContainer proxyObject = realm.i0(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
      new HashMap<>();
      c4_2.G(realm, value, proxyObject, Collections.EMPTY_SET);
    }
  }

  /**
   * Returns a managed copy of object. The three strings go through an OsObjectBuilder into a new
   * row that F wraps. Each non-null link gets an embedded child filled by the child class's G with
   * the same flags.
   */
  public static EmbeddedRealmTrackContentLink C( Realm realm,
      a_2 columnInfo, EmbeddedRealmTrackContentLink object,
      HashMap cache, Set flags) {
    // An object already stored in this Realm is returned unchanged.
    if (object instanceof io.realm.internal.RealmObjectProxy &&
      !RealmObject.isFrozen(object)
    ) {
      final io.realm.internal.RealmObjectProxy objectProxy = (io.realm.internal.RealmObjectProxy) object;
      if (objectProxy.z().e != null) {
        final BaseRealm source = objectProxy.z().e;
        // A proxy whose realm has a different A than the target is refused with
        // IllegalArgumentException.
        if (source.A != realm.A) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (source.B.c.equals(realm.B.c)) {
          return object;
        }
      }
    }

        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        // A cache hit means this object was already copied during the same call, so its earlier
        // result is returned instead of a second row.
        final io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (EmbeddedRealmTrackContentLink) cachedRealmObject;
        }

    EmbeddedRealmTrackContentLink realmObject;

    io.realm.internal.RealmObjectProxy cachedProxy = (io.realm.internal.RealmObjectProxy) cache.get(object);
    if (cachedProxy != null) {
      realmObject = (EmbeddedRealmTrackContentLink) cachedProxy;
    }
    else {
      Table table = realm.r0(EmbeddedRealmTrackContentLink.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.Q(columnInfo.e, object.getTitle());
      builder.Q(columnInfo.f, object.getId());
      builder.Q(columnInfo.g, object.getAlbumId());
      u4_2 proxyObject = F(realm, builder.V());
      realmObject = proxyObject;
      // The mapping is cached before the links are walked, so the recursion sees this object as
      // already copied.
      cache.put( object, realmObject);

      EmbeddedRealmRootParentType rootParentTypeObject = object.getRootParentType();
      if (rootParentTypeObject == null) {
        proxyObject.setRootParentType(null);
      } else {
        // A child already in the cache was reached through another parent; an embedded object may
        // have only one, so the copy fails.
        if ((EmbeddedRealmRootParentType) cache.get(rootParentTypeObject) != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "rootParentType.toString()");
        }
        // The row's k for the link column with type OBJECT is passed to d_2.d, which returns the
        // i3_2 child proxy that is then cached and filled.
        i3_2 rootParentTypeProxy = androidx.activity.result.d_2.d(realm, EmbeddedRealmRootParentType.class,
            proxyObject.b.c.k(columnInfo.h, RealmFieldType.OBJECT), realm);
        cache.put(rootParentTypeObject, rootParentTypeProxy);
        i3_2.G(realm, rootParentTypeObject, rootParentTypeProxy, flags);
      }

      EmbeddedRealmContentLinkContainer parentLinkObject = object.getParentLink();
      if (parentLinkObject == null) {
        proxyObject.setParentLink(null);
      } else {
        if ((EmbeddedRealmContentLinkContainer) cache.get(parentLinkObject) != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "parentLink.toString()");
        }
        // Same for parentLink, with ModuleRegistry.createObject producing the c4_2 child.
        c4_2 parentLinkProxy = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class,
            proxyObject.b.c.k(columnInfo.i, RealmFieldType.OBJECT), realm);
        cache.put(parentLinkObject, parentLinkProxy);
        c4_2.G(realm, parentLinkObject, parentLinkProxy, flags);
      }
    }
    return realmObject;
  }

  /**
   * Inserts object as a new embedded row under column parentColKey of row parentObjKey in
   * parentObjectTable. Only non-null strings are written, and null links are left as they are
   * rather than cleared.
   */
  public static void D( Realm realm, Table parentObjectTable,
      long parentColKey, long parentObjKey, EmbeddedRealmTrackContentLink object,
      HashMap cache) {
    final Table table = realm.r0(EmbeddedRealmTrackContentLink.class);
    final long tableNativePtr = table.t;
    final a_2 columnInfo = (a_2) realm.H.b(EmbeddedRealmTrackContentLink.class);
    // createEmbeddedObject returns the new row's key, which every later write and both children
    // use as their parent key.
    long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjKey, parentColKey);
    // Here the cache maps objects to Long row keys, so a non-null entry for a child below means
    // that child was already inserted under another parent.
    cache.put(object, objKey);
    String realmGet$title = object.getTitle();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$title, false);
    }
    String realmGet$id = object.getId();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$id, false);
    }
    String realmGet$albumId = object.getAlbumId();
    if (realmGet$albumId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$albumId, false);
    }

    EmbeddedRealmRootParentType realmGet$rootParentType = object.getRootParentType();
    if (realmGet$rootParentType != null) {
      Long cachevalue = (Long) cache.get(realmGet$rootParentType);
      if (cachevalue != null) {
        throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachevalue,
            new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
      }
      // The child is inserted under this row's rootParentType column and shares the same cache.
      i3_2.D(realm, table, columnInfo.h, objKey, realmGet$rootParentType, cache);
    }

    EmbeddedRealmContentLinkContainer realmGet$parentLink = object.getParentLink();
    if (realmGet$parentLink != null) {
      Long cachevalue = (Long) cache.get(realmGet$parentLink);
      if (cachevalue != null) {
        throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachevalue,
            new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
      }
      c4_2.D(realm, table, columnInfo.i, objKey, realmGet$parentLink, cache);
    }
  }

  /**
   * Like D, but every column is written: null strings are set null and null links are cleared, so
   * the new row holds exactly object's values. An object already managed under the same realm path
   * is left unchanged.
   */
  public static void E( Realm realm, Table parentObjectTable,
      long parentColKey, long parentObjKey, EmbeddedRealmTrackContentLink object,
      HashMap cache) {
    // An object already stored in this Realm needs no insert.
    if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
      io.realm.internal.RealmObjectProxy objectProxy = (io.realm.internal.RealmObjectProxy) object;
      if (objectProxy.z().e != null && objectProxy.z().e.B.c.equals(realm.B.c)) {
        objectProxy.z().c.X();
        return;
      }
    }
    final Table table = realm.r0(EmbeddedRealmTrackContentLink.class);
    final long tableNativePtr = table.t;
    final a_2 columnInfo = (a_2) realm.H.b(EmbeddedRealmTrackContentLink.class);
    long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjKey, parentColKey);
    cache.put(object, objKey);
    String realmGet$title = object.getTitle();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
    }
    String realmGet$id = object.getId();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
    }
    String realmGet$albumId = object.getAlbumId();
    if (realmGet$albumId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$albumId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
    }

    EmbeddedRealmRootParentType realmGet$rootParentType = object.getRootParentType();
    if (realmGet$rootParentType != null) {
      Long cachevalue = (Long) cache.get(realmGet$rootParentType);
      if (cachevalue != null) {
        throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachevalue,
            new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
      }
      i3_2.E(realm, table, columnInfo.h, objKey, realmGet$rootParentType, cache);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.h, objKey);
    }

    EmbeddedRealmContentLinkContainer realmGet$parentLink = object.getParentLink();
    if (realmGet$parentLink != null) {
      Long cachevalue = (Long) cache.get(realmGet$parentLink);
      if (cachevalue != null) {
        throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachevalue,
            new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
      }
      c4_2.E(realm, table, columnInfo.i, objKey, realmGet$parentLink, cache);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.i, objKey);
    }
  }

  /**
   * Creates a proxy for row. The per-thread context holds the realm, the row and this class's
   * column info while the constructor runs, and a() clears it afterwards; v() reads those same
   * context fields.
   */
  public static u4_2 F(BaseRealm realm, UncheckedRow row) {
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
    objectContext.b(realm, row, realm.P().b(EmbeddedRealmTrackContentLink.class), false, Collections.emptyList());
    u4_2 proxyObject = new u4_2();
    objectContext.a();
    return proxyObject;
  }

  @Override
    @SuppressWarnings("ArrayToString")
  public final String toString() {
    // An invalid object prints only "Invalid object". Otherwise strings print as they are, and
    // links print only as their type name or null. For example, title A with all else null gives
    // EmbeddedRealmTrackContentLink =
    // proxy[{title:A},{id:null},{albumId:null},{rootParentType:null},{parentLink:null}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("EmbeddedRealmTrackContentLink = proxy[");
    stringBuilder.append("{title:");
    stringBuilder.append(getTitle() != null ? getTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(getId() != null ? getId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{albumId:");
    stringBuilder.append(getAlbumId() != null ? getAlbumId() : "null");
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
    public final int hashCode() {
        String realmName = b.e.B.c;
        String tableName = b.c.i().p();
        long rowIndex = b.c.X();
        // Mixes realm path, table name and row key with factor 31 starting from 17; the key is
        // folded to 32 bits by xor of its halves. For example, a null path and table name with row
        // key 5 give 17, 527, 16337, then 506452.
        int result = 17;
    
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    
        return result;
      }

  @Override
    @SuppressWarnings("ArrayToString")
  public final boolean equals(Object o) {
    if (null == o) return false;
    if (this == o) return true;
    // Equal only for the same proxy class, realm path, Q() result, version ID, table name and row
    // key. hashCode uses a subset of these, so equal objects hash alike.
    if (o.getClass() != u4_2.class) return false;

    u4_2 otherRealmObject = (u4_2) o;

    BaseRealm realm = this.b.e;
    BaseRealm otherRealm = otherRealmObject.b.e;
    String path1 = realm.B.c;
    String path2 = otherRealm.B.c;
    if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
    if (realm.Q() != otherRealm.Q()) return false;
    if (!realm.D.getVersionID().equals(otherRealm.D.getVersionID())) {
      return false;
    }

    String tableName = b.c.i().p();
    String otherTableName = otherRealmObject.b.c.i().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (b.c.X() != otherRealmObject.b.c.X()) return false;

    return true;
  }

  /**
   * Overwrites managed dbObject with unmanagedObject's values. The strings and cleared links are
   * staged in an OsObjectBuilder and applied to dbObject's row by Y at the end. Each non-null link
   * instead gets an embedded child under dbObject's row right away, which is cached and filled by
   * the child class's G.
   */
  public static void G(  Realm realm,
        EmbeddedRealmTrackContentLink unmanagedObject, EmbeddedRealmTrackContentLink dbObject,
        Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
      final a_2 columnInfo = (a_2) realm.H.b(EmbeddedRealmTrackContentLink.class);
      final Table table = realm.r0(EmbeddedRealmTrackContentLink.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.Q(columnInfo.e, unmanagedObject.getTitle());
      builder.Q(columnInfo.f, unmanagedObject.getId());
      builder.Q(columnInfo.g, unmanagedObject.getAlbumId());

            EmbeddedRealmRootParentType rootParentTypeObject = unmanagedObject.getRootParentType();
            if (rootParentTypeObject == null) {
                builder.H(columnInfo.h);
            } else {
                // A child already in the cache has another parent pointing to it, so the update
                // throws before any row is created for that child.
                EmbeddedRealmRootParentType cachedrootParentType = (EmbeddedRealmRootParentType) cache.get(rootParentTypeObject);
                if (cachedrootParentType != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "rootParentType.toString()");
                }
                {
                    i3_2 object = androidx.activity.result.d_2.d(realm, EmbeddedRealmRootParentType.class, ((io.realm.internal.RealmObjectProxy) dbObject).z().c.k(columnInfo.h, RealmFieldType.OBJECT), realm);
                    cache.put(rootParentTypeObject, object);
                    i3_2.G(realm, rootParentTypeObject, object, flags);
                }
            }

            EmbeddedRealmContentLinkContainer parentLinkObject = unmanagedObject.getParentLink();
            if (parentLinkObject == null) {
                builder.H(columnInfo.i);
            } else {
                EmbeddedRealmContentLinkContainer cachedparentLink = (EmbeddedRealmContentLinkContainer) cache.get(parentLinkObject);
                if (cachedparentLink != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "parentLink.toString()");
                }
                {
                    c4_2 object = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class, ((io.realm.internal.RealmObjectProxy) dbObject).z().c.k(columnInfo.i, RealmFieldType.OBJECT), realm);
                    cache.put(parentLinkObject, object);
                    c4_2.G(realm, parentLinkObject, object, flags);
                }
            }

      builder.Y((io.realm.internal.RealmObjectProxy) dbObject);
    }
}
