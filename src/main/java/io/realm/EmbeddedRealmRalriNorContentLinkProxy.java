/*
 * Proxy through which an embedded content-link object is read and written, with two nullable
 * string columns (title, id) and two embedded-object link columns (rootParentType, parentLink). A
 * static schema description and a column-info class map each property name to a column key, and
 * every getter and setter goes through proxyState.row using those keys. Static helpers move
 * unmanaged values into a Realm, either through object builders (copyOrUpdate, update) or by
 * writing native table cells directly (insert, insertOrUpdate). Each of these helpers keeps a map
 * of source objects already handled, so a nested embedded object reached a second time is
 * rejected. newInstanceFromRow fills the thread's object context before construction, so that
 * realm$injectObjectContext can set proxyState before the constructor body uses it.
 */
package io.realm;

import app.di3.ModuleRegistry;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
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
import music.content_api.db.contentlink.EmbeddedRealmRalriNorContentLink;

public final class EmbeddedRealmRalriNorContentLinkProxy extends EmbeddedRealmRalriNorContentLink implements RealmObjectProxy {
    /**
     * Built once in the static block below and describes the four persisted properties of this
     * type.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys used by every accessor. They are taken from the object context in
     * realm$injectObjectContext, not computed here.
     */
    public EmbeddedRealmRalriNorContentLinkColumnInfo columnInfo;
    /**
     * Holds the Realm, the backing row and the construction flags. It stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<EmbeddedRealmRalriNorContentLink> proxyState;

    static {
        // The class name must match the one looked up in the column-info constructor. The count 4
        // matches the four properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmbeddedRealmRalriNorContentLink", true, 4);
        builder.b("title", RealmFieldType.STRING, false, false);
        builder.b("id", RealmFieldType.STRING, false, false);
        builder.a("rootParentType", RealmFieldType.OBJECT, "EmbeddedRealmRootParentType");
        builder.a("parentLink", RealmFieldType.OBJECT, "EmbeddedRealmContentLinkContainer");
        schemaInfo = builder.d();
    }

    /**
     * Resolves the column key of each property by name from the live schema, so the accessors
     * never depend on the order in which properties were registered.
     */
    public static final class EmbeddedRealmRalriNorContentLinkColumnInfo extends ColumnInfo {
        public long idIndex;
        public long parentLinkIndex;
        public long rootParentTypeIndex;
        public long titleIndex;

        public EmbeddedRealmRalriNorContentLinkColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the number of columns registered in this constructor.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EmbeddedRealmRalriNorContentLink");
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.rootParentTypeIndex = addColumnDetails("rootParentType", "rootParentType", objectSchemaInfo);
            this.parentLinkIndex = addColumnDetails("parentLink", "parentLink", objectSchemaInfo);
        }

