/*
 * Realm proxy for an embedded object type with two string fields (title, id) and three object
 * links (contentType, rootParentType, parentLink), which reads and writes a native row through its
 * ProxyState. The static initializer builds the schema description, and a_2 maps the same five
 * property names to column keys. C copies a source object into a realm as a new row and then
 * copies its links; D rewrites an existing embedded object from new values.
 * realm$injectObjectContext must bind realm, row and column info before any accessor runs. Setters
 * take a different path while the proxy is under construction.
 */
package io.realm;

import androidx.activity.result.d_2;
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
import music.content_api.db.contentlink.EmbeddedRealmRecommendationContentLink;
import music.content_api.db.contentlink.RealmContentType;
import app.di3.ModuleRegistry;

public final class q4_2 extends EmbeddedRealmRecommendationContentLink
  implements RealmObjectProxy {

    /**
     * Schema for this type, built once in the static initializer from five property entries whose
     * names match those looked up in a_2.
     */
    public static final OsObjectSchemaInfo c;

    /**
     * Column keys used by every accessor: e title, f id, g contentType, h rootParentType, i
     * parentLink. It is set by realm$injectObjectContext.
     */
    public a_2 a;

    /**
     * Holds the realm, row, default-value flag and excluded field names for this proxy. It stays
     * null until realm$injectObjectContext fills it.
     */
    public ProxyState<EmbeddedRealmRecommendationContentLink> b;

    public q4_2() {
        // Every setter branches on b.underConstruction, and this call ends that phase for b.
        b.setConstructionFinished();
    }

    public static EmbeddedRealmRecommendationContentLink C(Realm realm, a_2 columnInfo, EmbeddedRealmRecommendationContentLink object, boolean update, HashMap cache, Set flags) {
        // Frozen proxies never take the early return below and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                // An object bound to a realm on another thread can't be reused or read here, so
                // the copy fails at once.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // This is the same configuration value that equals calls path; a match means the
                // object already lives in this realm and is returned as is.
                if (otherRealm.configuration.c.equals(realm.configuration.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext thacontext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        // The cache maps each source object to its copy, so an object reached twice through links
        // is copied only once.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (EmbeddedRealmRecommendationContentLink) cachedRealmObject;
        }
        EmbeddedRealmRecommendationContentLink realmObject = null;
        RealmObjectProxy cachedRealmObjectProxy  = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObjectProxy  != null) {
            realmObject = (EmbeddedRealmRecommendationContentLink) cachedRealmObjectProxy ;
        } else {
            final Table table = realm.r0(EmbeddedRealmRecommendationContentLink.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, object.realmGet$title());
            builder.addString(columnInfo.f, object.realmGet$id());
            // Only the two string columns go into the new row here; links are set afterwards
            // through the proxy, because embedded children are created under this row.
            final UncheckedRow row = builder.createNewObject();

            // Bind the new row to a fresh proxy instance
            final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
            final RealmSchema schema = realm.H;
            // realm$injectObjectContext reads realm, row, column info and excluded fields from
            // this same context. Filling it just before new q4_2() and clearing it right after
            // binds the proxy to the new row without leaking it to later objects.
            objectContext.set(realm, row, schema.b(EmbeddedRealmRecommendationContentLink.class), false, Collections.emptyList());
            final q4_2 proxy = new q4_2();
            realmObject = proxy;
            objectContext.clear();
            // The copy is cached before its links are followed, so a link cycle that leads back to
            // this source finds the copy instead of recursing.
            cache.put(object, realmObject);

            final RealmContentType contentTypeObj = object.realmGet$contentType();
            if (contentTypeObj == null) {
                proxy.realmSet$contentType(null);
            } else {
                final RealmContentType cachecontentType = (RealmContentType) cache.get(contentTypeObj);
                if (cachecontentType != null) {
                    proxy.realmSet$contentType(cachecontentType);
                } else {
                    // contentType is linked, not embedded: an uncopied target is copied with
                    // w4_2.C using RealmContentType's column info, and the result becomes the
                    // link.
                    proxy.realmSet$contentType(w4_2.C(realm, (w4_2.a_2) schema.b(RealmContentType.class), contentTypeObj, cache, flags));
                }
            }

            final EmbeddedRealmRootParentType rootParentTypeObj = object.realmGet$rootParentType();
            if (rootParentTypeObj == null) {
                proxy.realmSet$rootParentType(null);
            } else {
                final EmbeddedRealmRootParentType cacherootParentType = (EmbeddedRealmRootParentType) cache.get(rootParentTypeObj);
                if (cacherootParentType != null) {
                    // An embedded object may have only one parent, so finding it already in the
                    // cache means another object copied it first.
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "rootParentType" + ".toString()");
                }
                // The embedded child is created at column h of the new row before its values are
                // copied. It is cached first, so i3_2.G can find it if the graph loops back.
                final i3_2 rootParentTypeProxy = d_2.d(realm, EmbeddedRealmRootParentType.class, proxy.b.row.k(columnInfo.h, RealmFieldType.OBJECT), realm);
                cache.put(rootParentTypeObj, rootParentTypeProxy);
                i3_2.G(realm, rootParentTypeObj, rootParentTypeProxy, flags);
            }

            final EmbeddedRealmContentLinkContainer parentLinkObj = object.realmGet$parentLink();
            if (parentLinkObj == null) {
                proxy.realmSet$parentLink(null);
            } else {
                final EmbeddedRealmContentLinkContainer cacheparentLink = (EmbeddedRealmContentLinkContainer) cache.get(parentLinkObj);
                if (cacheparentLink != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "parentLink" + ".toString()");
                }
                // Same steps as rootParentType, but at column i, and the values are filled by
                // c4_2.G.
                final c4_2 parentLinkProxy = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class, proxy.b.row.k(columnInfo.i, RealmFieldType.OBJECT), realm);
                cache.put(parentLinkObj, parentLinkProxy);
                c4_2.G(realm, parentLinkObj, parentLinkProxy, flags);
            }
        }
        return realmObject;
    }

    /**
     * Rewrites the existing embedded object realmObject from newObject. String and contentType
     * values are gathered in a builder, while each embedded link gets a fresh child created under
     * realmObject's row and filled right away. The builder is applied to the existing row last.
     */
    public static void D(Realm realm, EmbeddedRealmRecommendationContentLink newObject, EmbeddedRealmRecommendationContentLink realmObject, HashMap cache, Set flags) {
        final a_2 columnInfo = (a_2) realm.H.b(EmbeddedRealmRecommendationContentLink.class);
        final OsObjectBuilder builder = new OsObjectBuilder(realm.r0(EmbeddedRealmRecommendationContentLink.class), flags);
        // Add all non-"object reference" fields
        builder.addString(columnInfo.e, newObject.realmGet$title());
                  builder.addString(columnInfo.f, newObject.realmGet$id());
                  final RealmContentType contentTypeObj = newObject.realmGet$contentType();
            if (contentTypeObj == null) {
                // A null source link is written as an explicit null, so the update clears any link
                // the row held before.
                builder.addNull(columnInfo.g);
            } else {
                final RealmContentType cachecontentType = (RealmContentType) cache.get(contentTypeObj);
                if (cachecontentType != null) {
                    // A target already copied during this operation is reused, so the link points
                    // at that copy and the target is not copied again.
                    builder.L(columnInfo.g, cachecontentType);
                } else {
                    builder.L(columnInfo.g, w4_2.C(realm, (w4_2.a_2) realm.H.b(RealmContentType.class), contentTypeObj, cache, flags));
              }
        }
        final EmbeddedRealmRootParentType rootParentTypeObj = newObject.realmGet$rootParentType();
              if (rootParentTypeObj == null) {
                  builder.addNull(columnInfo.h);
              } else {
                  final EmbeddedRealmRootParentType cacherootParentType = (EmbeddedRealmRootParentType) cache.get(rootParentTypeObj);
                  if (cacherootParentType != null) {
                      // As in C, an embedded source found in the cache already has a parent and
                      // can't be given a second one.
                      throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "rootParentType" + ".toString()");
                  } else {
                      final i3_2 rootParentTypeProxy = d_2.d(realm, EmbeddedRealmRootParentType.class, ((RealmObjectProxy) realmObject).realmGet$proxyState().row.k(columnInfo.h, RealmFieldType.OBJECT), realm);
                      cache.put(rootParentTypeObj, rootParentTypeProxy);
                      i3_2.G(realm, rootParentTypeObj, rootParentTypeProxy, flags);
                  }
              }
          final EmbeddedRealmContentLinkContainer parentLinkObj = newObject.realmGet$parentLink();
                if (parentLinkObj == null) {
                    builder.addNull(columnInfo.i);
                } else {
                    final EmbeddedRealmContentLinkContainer cacheparentLink = (EmbeddedRealmContentLinkContainer) cache.get(parentLinkObj);
                    if (cacheparentLink != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cache" + "parentLink" + ".toString()");
                    } else {
                        final c4_2 parentLinkProxy = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class, ((RealmObjectProxy) realmObject).realmGet$proxyState().row.k(columnInfo.i, RealmFieldType.OBJECT), realm);
                        cache.put(parentLinkObj, parentLinkProxy);
                        c4_2.G(realm, parentLinkObj, parentLinkProxy, flags);
                    }
                }

        // Writes the collected title, id and contentType values into realmObject's existing row
        // rather than into a new one.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
    }

    /**
     * Two proxies are equal only when path, frozen state, version ID, table name and the value of
     * row.X() all match. For example, a frozen and a live proxy of the same row compare unequal.
     */
    @Override
    @SuppressWarnings("cast")
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        q4_2 aEmbeddedRealmRecommendationContentLink = (q4_2)obj;

        final BaseRealm realm = b.realm;
        final BaseRealm otherRealm = aEmbeddedRealmRecommendationContentLink.b.realm;
        final String path = realm.configuration.c;
        final String otherPath = otherRealm.configuration.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Views of the same realm at different versions are treated as different objects, even for
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = b.row.getTable().getName();
        String otherTableName = aEmbeddedRealmRecommendationContentLink.b.row.getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // This is the last check; when the row values match, every earlier field agreed as well.
        if (b.row.X() != aEmbeddedRealmRecommendationContentLink.b.row.X()) {
            return false;
        }

        return true;
    }

    /**
     * Combines path, table name and row value with the 17/31 scheme. Frozen state and version are
     * left out, so equal proxies always hash alike, while unequal ones may collide.
     */
    @Override
    public final int hashCode() {
        String path = b.realm.configuration.c;
        String tableName = b.row.getTable().getName();
        long rowIndex = b.row.X();

        // With a null path, a null table name and row value 5: 17, then 527, then 16337, then
        // 31*16337+5 = 506452.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit value into an int by XORing its high half into its low half. For
        // example, 5 stays 5, and 2^32 becomes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Holds one column key per property of this type. C, D and all accessors address columns only
     * through these keys.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        public a_2(OsSchemaInfo schemaInfo) {
            // The first argument matches the five addColumnDetails calls below.
            super(5, true);
            // The name must match the one given to the schema builder in the static initializer,
            // or no schema is found for this type.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EmbeddedRealmRecommendationContentLink");
            this.e = addColumnDetails("title", "title", objectSchemaInfo);
            this.f = addColumnDetails("id", "id", objectSchemaInfo);
            this.g = addColumnDetails("contentType", "contentType", objectSchemaInfo);
            this.h = addColumnDetails("rootParentType", "rootParentType", objectSchemaInfo);
            this.i = addColumnDetails("parentLink", "parentLink", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final a_2 src = (a_2) rawSrcColumnInfo;
            final a_2 dst = (a_2) rawDstColumnInfo;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

    @Override
    public final String realmGet$title() {
          // Checks the realm before the native read, so reading from a realm that is no longer
          // valid fails here.
          b.realm.checkIfValid();
          return b.row.getString(a.e);
      }

              @Override
              public final void realmSet$title(String value) {
          // While the proxy is under construction, a setter writes only when default values are
          // accepted; otherwise the call is silently ignored.
          if (b.underConstruction) {
              if (!b.acceptDefaultValue) {
                          return;
                  }
                  final Row row = b.row;
                    if (value == null) {
                          // During construction the write goes through the row's table, addressed
                          // by column key and row.X(), instead of the row's own setters.
                          row.getTable().F(a.e, row.X());
                      } else {
                          row.getTable().G(a.e, row.X(), value);
                      }
                  return;
              }

          b.realm.checkIfValid();
          // A null title becomes a null cell, not an empty string.
          if (value == null) {
              b.row.setNull(a.e);
              return;
          }
          b.row.setString(a.e, value);
          }
    @Override
    public final String realmGet$id() {
          b.realm.checkIfValid();
          return b.row.getString(a.f);
      }

              @Override
              public final void realmSet$id(String value) {
          // Same construction rules as realmSet$title, applied to the id column.
          if (b.underConstruction) {
              if (!b.acceptDefaultValue) {
                          return;
                  }
                  final Row row = b.row;
                    if (value == null) {
                          row.getTable().F(a.f, row.X());
                      } else {
                          row.getTable().G(a.f, row.X(), value);
                      }
                  return;
              }

          b.realm.checkIfValid();
          // A null id becomes a null cell rather than throwing.
          if (value == null) {
              b.row.setNull(a.f);
              return;
          }
          b.row.setString(a.f, value);
          }
    @Override
    public final RealmContentType realmGet$contentType() {
        b.realm.checkIfValid();
            // A null link is reported as null without touching the target table.
            if (b.row.isNullLink(a.g)) {
                return null;
            }
        // The target object is looked up by the key stored in column g.
        return (RealmContentType) b.realm.G(RealmContentType.class, b.row.getLink(a.g), Collections.emptyList());
        }

              @Override
              public final void realmSet$contentType(RealmContentType value) {
                  final BaseRealm realmBase = b.realm;
                  final Realm realm = (Realm) realmBase;
          if (b.underConstruction) {
              if (!b.acceptDefaultValue) {
                          return;
                  }
                  // Excluded field names come from the context given at injection, so a listed
                  // field keeps whatever the row already holds.
                  if (b.excludeFields.contains("contentType")) {
                          return;
                  }
                  if (value != null && !RealmObject.isManaged(value)) {
                      // An unmanaged value is replaced by the result of realm.b0 before linking,
                      // since the link needs the target's proxy row.
                      value = realm.b0(value);
                  }
                  final Row row = b.row;
                    if (value == null) {
                          row.nullifyLink(a.g);
                      } else {
                          b.checkValidObject(value);
                          // The link stores the target's row value, taken from the target's proxy
                          // state.
                          row.getTable().D(a.g, row.X(), ((RealmObjectProxy) value).realmGet$proxyState().row.X());
                      }
                  return;
              }

          b.realm.checkIfValid();
          if (value == null) {
              b.row.nullifyLink(a.g);
              return;
          }
          // Outside construction no conversion is done: the value is checked, then cast to
          // RealmObjectProxy, so an unmanaged value can't be linked here.
          b.checkValidObject(value);
          b.row.setLink(a.g, ((RealmObjectProxy) value).realmGet$proxyState().row.X());
          }
    @Override
    public final EmbeddedRealmRootParentType realmGet$rootParentType() {
        b.realm.checkIfValid();
            if (b.row.isNullLink(a.h)) {
                return null;
            }
        return (EmbeddedRealmRootParentType) b.realm.G(EmbeddedRealmRootParentType.class, b.row.getLink(a.h), Collections.emptyList());
        }

        @Override
        public final void realmSet$rootParentType(EmbeddedRealmRootParentType value) {
            final BaseRealm realmBase = b.realm;
            final Realm realm = (Realm) realmBase;
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            // An excluded rootParentType is left untouched even when a value is given.
            if (b.excludeFields.contains("rootParentType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Embed first to get an embedded proxy object, then copy the values into it.
                final EmbeddedRealmRootParentType proxyValue = realm.i0(EmbeddedRealmRootParentType.class, this, "rootParentType");
                // The unmanaged value itself is never linked; its fields are copied into a new
                // embedded proxy, and that proxy is linked.
                new HashMap<>();
                i3_2.G(realm, value, proxyValue, Collections.EMPTY_SET);
                value = proxyValue; // Use the proxy from now on.
            }
            final Row row = b.row;
              if (value == null) {
                row.nullifyLink(a.h);
            } else {
                b.checkValidObject(value);
                row.getTable().D(a.h, row.X(), ((RealmObjectProxy) value).realmGet$proxyState().row.X());
            }
            return;
        }

        b.realm.checkIfValid();
        if (value == null) {
            b.row.nullifyLink(a.h);
            return;
        }
        // Only managed values are checked. Unmanaged ones are accepted, because their fields are
        // copied rather than linked.
        if (RealmObject.isManaged(value)) {
            b.checkValidObject(value);
        }
        // The value is always copied into a newly embedded object.
        final EmbeddedRealmRootParentType proxyValue = realm.i0(EmbeddedRealmRootParentType.class, this, "rootParentType"); // Embed first to get an embedded proxy object.
        // This branch makes no setLink call; the embedded object created by realm.i0 takes the
        // place of the old value, and i3_2.G then fills it.
        new HashMap<>();
        i3_2.G(realm, value, proxyValue, Collections.EMPTY_SET); // Copy the values into the embedded object.
            }
    @Override
    public final EmbeddedRealmContentLinkContainer realmGet$parentLink() {
        b.realm.checkIfValid();
            if (b.row.isNullLink(a.i)) {
                return null;
            }
        return (EmbeddedRealmContentLinkContainer) b.realm.G(EmbeddedRealmContentLinkContainer.class, b.row.getLink(a.i), Collections.emptyList());
        }

        @Override
        public final void realmSet$parentLink(EmbeddedRealmContentLinkContainer value) {
            final BaseRealm realmBase = b.realm;
            final Realm realm = (Realm) realmBase;
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) {
                return;
            }
            // Same construction rules as realmSet$rootParentType, applied to the parentLink field.
            if (b.excludeFields.contains("parentLink")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Embed first to get an embedded proxy object, then copy the values into it.
                final EmbeddedRealmContentLinkContainer proxyValue = realm.i0(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
                // The embedded proxy is filled with c4_2.G and then linked in place of the
                // unmanaged value.
                new HashMap<>();
                c4_2.G(realm, value, proxyValue, Collections.EMPTY_SET);
                value = proxyValue; // Use the proxy from now on.
            }
            final Row row = b.row;
              if (value == null) {
                row.nullifyLink(a.i);
            } else {
                b.checkValidObject(value);
                row.getTable().D(a.i, row.X(), ((RealmObjectProxy) value).realmGet$proxyState().row.X());
            }
            return;
        }

        b.realm.checkIfValid();
        if (value == null) {
            b.row.nullifyLink(a.i);
            return;
        }
        // As in realmSet$rootParentType, a managed value is checked but still copied into a new
        // embedded object.
        if (RealmObject.isManaged(value)) {
            b.checkValidObject(value);
        }
        // The value is always copied into a newly embedded object.
        final EmbeddedRealmContentLinkContainer proxyValue = realm.i0(EmbeddedRealmContentLinkContainer.class, this, "parentLink"); // Embed first to get an embedded proxy object.
        new HashMap<>();
        c4_2.G(realm, value, proxyValue, Collections.EMPTY_SET); // Copy the values into the embedded object.
            }
    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // A deleted or closed object gives a fixed text instead of reading the row, which would
        // fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EmbeddedRealmRecommendationContentLink = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentType:");
        // Links are shown only by their target type name or "null", never by their contents, so
        // printing can't follow links into a cycle.
        stringBuilder.append(realmGet$contentType() != null ? "RealmContentType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rootParentType:");
        stringBuilder.append(realmGet$rootParentType() != null ? "EmbeddedRealmRootParentType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentLink:");
        // The builder, the parentLink label and the closing "}]" are passed together to
        // android.support.v4.media.a_2.m, which builds the returned text.
        return android.support.v4.media.a_2.m(stringBuilder, realmGet$parentLink() != null ? "EmbeddedRealmContentLinkContainer" : "null", "}]");
    }

    static {
        // The property count 5 matches the five entries added below. The names given here are the
        // ones a_2 looks up and the setters check against excludeFields.
        final OsObjectSchemaInfo.Builder objectSchemaInfoBuilder_0 = new OsObjectSchemaInfo.Builder("EmbeddedRealmRecommendationContentLink", true, 5);
                objectSchemaInfoBuilder_0.b("title", RealmFieldType.STRING, false, false);
                objectSchemaInfoBuilder_0.b("id", RealmFieldType.STRING, false, false);
                // The three link entries name their target types by class name, unlike the two
                // string entries.
                objectSchemaInfoBuilder_0.a("contentType", RealmFieldType.OBJECT, "RealmContentType");
                objectSchemaInfoBuilder_0.a("rootParentType", RealmFieldType.OBJECT, "EmbeddedRealmRootParentType");
                objectSchemaInfoBuilder_0.a("parentLink", RealmFieldType.OBJECT, "EmbeddedRealmContentLinkContainer");
                c = objectSchemaInfoBuilder_0.d();
        }

    @Override
    public final void realm$injectObjectContext() {
        // An existing proxy state is never replaced, so calling this again leaves the proxy bound
        // to its first row.
        if (this.b != null) {
            return;
        }

        // This reads the same context that C fills just before creating a proxy.
        final BaseRealm.RealmObjectContext realmThreadContext_0 = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        this.a = (a_2) realmThreadContext_0.columnInfo;
        this.b = new ProxyState<EmbeddedRealmRecommendationContentLink>(this);
        b.realm = realmThreadContext_0.realm;
        b.row = realmThreadContext_0.row;
        b.acceptDefaultValue = realmThreadContext_0.acceptDefaultValue;
        b.excludeFields = realmThreadContext_0.excludeFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // C, D and the setters call this on other proxies to reach their realm and row.
        return b;
    }
}
