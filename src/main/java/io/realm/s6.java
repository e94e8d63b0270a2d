/*
 * Implements the managed proxy for an embedded object with one nullable string column,
 * trackDownloadState. The static block builds the schema. v() binds a proxy to the realm, row and
 * column info held in BaseRealm.G's thread-local context at that moment, and the getter and setter
 * then work on that row. C copies an unmanaged object into a realm through an OsObjectBuilder,
 * while D and E write a new row directly and return its key. A shared cache maps source objects to
 * their copies or row keys, and equals and hashCode identify a proxy by realm path, table name and
 * row key.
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
import java.util.Set;

import soltanex.music.downloads_api.data.store.model.EmbeddedRealmTrackDownloadState;

public final class s6 extends EmbeddedRealmTrackDownloadState
    implements RealmObjectProxy {

  /**
   * Built once in the static initializer with one persisted string property and no computed
   * properties.
   */
  public static final OsObjectSchemaInfo c;

  @SuppressWarnings("all")
  public ProxyState<EmbeddedRealmTrackDownloadState> b;
  /**
   * Column info whose e field is the column key for trackDownloadState, taken from the context in
   * v().
   */
  public a_2 a;

  static {
    long[] persistedProperties = new long[1];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("trackDownloadState", "",
        Property.a(RealmFieldType.STRING, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "EmbeddedRealmTrackDownloadState", false);
    OsObjectSchemaInfo.a(info.t, persistedProperties, computedProperties);
    c = info;
  }

  public s6() {
    b.c();
  }

  @Override
  @SuppressWarnings("cast")
  public void v() {
    // Once bound, later calls change nothing, so a proxy keeps the first realm and row it was
    // given.
    if(b != null) {
      return;
    }
    // The context must already be filled when this runs, which C arranges by calling
    // objectContext.b just before new s6().
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
    a = (a_2) context.c;
    b = new ProxyState<EmbeddedRealmTrackDownloadState>(this);
    this.b.e = context.a;
    this.b.c = context.b;
    this.b.f = context.d;
    this.b.g = context.e;
  }

  @Override
  @SuppressWarnings("cast")
  public String getTrackDownloadState() {
    // Calls the realm's e() first, then reads the string stored in column a.e of the bound row.
    b.e.e();
    return b.c.N(a.e);
  }

  @Override
  public void setTrackDownloadState(String value) {
    Row row = b.c;
    // With b.b set, the value is written through the row's table and row key, and only when b.f is
    // also true; otherwise the call returns without writing.
    if (b.b) {
      if (b.f) {
        if (value == null) {
          row.i().F(a.e, row.X());
        } else {
          row.i().G(a.e, row.X(), value);
        }
      }
      return;
    }
    b.e.e();
    // A null value goes through H and a non-null value through g, so clearing and storing use
    // separate row calls.
    if (value == null) {
      this.b.c.H(a.e);
    } else {
      this.b.c.g(a.e, value);
    }
  }

  @Override
  public ProxyState<?> z() {
    return b;
  }

  @SuppressWarnings("cast")
  public static EmbeddedRealmTrackDownloadState C(Realm realm,
      a_2 columnInfo,
      EmbeddedRealmTrackDownloadState unmanagedObject, HashMap cache, Set flags) {
    // A managed, unfrozen source from a realm with a different A value is rejected; if its realm
    // has the same path, it is returned unchanged.
    if (unmanagedObject instanceof RealmObjectProxy && !RealmObject.isFrozen(unmanagedObject)) {
      final RealmObjectProxy cachedProxy = (RealmObjectProxy) unmanagedObject;
      if (cachedProxy.z().e != null) {
        final BaseRealm otherRealm = cachedProxy.z().e;
        if (otherRealm.A != realm.A) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.B.c.equals(realm.B.c)) {
          return unmanagedObject;
        }
      }
    }
    BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
    // If the source was already copied in this pass, the earlier copy is returned, so two
    // references to one object end up pointing to one managed copy.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(unmanagedObject);
    if (cachedRealmObject != null) {
      return (EmbeddedRealmTrackDownloadState) cachedRealmObject;
    }

    RealmObjectProxy cachedRealmModel = (RealmObjectProxy) cache.get(unmanagedObject);
    if (cachedRealmModel != null) {
      return (EmbeddedRealmTrackDownloadState) cachedRealmModel;
    } else {
      EmbeddedRealmTrackDownloadState realmObject = null;
      Table table = realm.r0(EmbeddedRealmTrackDownloadState.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // The builder collects the single string value, and V() creates the row with it.
      builder.Q(columnInfo.e, unmanagedObject.getTrackDownloadState());

      UncheckedRow row = builder.V();
      BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
      // Fills the thread-local context so that the new s6() can bind to this row in v();
      // objectContext.a() is then called once construction is done.
      objectContext.b(realm, row, realm.H.b(EmbeddedRealmTrackDownloadState.class), false, Collections.emptyList());
      realmObject = new s6();
      objectContext.a();
      // Recording the copy lets later lookups in the same pass reuse it.
      cache.put(unmanagedObject, realmObject);
      return realmObject;
    }
  }

  /**
   * Inserts the object as a new row and returns its key; a managed source from the same realm path
   * returns its existing row key instead.
   */
  public static long D(Realm realm, EmbeddedRealmTrackDownloadState object,
      HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.z().e != null && proxy.z().e.B.c.equals(realm.B.c)) {
        return proxy.z().c.X();
      }
    }
    Table table = realm.r0(EmbeddedRealmTrackDownloadState.class);
    long tableNativePtr = table.t;
    a_2 columnInfo = (a_2) realm.H.b(EmbeddedRealmTrackDownloadState.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$trackDownloadState = object.getTrackDownloadState();
    // A null value is left unwritten, so the column keeps whatever the new row holds; E writes
    // null explicitly.
    if (realmGet$trackDownloadState != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$trackDownloadState, false);
    }
    return rowIndex;
  }

  /**
   * Same as D, except that a null value is stored with nativeSetNull.
   */
  public static long E(Realm realm, EmbeddedRealmTrackDownloadState object,
      HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.z().e != null && proxy.z().e.B.c.equals(realm.B.c)) {
        return proxy.z().c.X();
      }
    }
    Table table = realm.r0(EmbeddedRealmTrackDownloadState.class);
    long tableNativePtr = table.t;
    a_2 columnInfo = (a_2) realm.H.b(EmbeddedRealmTrackDownloadState.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$trackDownloadState = object.getTrackDownloadState();
    if (realmGet$trackDownloadState != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$trackDownloadState, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    return rowIndex;
  }

  @Override
  public String toString() {
    // Returns a fixed text for an invalid object rather than reading its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("EmbeddedRealmTrackDownloadState = proxy[");
    stringBuilder.append("{trackDownloadState:");
    // A null value prints as the text null.
    stringBuilder.append(getTrackDownloadState() != null ? getTrackDownloadState() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Combines realm path, table name and row key with the usual 17/31 folding. The row key is
    // reduced to an int by XOR-ing its high half into its low half; a key of 5 contributes 5.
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
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    s6 aEmbeddedRealmTrackDownloadState = (s6) o;

    BaseRealm realm = b.e;
    BaseRealm otherRealm = aEmbeddedRealmTrackDownloadState.b.e;
    String path = realm.B.c;
    String otherPath = otherRealm.B.c;
    // Two proxies are equal only if path, Q(), version ID, table name and row key all match, in
    // that order.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.Q() != otherRealm.Q()) {
      return false;
    }
    if (!realm.D.getVersionID().equals(otherRealm.D.getVersionID())) {
      return false;
    }

    String tableName = b.c.i().p();
    String otherTableName = aEmbeddedRealmTrackDownloadState.b.c.i().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (b.c.X() != aEmbeddedRealmTrackDownloadState.b.c.X()) {
      return false;
    }

    return true;
  }

  /**
   * Column info for one field. The constructor looks up the key of trackDownloadState in the
   * schema, and b copies that key from one instance into another.
   */
  public static final class a_2 extends ColumnInfo {
    public long e;

    public a_2(OsSchemaInfo schemaInfo) {
      super(1, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EmbeddedRealmTrackDownloadState");
      this.e = a("trackDownloadState", "trackDownloadState", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.e = srcInfo.e;
    }
  }
}