        /**
         * Copies the keys field by field. Both arguments must be instances of this class, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo source, ColumnInfo target) {
            EmbeddedRealmRalriNorContentLinkColumnInfo sourceInfo = (EmbeddedRealmRalriNorContentLinkColumnInfo) source;
            EmbeddedRealmRalriNorContentLinkColumnInfo targetInfo = (EmbeddedRealmRalriNorContentLinkColumnInfo) target;
            targetInfo.titleIndex = sourceInfo.titleIndex;
            targetInfo.idIndex = sourceInfo.idIndex;
            targetInfo.rootParentTypeIndex = sourceInfo.rootParentTypeIndex;
            targetInfo.parentLinkIndex = sourceInfo.parentLinkIndex;
        }
    }

    public EmbeddedRealmRalriNorContentLinkProxy() {
        // proxyState must already be non-null here, which requires realm$injectObjectContext to
        // have run during construction. Otherwise this throws NullPointerException.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies a source object into realm and returns the result. A live, unfrozen proxy from the
     * same file on the same thread is returned as is. A live proxy from another thread throws.
     * Anything else gets a new row holding title and id, wrapped in a proxy. Each non-null link
     * then gets a new embedded row inside that row, filled from the source's nested object. The
     * map tracks source objects already copied across the whole copy.
     */
    public static EmbeddedRealmRalriNorContentLink copyOrUpdate(Realm realm, EmbeddedRealmRalriNorContentLinkColumnInfo embeddedRealmRalriNorContentLinkColumnInfo, EmbeddedRealmRalriNorContentLink embeddedRealmRalriNorContentLink, HashMap<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (embeddedRealmRalriNorContentLink instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) embeddedRealmRalriNorContentLink;
            // Frozen objects and objects with no Realm skip these checks and are always copied.
            if (!RealmObject.isFrozen(embeddedRealmRalriNorContentLink) && realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return embeddedRealmRalriNorContentLink;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source that was already copied earlier in this pass returns its earlier copy instead
        // of a second row.
        RealmObjectProxy cachedProxy = map.get(embeddedRealmRalriNorContentLink);
        if (cachedProxy != null) {
            return (EmbeddedRealmRalriNorContentLink) cachedProxy;
        }
        RealmObjectProxy cachedCopy = map.get(embeddedRealmRalriNorContentLink);
        if (cachedCopy != null) {
            return (EmbeddedRealmRalriNorContentLink) cachedCopy;
        }
        // The import flags are passed to the builder as given.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(EmbeddedRealmRalriNorContentLink.class), set);
        osObjectBuilder.addString(embeddedRealmRalriNorContentLinkColumnInfo.titleIndex, embeddedRealmRalriNorContentLink.getTitle());
        osObjectBuilder.addString(embeddedRealmRalriNorContentLinkColumnInfo.idIndex, embeddedRealmRalriNorContentLink.getId());
        UncheckedRow createNewObject = osObjectBuilder.createNewObject();
        EmbeddedRealmRalriNorContentLinkProxy newInstanceFromRow = newInstanceFromRow(realm, createNewObject);
        // The copy is recorded before its links are followed, so later lookups of this source
        // during the same pass find it.
        map.put(embeddedRealmRalriNorContentLink, newInstanceFromRow);
        EmbeddedRealmRootParentType realmGet$rootParentType = embeddedRealmRalriNorContentLink.getRootParentType();
        if (realmGet$rootParentType == null) {
            newInstanceFromRow.setRootParentType(null);
        } else {
            EmbeddedRealmRootParentType embeddedRealmRootParentType = (EmbeddedRealmRootParentType) map.get(realmGet$rootParentType);
            // A nested object that is already in the map was copied under some other parent.
            // Embedded objects may have only one parent, so this aborts the copy.
            if (embeddedRealmRootParentType != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherootParentType.toString()");
            }
            // The embedded row is created inside the new row's rootParentType column, which makes
            // this row its only owner. The source and the new copy are then passed to i3_2.G.
            i3_2 rootParentTypeCopy = androidx.activity.result.d_2.d(realm, EmbeddedRealmRootParentType.class, newInstanceFromRow.proxyState.row.createEmbeddedObject(embeddedRealmRalriNorContentLinkColumnInfo.rootParentTypeIndex, RealmFieldType.OBJECT), realm);
            map.put(realmGet$rootParentType, rootParentTypeCopy);
            i3_2.G(realm, realmGet$rootParentType, rootParentTypeCopy, set);
        }
        EmbeddedRealmContentLinkContainer realmGet$parentLink = embeddedRealmRalriNorContentLink.getParentLink();
        if (realmGet$parentLink == null) {
            newInstanceFromRow.setParentLink(null);
        } else {
            // Same one-parent rule as rootParentType, applied to the parentLink object.
            EmbeddedRealmContentLinkContainer embeddedRealmContentLinkContainer = (EmbeddedRealmContentLinkContainer) map.get(realmGet$parentLink);
            if (embeddedRealmContentLinkContainer != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheparentLink.toString()");
            }
            // Like rootParentType, but the row is created in the parentLink column and handed to
            // c4_2.G.
            c4_2 parentLinkCopy = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class, newInstanceFromRow.proxyState.row.createEmbeddedObject(embeddedRealmRalriNorContentLinkColumnInfo.parentLinkIndex, RealmFieldType.OBJECT), realm);
            map.put(realmGet$parentLink, parentLinkCopy);
            c4_2.G(realm, realmGet$parentLink, parentLinkCopy, set);
        }
        return newInstanceFromRow;
    }

