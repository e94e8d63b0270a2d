/*
 * Maps the EmbeddedRealmPlaylistContentLink model, which has two string columns and two
 * object-link columns, onto Realm table rows. The static schema and the nested column-info class
 * supply column keys. newProxyInstance wraps a row in a proxy by filling a thread-local context
 * that realm$injectObjectContext reads during construction. Getters and setters then read and
 * write that row through the proxy state. copyOrUpdate, updateFields, insert and insertOrUpdate
 * copy a plain object into rows, creating each linked child as a new embedded row under this one.
 * The map passed through those methods records each object this code writes, and a linked child
 * found there already is rejected with an IllegalArgumentException.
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
import music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink;

/**
 * A proxy instance is usable only after realm$injectObjectContext has set columnInfo and
 * proxyState; every accessor below dereferences both.
 */
public final class EmbeddedRealmPlaylistContentLinkProxy extends EmbeddedRealmPlaylistContentLink implements RealmObjectProxy {

    /**
     * Holds the column keys of the four persisted properties, looked up once from the live schema
     * so accessors can address columns by key instead of by name.
     */
    public static final class EmbeddedRealmPlaylistContentLinkColumnInfo extends ColumnInfo {
        public long titleIndex;
        public long idIndex;
        public long rootParentTypeIndex;
        public long parentLinkIndex;

        /**
         * Each addColumnDetails call resolves one property of the schema entry named
         * EmbeddedRealmPlaylistContentLink and returns its column key. The name is passed twice,
         * once as the Java field name and once as the stored name, and here the two are equal. The
         * 4 passed to super matches the four properties registered below.
         */
        public EmbeddedRealmPlaylistContentLinkColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("EmbeddedRealmPlaylistContentLink");
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.rootParentTypeIndex = addColumnDetails("rootParentType", "rootParentType", objectSchemaInfo);
            this.parentLinkIndex = addColumnDetails("parentLink", "parentLink", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo source, ColumnInfo target) {
            // Both arguments must be instances of this class, or the casts throw
            // ClassCastException.
            EmbeddedRealmPlaylistContentLinkColumnInfo sourceInfo = (EmbeddedRealmPlaylistContentLinkColumnInfo) source;
            EmbeddedRealmPlaylistContentLinkColumnInfo targetInfo = (EmbeddedRealmPlaylistContentLinkColumnInfo) target;
            // Copies all four keys so the target addresses the same columns as the source; a new
            // property added to this class needs a matching line here.
            targetInfo.titleIndex = sourceInfo.titleIndex;
            targetInfo.idIndex = sourceInfo.idIndex;
            targetInfo.rootParentTypeIndex = sourceInfo.rootParentTypeIndex;
            targetInfo.parentLinkIndex = sourceInfo.parentLinkIndex;
        }
    }

    /**
     * Describes the schema this proxy expects. It is built once when the class loads and lists the
     * same four properties, in the same order, that the column-info constructor looks up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Set only by realm$injectObjectContext, from the context that newProxyInstance fills.
     */
    public EmbeddedRealmPlaylistContentLinkColumnInfo columnInfo;
    /**
     * Carries the realm, row, construction flags and excluded field names that every getter and
     * setter consults.
     */
    public ProxyState<EmbeddedRealmPlaylistContentLink> proxyState;

    static {
        // The builder gets the class name, true and 4, and the 4 matches the two string and two
        // link properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmbeddedRealmPlaylistContentLink", true, 4);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.addPersistedProperty("title", realmFieldType, false, false);
        builder.addPersistedProperty("id", realmFieldType, false, false);
        // Both links point to other model classes by name, so those classes must exist in the same
        // schema for build to succeed.
        RealmFieldType linkFieldType = RealmFieldType.OBJECT;
        builder.addPersistedLinkProperty("rootParentType", linkFieldType, "EmbeddedRealmRootParentType");
        builder.addPersistedLinkProperty("parentLink", linkFieldType, "EmbeddedRealmContentLinkContainer");
        expectedObjectSchemaInfo = builder.build();
    }

