/*
 * Maps a playlist preview model onto an embedded table row with nine columns: two integers, five
 * strings, one boolean, and a link to an EmbeddedRealmPlaylistContentLink child. The static block
 * declares the expected schema, and the column info class resolves one key per property in the
 * same order. Getters and setters read and write the row held in proxyState through those keys, so
 * v() must have filled columnInfo and proxyState first. copyOrUpdate and copyFromOrUpdate copy the
 * scalar values through an OsObjectBuilder and pass the nested link to
 * EmbeddedRealmPlaylistContentLinkProxy.updateFields. Both share a cache map keyed by source
 * object, which they also use to reject an embedded child reached from a second parent.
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

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import music.content_api.db.EmbeddedRealmPlaylistPreview;
import music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink;

/**
 * Realm proxy for {@link EmbeddedRealmPlaylistPreview}.
 */
public final class EmbeddedRealmPlaylistPreviewProxy extends EmbeddedRealmPlaylistPreview
        implements RealmObjectProxy {

  /**
   * Built once when the class loads. It lists the nine properties in the same order the column
   * info constructor resolves their keys.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Set by v() from the context's c value. Every accessor takes its column key from here, so a get
   * or set before v() has run finds this field null.
   */
  public EmbeddedRealmPlaylistPreviewColumnInfo columnInfo;

  /**
   * Stays null until v() runs. Accessors read the realm from its e field and the row from its c
   * field, and setters branch on its b and f flags.
   */
  public ProxyState<EmbeddedRealmPlaylistPreview> proxyState;

  static {
    // The count 9 matches the eight properties declared with b() plus the contentLink link
    // declared with a(). owner is the only property given true as the last argument to b(), and
    // setOwner is the only setter that rejects null.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmbeddedRealmPlaylistPreview", true, 9);
    builder.b("duration", io.realm.RealmFieldType.INTEGER, false, false);
    builder.b("trackCount", io.realm.RealmFieldType.INTEGER, false, false);
    builder.b("coverUrl", io.realm.RealmFieldType.STRING, false, false);
    builder.b("createdAt", io.realm.RealmFieldType.STRING, false, false);
    builder.b("sharingUrl", io.realm.RealmFieldType.STRING, false, false);
    builder.b("lastModified", io.realm.RealmFieldType.STRING, false, false);
    builder.b("visibility", io.realm.RealmFieldType.STRING, false, false);
    builder.b("owner", io.realm.RealmFieldType.BOOLEAN, false, true);
    builder.a("contentLink", io.realm.RealmFieldType.OBJECT, "EmbeddedRealmPlaylistContentLink");
    expectedObjectSchemaInfo = builder.d();
  }

  public EmbeddedRealmPlaylistPreviewProxy() {
    proxyState.c();
  }

  @Override
  public void v() {
    if (this.proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
    this.columnInfo = (EmbeddedRealmPlaylistPreviewColumnInfo) context.c;
    this.proxyState = new ProxyState<>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  public EmbeddedRealmPlaylistContentLink getContentLink() {
    proxyState.e.e();
    if (proxyState.c.G(columnInfo.contentLinkColumnKey)) {
      return null;
    }
    return (EmbeddedRealmPlaylistContentLink) proxyState.e.G(EmbeddedRealmPlaylistContentLink.class, proxyState.c.L(columnInfo.contentLinkColumnKey), Collections.<String>emptyList());
  }

  @Override
  public void setContentLink(EmbeddedRealmPlaylistContentLink value) {
    Realm realm = (Realm) proxyState.e;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("contentLink")) {
        return;
      }
      // An unmanaged value is replaced by a new embedded child made by i0 for this parent. The
      // cast to RealmObjectProxy below then sees a managed row.
      if (value != null && !RealmObject.isManaged(value)) {
        EmbeddedRealmPlaylistContentLink embeddedObject = realm.i0(EmbeddedRealmPlaylistContentLink.class, this, "contentLink");
        EmbeddedRealmPlaylistContentLinkProxy.updateFields(realm, value, embeddedObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        value = embeddedObject;
      }

      final Row row = proxyState.c;
      if (value == null) {
        row.A(columnInfo.contentLinkColumnKey);
        return;
      }
      proxyState.a(value);
      // Writes the child's row key into this row's link column through the table, using this row's
      // own X() to pick the target row.
      row.i().D(columnInfo.contentLinkColumnKey, row.X(), ((RealmObjectProxy) value).z().c.X());
    } else {
      proxyState.e.e();
      if (value == null) {
          proxyState.c.A(columnInfo.contentLinkColumnKey);
          return;
      }
      // Only managed values reach a(); unmanaged ones go straight to the copy below.
      if (RealmObject.isManaged(value)) {
        proxyState.a(value);
      }
      EmbeddedRealmPlaylistContentLinkProxy.updateFields(realm,
              value,
              realm.i0(EmbeddedRealmPlaylistContentLink.class, this, "contentLink"),
              new HashMap<RealmModel, RealmObjectProxy>(),
              Collections.EMPTY_SET);
    }
  }

  @Override
  public Integer getDuration() {
    proxyState.e.e();
    if (proxyState.c.z(columnInfo.durationColumnKey)) {
      return null;
    }
    return (int) proxyState.c.s(columnInfo.durationColumnKey);
  }

  @Override
  public void setDuration(Integer value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }

      final Row row = proxyState.c;
      if (value == null) {
        row.i().F(columnInfo.durationColumnKey, row.X());
      } else {
        row.i().E(columnInfo.durationColumnKey, row.X(), value.intValue());
      }
    } else {
      proxyState.e.e();
      if (value == null) {
          proxyState.c.H(columnInfo.durationColumnKey);
      } else {
          proxyState.c.v(columnInfo.durationColumnKey, value.intValue());
      }
    }
  }

  @Override
  public Integer getTrackCount() {
    proxyState.e.e();
    if (proxyState.c.z(columnInfo.trackCountColumnKey)) {
      return null;
    }
    return (int) proxyState.c.s(columnInfo.trackCountColumnKey);
  }

  @Override
  public void setTrackCount(Integer value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }

      final Row row = proxyState.c;
      if (value == null) {
        row.i().F(columnInfo.trackCountColumnKey, row.X());
      } else {
        row.i().E(columnInfo.trackCountColumnKey, row.X(), value.intValue());
      }
    } else {
      proxyState.e.e();
      if (value == null) {
          proxyState.c.H(columnInfo.trackCountColumnKey);
      } else {
          proxyState.c.v(columnInfo.trackCountColumnKey, value.intValue());
      }
    }
  }

  @Override
  public String getCoverUrl() {
    proxyState.e.e();
    return proxyState.c.N(columnInfo.coverUrlColumnKey);
  }

  @Override
  public void setCoverUrl(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }

      final Row row = proxyState.c;
      if (value == null) {
        row.i().F(columnInfo.coverUrlColumnKey, row.X());
      } else {
        row.i().G(columnInfo.coverUrlColumnKey, row.X(), value);
      }
    } else {
      proxyState.e.e();
      if (value == null) {
          proxyState.c.H(columnInfo.coverUrlColumnKey);
      } else {
          proxyState.c.g(columnInfo.coverUrlColumnKey, value);
      }
    }
  }

  @Override
  public String getCreatedAt() {
    proxyState.e.e();
    return proxyState.c.N(columnInfo.createdAtColumnKey);
  }

  @Override
  public void setCreatedAt(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }

      final Row row = proxyState.c;
      if (value == null) {
        row.i().F(columnInfo.createdAtColumnKey, row.X());
      } else {
        row.i().G(columnInfo.createdAtColumnKey, row.X(), value);
      }
    } else {
      proxyState.e.e();
      if (value == null) {
          proxyState.c.H(columnInfo.createdAtColumnKey);
      } else {
          proxyState.c.g(columnInfo.createdAtColumnKey, value);
      }
    }
  }

  @Override
  public String getSharingUrl() {
    proxyState.e.e();
    return proxyState.c.N(columnInfo.sharingUrlColumnKey);
  }

  @Override
  public void setSharingUrl(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }

      final Row row = proxyState.c;
      if (value == null) {
        row.i().F(columnInfo.sharingUrlColumnKey, row.X());
      } else {
        row.i().G(columnInfo.sharingUrlColumnKey, row.X(), value);
      }
    } else {
      proxyState.e.e();
      if (value == null) {
          proxyState.c.H(columnInfo.sharingUrlColumnKey);
      } else {
          proxyState.c.g(columnInfo.sharingUrlColumnKey, value);
      }
    }
  }

  @Override
  public String getLastModified() {
    proxyState.e.e();
    return proxyState.c.N(columnInfo.lastModifiedColumnKey);
  }

  @Override
  public void setLastModified(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }

      final Row row = proxyState.c;
      if (value == null) {
        row.i().F(columnInfo.lastModifiedColumnKey, row.X());
      } else {
        row.i().G(columnInfo.lastModifiedColumnKey, row.X(), value);
      }
    } else {
      proxyState.e.e();
      if (value == null) {
          proxyState.c.H(columnInfo.lastModifiedColumnKey);
      } else {
          proxyState.c.g(columnInfo.lastModifiedColumnKey, value);
      }
    }
  }

  @Override
  public String getVisibility() {
    proxyState.e.e();
    return proxyState.c.N(columnInfo.visibilityColumnKey);
  }

  @Override
  public void setVisibility(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }

      final Row row = proxyState.c;
      if (value == null) {
        row.i().F(columnInfo.visibilityColumnKey, row.X());
      } else {
        row.i().G(columnInfo.visibilityColumnKey, row.X(), value);
      }
    } else {
      proxyState.e.e();
      if (value == null) {
          proxyState.c.H(columnInfo.visibilityColumnKey);
      } else {
          proxyState.c.g(columnInfo.visibilityColumnKey, value);
      }
    }
  }

  @Override
  public Boolean getOwner() {
    proxyState.e.e();
    return proxyState.c.r(columnInfo.ownerColumnKey);
  }

  @Override
  public void setOwner(Boolean value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }

      final Row row = proxyState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'owner' to null.");
      } else {
        row.i().B(columnInfo.ownerColumnKey, row.X(), value);
      }
    } else {
      proxyState.e.e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'owner' to null.");
      } else {
        proxyState.c.l(columnInfo.ownerColumnKey, value);
      }
    }
  }

  public static EmbeddedRealmPlaylistPreview copyOrUpdate(Realm realm,
      EmbeddedRealmPlaylistPreviewColumnInfo columnInfo, EmbeddedRealmPlaylistPreview object,
      HashMap cache, Set limits) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxyObject = (RealmObjectProxy) object;
      if (proxyObject.z().e != null) {
        final BaseRealm otherRealm = proxyObject.z().e;
        if (otherRealm.A != realm.A) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.B.c.equals(realm.B.c)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
    // A source already in the cache returns its earlier copy, so two calls sharing one cache with
    // the same source yield the same proxy.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (EmbeddedRealmPlaylistPreview) cachedRealmObject;
    }
    RealmObjectProxy cacheRealmObject = (RealmObjectProxy) cache.get(object);
    if (cacheRealmObject != null) {
      return (EmbeddedRealmPlaylistPreview) cacheRealmObject;
    }
    Table table = realm.r0(EmbeddedRealmPlaylistPreview.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, limits);
    builder.m(columnInfo.durationColumnKey, object.getDuration());
    builder.m(columnInfo.trackCountColumnKey, object.getTrackCount());
    builder.Q(columnInfo.coverUrlColumnKey, object.getCoverUrl());
    builder.Q(columnInfo.createdAtColumnKey, object.getCreatedAt());
    builder.Q(columnInfo.sharingUrlColumnKey, object.getSharingUrl());
    builder.Q(columnInfo.lastModifiedColumnKey, object.getLastModified());
    builder.Q(columnInfo.visibilityColumnKey, object.getVisibility());
    builder.f(columnInfo.ownerColumnKey, object.getOwner());

    EmbeddedRealmPlaylistPreviewProxy localRealmObject = createFromRow(realm, builder.V());
    // The parent is cached before contentLink is visited, so work done under updateFields with
    // this same map can find it.
    cache.put(object, localRealmObject);

    EmbeddedRealmPlaylistContentLink contentLinkObj = object.getContentLink();
    // A null link is cleared through setContentLink. A link already present in the cache means
    // another parent was copied with it first, so the copy fails.
    if (contentLinkObj == null) {
      localRealmObject.setContentLink(null);
    } else {
      EmbeddedRealmPlaylistContentLink cachelinkedObject = (EmbeddedRealmPlaylistContentLink) cache.get(contentLinkObj);
      if (cachelinkedObject != null) {
        // An embedded object may only be referenced by a single parent
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecontentLink.toString()");
      } else {
        // The child row comes from k() on the new parent's link column with type OBJECT, then r()
        // on the content-link table. The child is cached before updateFields, so meeting the same
        // source again raises the one-parent error.
        long linkedObjectIndex = localRealmObject.proxyState.c.k(columnInfo.contentLinkColumnKey, RealmFieldType.OBJECT);
        EmbeddedRealmPlaylistContentLinkProxy linkedRealmObject = EmbeddedRealmPlaylistContentLinkProxy.newProxyInstance(realm, realm.r0(EmbeddedRealmPlaylistContentLink.class).r(linkedObjectIndex));
        cache.put(contentLinkObj, linkedRealmObject);
        EmbeddedRealmPlaylistContentLinkProxy.updateFields(realm, contentLinkObj, linkedRealmObject, cache, limits);
      }
    }
    return localRealmObject;

  }

  public static EmbeddedRealmPlaylistPreviewProxy createFromRow(BaseRealm realm,
      UncheckedRow row) {
    BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
    realmObjectContext.b(realm, row, realm.P().b(EmbeddedRealmPlaylistPreview.class), false, Collections.<String> emptyList());
    EmbeddedRealmPlaylistPreviewProxy obj = new EmbeddedRealmPlaylistPreviewProxy();
    realmObjectContext.a();
    return obj;
  }

  /**
   * Writes the values of {@code newObject} into the existing managed embedded {@code oldObject}.
   */
  public static void copyFromOrUpdate(Realm realm,
      EmbeddedRealmPlaylistPreview newObject, EmbeddedRealmPlaylistPreview oldObject,
      HashMap cache, Set limits) {
    // Column keys come from realm.H.b on each call, not from a parameter as in copyOrUpdate.
    EmbeddedRealmPlaylistPreviewColumnInfo columnInfo = (EmbeddedRealmPlaylistPreviewColumnInfo) realm.H.b(EmbeddedRealmPlaylistPreview.class);
    Table table = realm.r0(EmbeddedRealmPlaylistPreview.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, limits);
    builder.m(columnInfo.durationColumnKey, newObject.getDuration());
    builder.m(columnInfo.trackCountColumnKey, newObject.getTrackCount());
    builder.Q(columnInfo.coverUrlColumnKey, newObject.getCoverUrl());
    builder.Q(columnInfo.createdAtColumnKey, newObject.getCreatedAt());
    builder.Q(columnInfo.sharingUrlColumnKey, newObject.getSharingUrl());
    builder.Q(columnInfo.lastModifiedColumnKey, newObject.getLastModified());
    builder.Q(columnInfo.visibilityColumnKey, newObject.getVisibility());
    builder.f(columnInfo.ownerColumnKey, newObject.getOwner());

    EmbeddedRealmPlaylistContentLink contentLinkObj = newObject.getContentLink();
    // Unlike copyOrUpdate, a null link is recorded on the builder with H. A non-null link takes
    // its child row from k() on oldObject's row, not on a new parent.
    if (contentLinkObj == null) {
      builder.H(columnInfo.contentLinkColumnKey);
    } else {
      EmbeddedRealmPlaylistContentLink cachelinkedObject = (EmbeddedRealmPlaylistContentLink) cache.get(contentLinkObj);
      if (cachelinkedObject != null) {
        // An embedded object may only be referenced by a single parent
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecontentLink.toString()");
      } else {
        long linkedObjectIndex = ((RealmObjectProxy) oldObject).z().c.k(columnInfo.contentLinkColumnKey, RealmFieldType.OBJECT);
        EmbeddedRealmPlaylistContentLinkProxy linkedRealmObject = EmbeddedRealmPlaylistContentLinkProxy.newProxyInstance(realm, realm.r0(EmbeddedRealmPlaylistContentLink.class).r(linkedObjectIndex));
        cache.put(contentLinkObj, linkedRealmObject);
        EmbeddedRealmPlaylistContentLinkProxy.updateFields(realm, contentLinkObj, linkedRealmObject, cache, limits);
      }
    }
    // Runs last, after the child has been filled, and passes oldObject with every value gathered
    // on the builder above.
    builder.Y((RealmObjectProxy) oldObject);
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("EmbeddedRealmPlaylistPreview");
    stringBuilder.append(" = proxy[");
    {
      stringBuilder.append("{");
      stringBuilder.append("duration:");
      stringBuilder.append(getDuration() != null ? getDuration() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{");
      stringBuilder.append("trackCount:");
      stringBuilder.append(getTrackCount() != null ? getTrackCount() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{");
      stringBuilder.append("coverUrl:");
      stringBuilder.append(getCoverUrl() != null ? getCoverUrl() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{");
      stringBuilder.append("createdAt:");
      stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{");
      stringBuilder.append("sharingUrl:");
      stringBuilder.append(getSharingUrl() != null ? getSharingUrl() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{");
      stringBuilder.append("lastModified:");
      stringBuilder.append(getLastModified() != null ? getLastModified() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{");
      stringBuilder.append("visibility:");
      stringBuilder.append(getVisibility() != null ? getVisibility() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{");
      stringBuilder.append("owner:");
      stringBuilder.append(getOwner());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{");
      stringBuilder.append("contentLink:");
      stringBuilder.append(getContentLink() != null ? "EmbeddedRealmPlaylistContentLink" : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> z() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.e.B.c;
    String tableName = proxyState.c.i().p();
    long rowIndex = proxyState.c.X();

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
    EmbeddedRealmPlaylistPreviewProxy aEmbeddedRealmPlaylistPreview = (EmbeddedRealmPlaylistPreviewProxy)o;

    String path = proxyState.e.B.c;
    String otherPath = aEmbeddedRealmPlaylistPreview.proxyState.e.B.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (proxyState.e.Q() != aEmbeddedRealmPlaylistPreview.proxyState.e.Q()) {
      return false;
    }
    if (!proxyState.e.D.getVersionID().equals(aEmbeddedRealmPlaylistPreview.proxyState.e.D.getVersionID())) {
      return false;
    }

    String tableName = proxyState.c.i().p();
    String otherTableName = aEmbeddedRealmPlaylistPreview.proxyState.c.i().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.c.X() != aEmbeddedRealmPlaylistPreview.proxyState.c.X()) return false;

    return true;
  }

  /**
   * Holds the nine column keys the accessors and copy methods use, one per property declared in
   * the static block.
   */
  public static final class EmbeddedRealmPlaylistPreviewColumnInfo extends ColumnInfo {
    public long durationColumnKey;

    public long trackCountColumnKey;

    public long coverUrlColumnKey;

    public long createdAtColumnKey;

    public long sharingUrlColumnKey;

    public long lastModifiedColumnKey;

    public long visibilityColumnKey;

    public long ownerColumnKey;

    public long contentLinkColumnKey;

    public EmbeddedRealmPlaylistPreviewColumnInfo(OsSchemaInfo schemaInfo) {
      // The 9 passed to super matches the nine keys resolved below. Each key comes from a() under
      // the same name twice, looked up in the schema for "EmbeddedRealmPlaylistPreview".
      super(9, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EmbeddedRealmPlaylistPreview");
      this.durationColumnKey = a("duration", "duration", objectSchemaInfo);
      this.trackCountColumnKey = a("trackCount", "trackCount", objectSchemaInfo);
      this.coverUrlColumnKey = a("coverUrl", "coverUrl", objectSchemaInfo);
      this.createdAtColumnKey = a("createdAt", "createdAt", objectSchemaInfo);
      this.sharingUrlColumnKey = a("sharingUrl", "sharingUrl", objectSchemaInfo);
      this.lastModifiedColumnKey = a("lastModified", "lastModified", objectSchemaInfo);
      this.visibilityColumnKey = a("visibility", "visibility", objectSchemaInfo);
      this.ownerColumnKey = a("owner", "owner", objectSchemaInfo);
      this.contentLinkColumnKey = a("contentLink", "contentLink", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
      final EmbeddedRealmPlaylistPreviewColumnInfo src_ = (EmbeddedRealmPlaylistPreviewColumnInfo) src;
      final EmbeddedRealmPlaylistPreviewColumnInfo dst_ = (EmbeddedRealmPlaylistPreviewColumnInfo) dst;
      dst_.durationColumnKey = src_.durationColumnKey;
      dst_.trackCountColumnKey = src_.trackCountColumnKey;
      dst_.coverUrlColumnKey = src_.coverUrlColumnKey;
      dst_.createdAtColumnKey = src_.createdAtColumnKey;
      dst_.sharingUrlColumnKey = src_.sharingUrlColumnKey;
      dst_.lastModifiedColumnKey = src_.lastModifiedColumnKey;
      dst_.visibilityColumnKey = src_.visibilityColumnKey;
      dst_.ownerColumnKey = src_.ownerColumnKey;
      dst_.contentLinkColumnKey = src_.contentLinkColumnKey;
    }
  }
}