    /**
     * Writes the source directly into native tables as a new embedded row under the parent given
     * by table, parentObjectKey and parentColumnKey. No proxy is returned. Null strings are
     * skipped and keep the column's default. Non-null links are inserted by i3_2.D or c4_2.D, with
     * the new row as parent. For example, title "A" with a null id only writes the title cell.
     */
    public static void insert(Realm realm, Table table, long parentColumnKey, long parentObjectKey, EmbeddedRealmRalriNorContentLink embeddedRealmRalriNorContentLink, HashMap<RealmModel, Long> hashMap) {
        Table table2 = realm.getTable(EmbeddedRealmRalriNorContentLink.class);
        long tableNativePtr = table2.nativeTableRefPtr;
        EmbeddedRealmRalriNorContentLinkColumnInfo embeddedRealmRalriNorContentLinkColumnInfo = (EmbeddedRealmRalriNorContentLinkColumnInfo) realm.schema.getColumnInfo(EmbeddedRealmRalriNorContentLink.class);
        // The parent object key comes before the column key in this call, which is the reverse of
        // this method's parameter order.
        long createEmbeddedObject = OsObject.createEmbeddedObject(table, parentObjectKey, parentColumnKey);
        // The new row's key is stored under the source object. Nested calls use this map to detect
        // an object reached twice.
        hashMap.put(embeddedRealmRalriNorContentLink, Long.valueOf(createEmbeddedObject));
        String realmGet$title = embeddedRealmRalriNorContentLink.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, embeddedRealmRalriNorContentLinkColumnInfo.titleIndex, createEmbeddedObject, realmGet$title, false);
        }
        String realmGet$id = embeddedRealmRalriNorContentLink.getId();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, embeddedRealmRalriNorContentLinkColumnInfo.idIndex, createEmbeddedObject, realmGet$id, false);
        }
        EmbeddedRealmRootParentType realmGet$rootParentType = embeddedRealmRalriNorContentLink.getRootParentType();
        if (realmGet$rootParentType != null) {
            Long cacheItemIndex = hashMap.get(realmGet$rootParentType);
            // No entry means this nested object has not been inserted yet, so it is inserted with
            // the new row as its parent.
            if (cacheItemIndex == null) {
                i3_2.D(realm, table2, embeddedRealmRalriNorContentLinkColumnInfo.rootParentTypeIndex, createEmbeddedObject, realmGet$rootParentType, hashMap);
            } else {
                // The key already stored for the nested object is put into the message of the
                // thrown exception.
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheItemIndex, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        }
        EmbeddedRealmContentLinkContainer realmGet$parentLink = embeddedRealmRalriNorContentLink.getParentLink();
        if (realmGet$parentLink != null) {
            Long cacheItemIndex = hashMap.get(realmGet$parentLink);
            if (cacheItemIndex == null) {
                c4_2.D(realm, table2, embeddedRealmRalriNorContentLinkColumnInfo.parentLinkIndex, createEmbeddedObject, realmGet$parentLink, hashMap);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheItemIndex, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        }
    }

    /**
     * Same flow as insert, except that null values are written explicitly: null strings become
     * null cells and null links are nullified. The new row therefore matches the source in every
     * column. The branch is taken unless the source is a live, unfrozen proxy whose Realm has this
     * Realm's canonical path.
     */
    public static void insertOrUpdate(Realm realm, Table table, long parentColumnKey, long parentObjectKey, EmbeddedRealmRalriNorContentLink embeddedRealmRalriNorContentLink, HashMap<RealmModel, Long> map) {
        if (!(embeddedRealmRalriNorContentLink instanceof RealmObjectProxy) || RealmObject.isFrozen(embeddedRealmRalriNorContentLink) || ((RealmObjectProxy) embeddedRealmRalriNorContentLink).realmGet$proxyState().realm == null || !((RealmObjectProxy) embeddedRealmRalriNorContentLink).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            Table table2 = realm.getTable(EmbeddedRealmRalriNorContentLink.class);
            long tableNativePtr = table2.nativeTableRefPtr;
            EmbeddedRealmRalriNorContentLinkColumnInfo embeddedRealmRalriNorContentLinkColumnInfo = (EmbeddedRealmRalriNorContentLinkColumnInfo) realm.schema.getColumnInfo(EmbeddedRealmRalriNorContentLink.class);
            long createEmbeddedObject = OsObject.createEmbeddedObject(table, parentObjectKey, parentColumnKey);
            map.put(embeddedRealmRalriNorContentLink, Long.valueOf(createEmbeddedObject));
            String realmGet$title = embeddedRealmRalriNorContentLink.getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, embeddedRealmRalriNorContentLinkColumnInfo.titleIndex, createEmbeddedObject, realmGet$title, false);
            } else {
                // Unlike insert, a null title is written as an explicit null.
                Table.nativeSetNull(tableNativePtr, embeddedRealmRalriNorContentLinkColumnInfo.titleIndex, createEmbeddedObject, false);
            }
            String realmGet$id = embeddedRealmRalriNorContentLink.getId();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, embeddedRealmRalriNorContentLinkColumnInfo.idIndex, createEmbeddedObject, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, embeddedRealmRalriNorContentLinkColumnInfo.idIndex, createEmbeddedObject, false);
            }
            EmbeddedRealmRootParentType realmGet$rootParentType = embeddedRealmRalriNorContentLink.getRootParentType();
            if (realmGet$rootParentType != null) {
                Long cacheItemIndex = map.get(realmGet$rootParentType);
                if (cacheItemIndex == null) {
                    i3_2.E(realm, table2, embeddedRealmRalriNorContentLinkColumnInfo.rootParentTypeIndex, createEmbeddedObject, realmGet$rootParentType, map);
                } else {
                    throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheItemIndex, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                }
            } else {
                // A missing nested object clears the link instead of leaving it untouched.
                Table.nativeNullifyLink(tableNativePtr, embeddedRealmRalriNorContentLinkColumnInfo.rootParentTypeIndex, createEmbeddedObject);
            }
            EmbeddedRealmContentLinkContainer realmGet$parentLink = embeddedRealmRalriNorContentLink.getParentLink();
            if (realmGet$parentLink != null) {
                Long cacheItemIndex = map.get(realmGet$parentLink);
                if (cacheItemIndex == null) {
                    c4_2.E(realm, table2, embeddedRealmRalriNorContentLinkColumnInfo.parentLinkIndex, createEmbeddedObject, realmGet$parentLink, map);
                } else {
                    throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheItemIndex, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                }
            } else {
                // Same clearing as for rootParentType, applied to the parentLink column.
                Table.nativeNullifyLink(tableNativePtr, embeddedRealmRalriNorContentLinkColumnInfo.parentLinkIndex, createEmbeddedObject);
            }
        } else {
            // Already managed by this Realm: only the row key is read.
            ((RealmObjectProxy) embeddedRealmRalriNorContentLink).realmGet$proxyState().row.getObjectKey();
        }
    }

    /**
     * Wraps an existing row in a new proxy. The realm, the row, this type's column info,
     * acceptDefaultValue false and an empty exclude list are placed in the thread-local object
     * context. The constructor then picks them up through realm$injectObjectContext.
     */
    public static EmbeddedRealmRalriNorContentLinkProxy newInstanceFromRow(BaseRealm baseRealm, UncheckedRow uncheckedRow) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(baseRealm, uncheckedRow, baseRealm.getSchema().getColumnInfo(EmbeddedRealmRalriNorContentLink.class), false, Collections.emptyList());
        EmbeddedRealmRalriNorContentLinkProxy embeddedRealmRalriNorContentLinkProxy = new EmbeddedRealmRalriNorContentLinkProxy();
        // Clearing the context after construction keeps a later proxy construction from picking up
        // this row by mistake.
        objectContext.clear();
        return embeddedRealmRalriNorContentLinkProxy;
    }

    /**
     * Overwrites managedObject with the values of object. managedObject must be a
     * RealmObjectProxy, because it is cast to one. Strings and null links are staged in the
     * builder and written together at the end. A non-null link instead gets a new embedded row
     * created at once in managedObject's row, which is filled from the source before the builder
     * is applied.
     */
    public static void update(Realm realm, EmbeddedRealmRalriNorContentLink object, EmbeddedRealmRalriNorContentLink managedObject, HashMap<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        EmbeddedRealmRalriNorContentLinkColumnInfo embeddedRealmRalriNorContentLinkColumnInfo = (EmbeddedRealmRalriNorContentLinkColumnInfo) realm.schema.getColumnInfo(EmbeddedRealmRalriNorContentLink.class);
        Table table = realm.getTable(EmbeddedRealmRalriNorContentLink.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(embeddedRealmRalriNorContentLinkColumnInfo.titleIndex, object.getTitle());
        osObjectBuilder.addString(embeddedRealmRalriNorContentLinkColumnInfo.idIndex, object.getId());
        EmbeddedRealmRootParentType realmGet$rootParentType = object.getRootParentType();
        if (realmGet$rootParentType == null) {
            osObjectBuilder.addNull(embeddedRealmRalriNorContentLinkColumnInfo.rootParentTypeIndex);
        } else {
            // Same one-parent rule as in copyOrUpdate: a nested object already in the map aborts
            // the update.
            if ((EmbeddedRealmRootParentType) map.get(realmGet$rootParentType) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherootParentType.toString()");
            }
            i3_2 rootParentTypeCopy = androidx.activity.result.d_2.d(realm, EmbeddedRealmRootParentType.class, ((RealmObjectProxy) managedObject).realmGet$proxyState().row.createEmbeddedObject(embeddedRealmRalriNorContentLinkColumnInfo.rootParentTypeIndex, RealmFieldType.OBJECT), realm);
            map.put(realmGet$rootParentType, rootParentTypeCopy);
            i3_2.G(realm, realmGet$rootParentType, rootParentTypeCopy, set);
        }
        EmbeddedRealmContentLinkContainer realmGet$parentLink = object.getParentLink();
        if (realmGet$parentLink == null) {
            osObjectBuilder.addNull(embeddedRealmRalriNorContentLinkColumnInfo.parentLinkIndex);
        } else {
            if ((EmbeddedRealmContentLinkContainer) map.get(realmGet$parentLink) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheparentLink.toString()");
            }
            c4_2 parentLinkCopy = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class, ((RealmObjectProxy) managedObject).realmGet$proxyState().row.createEmbeddedObject(embeddedRealmRalriNorContentLinkColumnInfo.parentLinkIndex, RealmFieldType.OBJECT), realm);
            map.put(realmGet$parentLink, parentLinkCopy);
            c4_2.G(realm, realmGet$parentLink, parentLinkCopy, set);
        }
        // The staged title, id and null links are applied last, after any new embedded rows have
        // been created.
        osObjectBuilder.updateExistingEmbeddedObject((RealmObjectProxy) managedObject);
    }

    /**
     * Two proxies are equal only if they share the canonical path, the frozen state and the
     * version, and point at the same table and object key. For example, a frozen copy and a live
     * proxy of the same row compare unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EmbeddedRealmRalriNorContentLinkProxy.class != obj.getClass()) {
            return false;
        }
        EmbeddedRealmRalriNorContentLinkProxy embeddedRealmRalriNorContentLinkProxy = (EmbeddedRealmRalriNorContentLinkProxy) obj;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = embeddedRealmRalriNorContentLinkProxy.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies of the same row read at different versions are treated as different objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.proxyState.row.getTable().getName();
        String otherName = embeddedRealmRalriNorContentLinkProxy.proxyState.row.getTable().getName();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        return this.proxyState.row.getObjectKey() == embeddedRealmRalriNorContentLinkProxy.proxyState.row.getObjectKey();
    }

    /**
     * Uses path, table name and object key, which are a subset of what equals compares, so equal
     * proxies always get equal hashes. The key is folded to an int as high half XOR low half. For
     * key 5 that gives 0 ^ 5 = 5. 527 is 17 * 31, the seed term for the path.
     */
    @Override
    public final int hashCode() {
        ProxyState<EmbeddedRealmRalriNorContentLink> state = this.proxyState;
        String path = state.realm.configuration.canonicalPath;
        String name = state.row.getTable().getName();
        long index = this.proxyState.row.getObjectKey();
        return ((((path != null ? path.hashCode() : 0) + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31 + ((int) ((index >>> 32) ^ index));
    }

    @Override
    public final String getId() {
        // Checks that the Realm is still usable before reading the row.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public final EmbeddedRealmContentLinkContainer getParentLink() {
        this.proxyState.realm.checkIfValid();
        // A null link returns null without resolving any object.
        if (this.proxyState.row.isNullLink(this.columnInfo.parentLinkIndex)) {
            return null;
        }
        ProxyState<EmbeddedRealmRalriNorContentLink> state = this.proxyState;
        // Otherwise the object key in the link column is passed to realm.G together with the
        // container class and an empty exclude list.
        return (EmbeddedRealmContentLinkContainer) state.realm.G(EmbeddedRealmContentLinkContainer.class, state.row.getLink(this.columnInfo.parentLinkIndex), Collections.emptyList());
    }

    @Override
    public final EmbeddedRealmRootParentType getRootParentType() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.rootParentTypeIndex)) {
            return null;
        }
        ProxyState<EmbeddedRealmRalriNorContentLink> state = this.proxyState;
        return (EmbeddedRealmRootParentType) state.realm.G(EmbeddedRealmRootParentType.class, state.row.getLink(this.columnInfo.rootParentTypeIndex), Collections.emptyList());
    }

    @Override
    public final String getTitle() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.titleIndex);
    }

    /**
     * While under construction, the value is written only when acceptDefaultValue is set, straight
     * to the table at this row's key. Without that flag the call is ignored. After construction,
     * the Realm is checked and the cell is set to null or to the string.
     */
    @Override
    public final void setId(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().F(this.columnInfo.idIndex, row.getObjectKey());
                    return;
                }
                row.getTable().G(this.columnInfo.idIndex, row.getObjectKey(), value);
                return;
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.idIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.idIndex, value);
        }
    }

    /**
     * On a constructed proxy, null clears the link. A managed value is first checked against this
     * proxy's state, and any non-null value, managed or not, is copied into a newly created
     * embedded object in this column instead of being linked directly. During construction the
     * value is applied only when acceptDefaultValue is set and parentLink is not excluded.
     */
    @Override
    public final void setParentLink(EmbeddedRealmContentLinkContainer value) {
        EmbeddedRealmContentLinkContainer linkedValue;
        BaseRealm baseRealm = this.proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (!this.proxyState.underConstruction) {
            baseRealm.checkIfValid();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.parentLinkIndex);
                return;
            }
            if (RealmObject.isManaged(value)) {
                this.proxyState.checkValidObject(value);
            }
            // Creating the embedded object in the parentLink column of this row makes this row its
            // only parent. The value's fields are then passed to c4_2.G with this new object.
            EmbeddedRealmContentLinkContainer embeddedCopy = realm.createEmbeddedObject(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
            new HashMap();
            c4_2.G(realm, value, embeddedCopy, Collections.EMPTY_SET);
        } else if (this.proxyState.acceptDefaultValue) {
            // Excluded fields are left untouched during construction.
            if (this.proxyState.excludeFields.contains("parentLink")) {
                return;
            }
            // Null and managed values are linked as they are. An unmanaged value is first copied
            // into a new embedded object.
            if (value == null || RealmObject.isManaged(value)) {
                linkedValue = value;
            } else {
                linkedValue = realm.createEmbeddedObject(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
                new HashMap();
                c4_2.G(realm, value, linkedValue, Collections.EMPTY_SET);
            }
            Row row = this.proxyState.row;
            if (linkedValue == null) {
                row.nullifyLink(this.columnInfo.parentLinkIndex);
                return;
            }
            // The linked object is checked before its object key is passed, with this row's key,
            // to the table call below.
            this.proxyState.checkValidObject(linkedValue);
            row.getTable().D(this.columnInfo.parentLinkIndex, row.getObjectKey(), ((RealmObjectProxy) linkedValue).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * Same flow as setParentLink, applied to the rootParentType column and using i3_2.G to fill
     * the embedded copy.
     */
    @Override
    public final void setRootParentType(EmbeddedRealmRootParentType value) {
        EmbeddedRealmRootParentType linkedValue;
        BaseRealm baseRealm = this.proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (!this.proxyState.underConstruction) {
            baseRealm.checkIfValid();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.rootParentTypeIndex);
                return;
            }
            if (RealmObject.isManaged(value)) {
                this.proxyState.checkValidObject(value);
            }
            // A new embedded object is always created in the rootParentType column, even when
            // value is already managed.
            EmbeddedRealmRootParentType embeddedCopy = realm.createEmbeddedObject(EmbeddedRealmRootParentType.class, this, "rootParentType");
            new HashMap();
            i3_2.G(realm, value, embeddedCopy, Collections.EMPTY_SET);
        } else if (this.proxyState.acceptDefaultValue) {
            if (this.proxyState.excludeFields.contains("rootParentType")) {
                return;
            }
            // During construction, only an unmanaged value is copied first. Null and managed
            // values pass through unchanged.
            if (value == null || RealmObject.isManaged(value)) {
                linkedValue = value;
            } else {
                linkedValue = realm.createEmbeddedObject(EmbeddedRealmRootParentType.class, this, "rootParentType");
                new HashMap();
                i3_2.G(realm, value, linkedValue, Collections.EMPTY_SET);
            }
            Row row = this.proxyState.row;
            if (linkedValue == null) {
                row.nullifyLink(this.columnInfo.rootParentTypeIndex);
                return;
            }
            // The linked object is checked before its object key is written into the
            // rootParentType column.
            this.proxyState.checkValidObject(linkedValue);
            row.getTable().D(this.columnInfo.rootParentTypeIndex, row.getObjectKey(), ((RealmObjectProxy) linkedValue).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * Same rules as setId, applied to the title column.
     */
    @Override
    public final void setTitle(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().F(this.columnInfo.titleIndex, row.getObjectKey());
                    return;
                }
                row.getTable().G(this.columnInfo.titleIndex, row.getObjectKey(), value);
                return;
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.titleIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.titleIndex, value);
        }
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid. Links are shown only by type
     * name, never by their contents. For example: EmbeddedRealmRalriNorContentLink =
     * proxy[{title:A},{id:null},{rootParentType:null},{parentLink:EmbeddedRealmContentLinkContainer}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("EmbeddedRealmRalriNorContentLink = proxy[");
        sb.append("{title:");
        sb.append(getTitle() != null ? getTitle() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{id:");
        sb.append(getId() != null ? getId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{rootParentType:");
        sb.append(getRootParentType() != null ? "EmbeddedRealmRootParentType" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{parentLink:");
        sb.append(getParentLink() != null ? "EmbeddedRealmContentLinkContainer" : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Sets up proxyState and columnInfo from the thread-local object context that
     * newInstanceFromRow filled. Only the first call has any effect, because later calls find
     * proxyState already set.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            this.columnInfo = (EmbeddedRealmRalriNorContentLinkColumnInfo) objectContext.columnInfo;
            ProxyState<EmbeddedRealmRalriNorContentLink> state = new ProxyState<>(this);
            this.proxyState = state;
            state.realm = objectContext.realm;
            state.row = objectContext.row;
            state.acceptDefaultValue = objectContext.acceptDefaultValue;
            // The flags copied here decide whether setters called during construction write values
            // or ignore them.
            state.excludeFields = objectContext.excludeFields;
        }
    }

    /**
     * May return null if called before realm$injectObjectContext has run.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }
}