    public EmbeddedRealmPlaylistContentLinkProxy() {
        // Marks construction done; from here on setters take their validated path and stop
        // treating values as defaults.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed copy of the given object. An unfrozen proxy that already belongs to a
     * realm on the same thread with an equal configuration c value is returned unchanged. An
     * object already in hashMap returns its earlier copy. Otherwise a new row is built from title
     * and id, and then each non-null link gets a fresh embedded child row. The set is passed
     * through to every builder and child copy.
     */
    public static EmbeddedRealmPlaylistContentLink copyOrUpdate(Realm realm, EmbeddedRealmPlaylistContentLinkColumnInfo columnInfo, EmbeddedRealmPlaylistContentLink embeddedRealmPlaylistContentLink, HashMap hashMap, Set set) {
        if (embeddedRealmPlaylistContentLink instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) embeddedRealmPlaylistContentLink;
            if (!RealmObject.isFrozen(embeddedRealmPlaylistContentLink)) {
                if (realmObjectProxy.realmGet$proxyState().realm != null) {
                    BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                    // A proxy from a realm on another thread is refused before any write takes
                    // place, even when both configurations match.
                    if (baseRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    } else if (baseRealm.configuration.c.equals(realm.configuration.c)) {
                        return embeddedRealmPlaylistContentLink;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // hashMap maps each source object to the proxy already made for it during this copy, so an
        // object reached twice yields one row.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(embeddedRealmPlaylistContentLink);
        if (cachedProxy != null) {
            return (EmbeddedRealmPlaylistContentLink) cachedProxy;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) hashMap.get(embeddedRealmPlaylistContentLink);
        if (cachedCopy != null) {
            return (EmbeddedRealmPlaylistContentLink) cachedCopy;
        }
        // Only the two string columns go through the builder. The links need the new row to exist
        // first, because their children are created inside it.
        Table table = realm.getTable(EmbeddedRealmPlaylistContentLink.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(columnInfo.titleIndex, embeddedRealmPlaylistContentLink.getTitle());
        osObjectBuilder.addString(columnInfo.idIndex, embeddedRealmPlaylistContentLink.getId());
        // createNewObject inserts the row now, and newProxyInstance wraps it so the link setters
        // below can act on it.
        EmbeddedRealmPlaylistContentLinkProxy proxy = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // The new proxy is cached before its links are followed, so a later lookup of this source
        // object finds it instead of copying it again.
        hashMap.put(embeddedRealmPlaylistContentLink, proxy);
        // A null link is written as null. A link already present in hashMap is refused, because
        // the embedded child would then have two parents. Otherwise a new embedded row is created
        // in the link column, wrapped, cached, and passed with the source child to i3_2.G.
        EmbeddedRealmRootParentType rootParentType = embeddedRealmPlaylistContentLink.getRootParentType();
        if (rootParentType == null) {
            proxy.setRootParentType(null);
        } else {
            EmbeddedRealmRootParentType cachedRootParentType = (EmbeddedRealmRootParentType) hashMap.get(rootParentType);
            if (cachedRootParentType == null) {
                // createEmbeddedObject on this proxy's row makes the child row that the link
                // column points to, so the child lives only as part of this object.
                i3_2 rootParentTypeProxy = androidx.activity.result.d_2.d(realm, EmbeddedRealmRootParentType.class, proxy.proxyState.row.createEmbeddedObject(columnInfo.rootParentTypeIndex, RealmFieldType.OBJECT), realm);
                hashMap.put(rootParentType, rootParentTypeProxy);
                i3_2.G(realm, rootParentType, rootParentTypeProxy, set);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherootParentType.toString()");
            }
        }
        // Same three cases as rootParentType, using the parentLink column,
        // ModuleRegistry.createObject and c4_2.G.
        EmbeddedRealmContentLinkContainer parentLink = embeddedRealmPlaylistContentLink.getParentLink();
        if (parentLink == null) {
            proxy.setParentLink(null);
        } else {
            EmbeddedRealmContentLinkContainer cachedParentLink = (EmbeddedRealmContentLinkContainer) hashMap.get(parentLink);
            if (cachedParentLink == null) {
                c4_2 parentLinkProxy = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class, proxy.proxyState.row.createEmbeddedObject(columnInfo.parentLinkIndex, RealmFieldType.OBJECT), realm);
                hashMap.put(parentLink, parentLinkProxy);
                c4_2.G(realm, parentLink, parentLinkProxy, set);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheparentLink.toString()");
            }
        }
        return proxy;
    }

    /**
     * Writes the object as a new embedded row under the parent object found by parentObjectKey in
     * parentTable, in the column parentColumnKey, and does not build proxies. Unlike copyOrUpdate,
     * hashMap here stores row keys as Long values. A null string leaves its column as created, and
     * a null link is left unset.
     */
    public static void insert(Realm realm, Table parentTable, long parentColumnKey, long parentObjectKey, EmbeddedRealmPlaylistContentLink embeddedRealmPlaylistContentLink, HashMap hashMap) {
        Table table = realm.getTable(EmbeddedRealmPlaylistContentLink.class);
        // t of the table is passed to the static native setters below along with column and row
        // keys.
        long tablePtr = table.t;
        EmbeddedRealmPlaylistContentLinkColumnInfo columnInfo = (EmbeddedRealmPlaylistContentLinkColumnInfo) realm.schema.getColumnInfo(EmbeddedRealmPlaylistContentLink.class);
        // The new row is attached to its parent as it is created, so the parent must already exist
        // in parentTable.
        long createEmbeddedObject = OsObject.createEmbeddedObject(parentTable, parentObjectKey, parentColumnKey);
        // The row key is recorded before the links are followed, so a repeated reference to this
        // object is detected as a duplicate parent.
        hashMap.put(embeddedRealmPlaylistContentLink, Long.valueOf(createEmbeddedObject));
        String title = embeddedRealmPlaylistContentLink.getTitle();
        if (title != null) {
            Table.nativeSetString(tablePtr, columnInfo.titleIndex, createEmbeddedObject, title, false);
        }
        String id = embeddedRealmPlaylistContentLink.getId();
        if (id != null) {
            Table.nativeSetString(tablePtr, columnInfo.idIndex, createEmbeddedObject, id, false);
        }
        EmbeddedRealmRootParentType rootParentType = embeddedRealmPlaylistContentLink.getRootParentType();
        if (rootParentType != null) {
            // A key already in hashMap means this child was written under another parent, so the
            // insert stops with an exception whose message is built by f2_2.c from that key.
            Long cachedKey = (Long) hashMap.get(rootParentType);
            if (cachedKey == null) {
                // Only unseen children reach i3_2.D, which receives this row's key as the parent
                // and the rootParentType column as the link column.
                i3_2.D(realm, table, columnInfo.rootParentTypeIndex, createEmbeddedObject, rootParentType, hashMap);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachedKey, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        }
        EmbeddedRealmContentLinkContainer parentLink = embeddedRealmPlaylistContentLink.getParentLink();
        if (parentLink != null) {
            Long cachedKey = (Long) hashMap.get(parentLink);
            if (cachedKey == null) {
                c4_2.D(realm, table, columnInfo.parentLinkIndex, createEmbeddedObject, parentLink, hashMap);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachedKey, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        }
    }

    /**
     * Like insert, except that a null string or link is written explicitly as null, so an existing
     * value is cleared rather than kept. An unfrozen proxy whose realm has an equal configuration
     * c value returns at once and writes nothing.
     */
    public static void insertOrUpdate(Realm realm, Table parentTable, long parentColumnKey, long parentObjectKey, EmbeddedRealmPlaylistContentLink embeddedRealmPlaylistContentLink, HashMap hashMap) {
        if ((embeddedRealmPlaylistContentLink instanceof RealmObjectProxy) && !RealmObject.isFrozen(embeddedRealmPlaylistContentLink) && ((RealmObjectProxy) embeddedRealmPlaylistContentLink).realmGet$proxyState().realm != null && ((RealmObjectProxy) embeddedRealmPlaylistContentLink).realmGet$proxyState().realm.configuration.c.equals(realm.configuration.c)) {
            ((RealmObjectProxy) embeddedRealmPlaylistContentLink).realmGet$proxyState().row.getObjectKey();
            return;
        }
        Table table = realm.getTable(EmbeddedRealmPlaylistContentLink.class);
        long tablePtr = table.t;
        EmbeddedRealmPlaylistContentLinkColumnInfo columnInfo = (EmbeddedRealmPlaylistContentLinkColumnInfo) realm.schema.getColumnInfo(EmbeddedRealmPlaylistContentLink.class);
        // A new embedded row is created under the parent even in this update variant; no existing
        // child row is looked up.
        long createEmbeddedObject = OsObject.createEmbeddedObject(parentTable, parentObjectKey, parentColumnKey);
        hashMap.put(embeddedRealmPlaylistContentLink, Long.valueOf(createEmbeddedObject));
        String title = embeddedRealmPlaylistContentLink.getTitle();
        if (title != null) {
            Table.nativeSetString(tablePtr, columnInfo.titleIndex, createEmbeddedObject, title, false);
        } else {
            // Writes null explicitly, so a null title replaces any value the column holds.
            Table.nativeSetNull(tablePtr, columnInfo.titleIndex, createEmbeddedObject, false);
        }
        String id = embeddedRealmPlaylistContentLink.getId();
        if (id != null) {
            Table.nativeSetString(tablePtr, columnInfo.idIndex, createEmbeddedObject, id, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.idIndex, createEmbeddedObject, false);
        }
        EmbeddedRealmRootParentType rootParentType = embeddedRealmPlaylistContentLink.getRootParentType();
        if (rootParentType != null) {
            Long cachedKey = (Long) hashMap.get(rootParentType);
            if (cachedKey == null) {
                i3_2.E(realm, table, columnInfo.rootParentTypeIndex, createEmbeddedObject, rootParentType, hashMap);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachedKey, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        } else {
            // Clears the link when the source has no rootParentType, the counterpart of the null
            // writes for the string columns.
            Table.nativeNullifyLink(tablePtr, columnInfo.rootParentTypeIndex, createEmbeddedObject);
        }
        EmbeddedRealmContentLinkContainer parentLink = embeddedRealmPlaylistContentLink.getParentLink();
        if (parentLink != null) {
            Long cachedKey = (Long) hashMap.get(parentLink);
            if (cachedKey == null) {
                c4_2.E(realm, table, columnInfo.parentLinkIndex, createEmbeddedObject, parentLink, hashMap);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cachedKey, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        } else {
            Table.nativeNullifyLink(tablePtr, columnInfo.parentLinkIndex, createEmbeddedObject);
        }
    }

    /**
     * The context is filled with acceptDefaultValue false and no excluded fields, so setters
     * called while this proxy is under construction change nothing.
     */
    public static EmbeddedRealmPlaylistContentLinkProxy newProxyInstance(BaseRealm baseRealm, UncheckedRow uncheckedRow) {
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // realm$injectObjectContext reads these values from the thread-local context while the
        // constructor runs, so they must be in place before new is called.
        realmObjectContext.set(baseRealm, uncheckedRow, baseRealm.getSchema().getColumnInfo(EmbeddedRealmPlaylistContentLink.class), false, Collections.emptyList());
        EmbeddedRealmPlaylistContentLinkProxy embeddedRealmPlaylistContentLinkProxy = new EmbeddedRealmPlaylistContentLinkProxy();
        // Clearing afterwards keeps these values from reaching the next proxy built on this
        // thread.
        realmObjectContext.clear();
        return embeddedRealmPlaylistContentLinkProxy;
    }

    /**
     * Overwrites managedObject with the values of the given source object. Strings and null links
     * are staged in one builder. Each non-null link gets a new embedded child created directly on
     * managedObject's row and is copied into at once. The staged values are applied last by
     * updateExistingEmbeddedObject, so managedObject must be a proxy.
     */
    public static void updateFields(Realm realm, EmbeddedRealmPlaylistContentLink embeddedRealmPlaylistContentLink, EmbeddedRealmPlaylistContentLink managedObject, HashMap map, Set set) {
        EmbeddedRealmPlaylistContentLinkColumnInfo columnInfo = (EmbeddedRealmPlaylistContentLinkColumnInfo) realm.schema.getColumnInfo(EmbeddedRealmPlaylistContentLink.class);
        // Opening the builder on this class's table ties the staged column keys to that table; set
        // is passed on to it and to the child copies.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(EmbeddedRealmPlaylistContentLink.class), set);
        osObjectBuilder.addString(columnInfo.titleIndex, embeddedRealmPlaylistContentLink.getTitle());
        osObjectBuilder.addString(columnInfo.idIndex, embeddedRealmPlaylistContentLink.getId());
        EmbeddedRealmRootParentType rootParentType = embeddedRealmPlaylistContentLink.getRootParentType();
        // A null link is staged as a null column value, so it is cleared when the builder is
        // applied.
        if (rootParentType == null) {
            osObjectBuilder.addNull(columnInfo.rootParentTypeIndex);
        } else {
            EmbeddedRealmRootParentType cachedRootParentType = (EmbeddedRealmRootParentType) map.get(rootParentType);
            if (cachedRootParentType == null) {
                // The child row is created at once on managedObject's row rather than staged, and
                // map is checked first so one source child cannot get two parents.
                i3_2 rootParentTypeProxy = androidx.activity.result.d_2.d(realm, EmbeddedRealmRootParentType.class, ((RealmObjectProxy) managedObject).realmGet$proxyState().row.createEmbeddedObject(columnInfo.rootParentTypeIndex, RealmFieldType.OBJECT), realm);
                map.put(rootParentType, rootParentTypeProxy);
                i3_2.G(realm, rootParentType, rootParentTypeProxy, set);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherootParentType.toString()");
            }
        }
        EmbeddedRealmContentLinkContainer parentLink = embeddedRealmPlaylistContentLink.getParentLink();
        if (parentLink == null) {
            osObjectBuilder.addNull(columnInfo.parentLinkIndex);
        } else {
            EmbeddedRealmContentLinkContainer cachedParentLink = (EmbeddedRealmContentLinkContainer) map.get(parentLink);
            if (cachedParentLink == null) {
                c4_2 parentLinkProxy = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class, ((RealmObjectProxy) managedObject).realmGet$proxyState().row.createEmbeddedObject(columnInfo.parentLinkIndex, RealmFieldType.OBJECT), realm);
                map.put(parentLink, parentLinkProxy);
                c4_2.G(realm, parentLink, parentLinkProxy, set);
            } else {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheparentLink.toString()");
            }
        }
        // Applies the staged title, id and null links to managedObject's existing row.
        osObjectBuilder.updateExistingEmbeddedObject((RealmObjectProxy) managedObject);
    }

    /**
     * Two proxies are equal only if their realms have equal configuration c values, the same
     * frozen state and the same version ID, and their rows share a table name and object key.
     * Unmanaged objects of the base class are never equal to a proxy, because the getClass check
     * fails.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EmbeddedRealmPlaylistContentLinkProxy embeddedRealmPlaylistContentLinkProxy = (EmbeddedRealmPlaylistContentLinkProxy) obj;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm baseRealm = embeddedRealmPlaylistContentLinkProxy.proxyState.realm;
        boolean sameTable = false;
        String path = realm.configuration.c;
        String otherPath = baseRealm.configuration.c;
        // Two null c values count as equal here; the same null-safe comparison is used for table
        // names below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != baseRealm.isFrozen()) {
            return false;
        }
        // Snapshots at different versions are treated as different objects even when they point at
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(baseRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.proxyState.row.getTable().getName();
        String otherName = embeddedRealmPlaylistContentLinkProxy.proxyState.row.getTable().getName();
        if (name != null ? name.equals(otherName) : otherName == null) {
            sameTable = true;
        }
        // The object key is compared only after the table names match, because keys are unique
        // only within one table.
        if (sameTable && this.proxyState.row.getObjectKey() == embeddedRealmPlaylistContentLinkProxy.proxyState.row.getObjectKey()) {
            return true;
        }
        return false;
    }

    /**
     * Combines the c value, the table name and the object key, the same fields equals compares, so
     * equal proxies hash alike. Example: with a null c value, a null table name and object key 5,
     * the result is (527 × 31 + 0) × 31 + 5 = 506452.
     */
    @Override
    public final int hashCode() {
        String path = this.proxyState.realm.configuration.c;
        String name = this.proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        // objectKey ^ (objectKey >>> 32) folds the high 32 bits of the key into the low ones
        // before the int cast.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public final String getId() {
        // checkIfValid runs before any row read; the string is read from the id column.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public final EmbeddedRealmContentLinkContainer getParentLink() {
        this.proxyState.realm.checkIfValid();
        // A null link is returned as null without looking anything up.
        if (this.proxyState.row.isNullLink(this.columnInfo.parentLinkIndex)) {
            return null;
        }
        ProxyState<EmbeddedRealmPlaylistContentLink> state = this.proxyState;
        // Otherwise realm.get builds a proxy for the linked row key; a fresh proxy is returned on
        // each call.
        return (EmbeddedRealmContentLinkContainer) state.realm.get(EmbeddedRealmContentLinkContainer.class, state.row.getLink(this.columnInfo.parentLinkIndex), Collections.emptyList());
    }

    @Override
    public final EmbeddedRealmRootParentType getRootParentType() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.rootParentTypeIndex)) {
            return null;
        }
        ProxyState<EmbeddedRealmPlaylistContentLink> state = this.proxyState;
        return (EmbeddedRealmRootParentType) state.realm.get(EmbeddedRealmRootParentType.class, state.row.getLink(this.columnInfo.rootParentTypeIndex), Collections.emptyList());
    }

    @Override
    public final String getTitle() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.titleIndex);
    }

    /**
     * Writes immediately with validation once construction is over. During construction it writes
     * through the table by object key only when acceptDefaultValue is set, and ignores the value
     * otherwise. A null argument becomes a null column in both paths.
     */
    @Override
    public final void setId(String str) {
        ProxyState<EmbeddedRealmPlaylistContentLink> state = this.proxyState;
        if (!state.underConstruction) {
            state.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.idIndex);
                return;
            }
            this.proxyState.row.setString(this.columnInfo.idIndex, str);
        } else if (state.acceptDefaultValue) {
            Row row = state.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.idIndex, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.idIndex, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Outside construction, a non-null value is not linked as is: a new embedded child is created
     * in parentLink and the value and the new child are passed to c4_2.G, and a managed value is
     * first checked with checkValidObject. During construction, with acceptDefaultValue set and
     * parentLink not excluded, an unmanaged value is first copied into a new child, and the link
     * column then points at the resulting row.
     */
    @Override
    public final void setParentLink(EmbeddedRealmContentLinkContainer embeddedRealmContentLinkContainer) {
        EmbeddedRealmContentLinkContainer embeddedCopy;
        ProxyState<EmbeddedRealmPlaylistContentLink> state = this.proxyState;
        BaseRealm baseRealm = state.realm;
        Realm realm = (Realm) baseRealm;
        if (!state.underConstruction) {
            baseRealm.checkIfValid();
            if (embeddedRealmContentLinkContainer == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.parentLinkIndex);
            } else if (RealmObject.isManaged(embeddedRealmContentLinkContainer)) {
                this.proxyState.checkValidObject(embeddedRealmContentLinkContainer);
                // createEmbeddedObject ties the new child to this object's parentLink column.
                embeddedCopy = realm.createEmbeddedObject(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
                new HashMap<>();
                c4_2.G(realm, embeddedRealmContentLinkContainer, embeddedCopy, Collections.EMPTY_SET);
            } else {
                embeddedCopy = realm.createEmbeddedObject(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
                new HashMap<>();
                c4_2.G(realm, embeddedRealmContentLinkContainer, embeddedCopy, Collections.EMPTY_SET);
            }
        } else if (state.acceptDefaultValue && !state.excludeFields.contains("parentLink")) {
            // A value that is already managed skips the copy and is linked directly, after
            // checkValidObject.
            if (embeddedRealmContentLinkContainer != null && !RealmObject.isManaged(embeddedRealmContentLinkContainer)) {
                embeddedCopy = realm.createEmbeddedObject(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
                new HashMap<>();
                c4_2.G(realm, embeddedRealmContentLinkContainer, embeddedCopy, Collections.EMPTY_SET);
                embeddedRealmContentLinkContainer = embeddedCopy;
            }
            ProxyState<EmbeddedRealmPlaylistContentLink> currentState = this.proxyState;
            Row row = currentState.row;
            if (embeddedRealmContentLinkContainer == null) {
                row.nullifyLink(this.columnInfo.parentLinkIndex);
                return;
            }
            currentState.checkValidObject(embeddedRealmContentLinkContainer);
            // Points this row's parentLink column at the object key of the child's row.
            row.getTable().setLink(this.columnInfo.parentLinkIndex, row.getObjectKey(), ((RealmObjectProxy) embeddedRealmContentLinkContainer).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * Follows the same rules as setParentLink, but for the rootParentType column and with i3_2.G
     * as the copy step.
     */
    @Override
    public final void setRootParentType(EmbeddedRealmRootParentType embeddedRealmRootParentType) {
        EmbeddedRealmRootParentType embeddedCopy;
        ProxyState<EmbeddedRealmPlaylistContentLink> state = this.proxyState;
        BaseRealm baseRealm = state.realm;
        Realm realm = (Realm) baseRealm;
        if (!state.underConstruction) {
            baseRealm.checkIfValid();
            if (embeddedRealmRootParentType == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.rootParentTypeIndex);
            } else if (RealmObject.isManaged(embeddedRealmRootParentType)) {
                this.proxyState.checkValidObject(embeddedRealmRootParentType);
                embeddedCopy = realm.createEmbeddedObject(EmbeddedRealmRootParentType.class, this, "rootParentType");
                new HashMap<>();
                i3_2.G(realm, embeddedRealmRootParentType, embeddedCopy, Collections.EMPTY_SET);
            } else {
                embeddedCopy = realm.createEmbeddedObject(EmbeddedRealmRootParentType.class, this, "rootParentType");
                new HashMap<>();
                i3_2.G(realm, embeddedRealmRootParentType, embeddedCopy, Collections.EMPTY_SET);
            }
        } else if (state.acceptDefaultValue && !state.excludeFields.contains("rootParentType")) {
            if (embeddedRealmRootParentType != null && !RealmObject.isManaged(embeddedRealmRootParentType)) {
                embeddedCopy = realm.createEmbeddedObject(EmbeddedRealmRootParentType.class, this, "rootParentType");
                new HashMap<>();
                i3_2.G(realm, embeddedRealmRootParentType, embeddedCopy, Collections.EMPTY_SET);
                embeddedRealmRootParentType = embeddedCopy;
            }
            ProxyState<EmbeddedRealmPlaylistContentLink> currentState = this.proxyState;
            Row row = currentState.row;
            if (embeddedRealmRootParentType == null) {
                row.nullifyLink(this.columnInfo.rootParentTypeIndex);
                return;
            }
            currentState.checkValidObject(embeddedRealmRootParentType);
            row.getTable().setLink(this.columnInfo.rootParentTypeIndex, row.getObjectKey(), ((RealmObjectProxy) embeddedRealmRootParentType).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * Follows the same rules as setId, but for the title column.
     */
    @Override
    public final void setTitle(String str) {
        ProxyState<EmbeddedRealmPlaylistContentLink> state = this.proxyState;
        if (!state.underConstruction) {
            state.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.titleIndex);
                return;
            }
            this.proxyState.row.setString(this.columnInfo.titleIndex, str);
        } else if (state.acceptDefaultValue) {
            Row row = state.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.titleIndex, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.titleIndex, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final String toString() {
        // An invalid object is reported without touching its row, so no getter runs on a deleted
        // or closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each property is written as {name:value}; a null string is shown as the text null.
        StringBuilder sb = new StringBuilder("EmbeddedRealmPlaylistContentLink = proxy[{title:");
        sb.append(getTitle() != null ? getTitle() : "null");
        sb.append("},{id:");
        sb.append(getId() != null ? getId() : "null");
        sb.append("},{rootParentType:");
        // A link shows only the name of its target class, or null, and never its contents.
        sb.append(getRootParentType() != null ? "EmbeddedRealmRootParentType" : "null");
        sb.append("},{parentLink:");
        return android.support.v4.media.a_2.m(sb, getParentLink() != null ? "EmbeddedRealmContentLinkContainer" : "null", "}]");
    }

    /**
     * Runs at most once per proxy, because the proxyState null check skips later calls. It copies
     * the realm, row, column info, acceptDefaultValue and excluded fields from the thread-local
     * context that newProxyInstance filled.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (EmbeddedRealmPlaylistContentLinkColumnInfo) realmObjectContext.columnInfo;
            // ProxyState is created with this proxy as its owner before its fields are copied from
            // the context.
            ProxyState<EmbeddedRealmPlaylistContentLink> state = new ProxyState<>(this);
            this.proxyState = state;
            state.realm = realmObjectContext.realm;
            this.proxyState.row = realmObjectContext.row;
            this.proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
            this.proxyState.excludeFields = realmObjectContext.excludeFields;
        }
    }

    /**
     * Exposes the shared state that copyOrUpdate, insertOrUpdate and setters read to find an
     * object's realm and row.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }
}
