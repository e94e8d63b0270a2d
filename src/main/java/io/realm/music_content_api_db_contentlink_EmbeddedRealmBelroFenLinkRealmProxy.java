/*
 * Backs the embedded object EmbeddedRealmBelroFenLink with a row holding two strings, title and
 * id, and two embedded children, rootParentType and parentLink. C copies an unmanaged instance
 * into a realm: it writes the strings through OsObjectBuilder, builds the proxy while the thread's
 * object context is set, then creates each child inside the new row and fills it through i3_2.G or
 * c4_2.G. updateEmbeddedObject does the same for an existing object and applies the collected
 * values last. One cache per pass maps source objects to copies and rejects a child reached twice.
 * Accessors check the realm first; setters run in an under-construction or a managed mode.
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
import music.content_api.db.contentlink.EmbeddedRealmBelroFenLink;
import app.di3.ModuleRegistry;

/**
 * Realm proxy for the embedded object {@link EmbeddedRealmBelroFenLink}.
 */
public final class music_content_api_db_contentlink_EmbeddedRealmBelroFenLinkRealmProxy extends EmbeddedRealmBelroFenLink
        implements RealmObjectProxy {

    /**
     * Column keys for the four properties, looked up by name under EmbeddedRealmBelroFenLink; the
     * two child keys are also the columns where new child rows are created.
     */
    public static final class EmbeddedRealmBelroFenLinkColumnInfo extends ColumnInfo {
        public long titleColKey;
        public long idColKey;
        public long rootParentTypeColKey;
        public long parentLinkColKey;

        public EmbeddedRealmBelroFenLinkColumnInfo(OsSchemaInfo schemaInfo) {
            // Four matches the keys registered below and the properties declared in
            // expectedObjectSchemaInfo.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EmbeddedRealmBelroFenLink");
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.rootParentTypeColKey = addColumnDetails("rootParentType", "rootParentType", objectSchemaInfo);
            this.parentLinkColKey = addColumnDetails("parentLink", "parentLink", objectSchemaInfo);
        }

        /**
         * Replaces all four destination keys with the source's; both arguments must be this column
         * info type or the casts throw.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EmbeddedRealmBelroFenLinkColumnInfo src = (EmbeddedRealmBelroFenLinkColumnInfo) rawSrc;
            final EmbeddedRealmBelroFenLinkColumnInfo dst = (EmbeddedRealmBelroFenLinkColumnInfo) rawDst;
            dst.titleColKey = src.titleColKey;
            dst.idColKey = src.idColKey;
            dst.rootParentTypeColKey = src.rootParentTypeColKey;
            dst.parentLinkColKey = src.parentLinkColKey;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext sets them; every accessor relies on
     * them.
     */
    public EmbeddedRealmBelroFenLinkColumnInfo columnInfo;
    public ProxyState<EmbeddedRealmBelroFenLink> proxyState;

    /**
     * Ends the under-construction mode so later setter calls take their managed branch; proxyState
     * must already be set when this runs.
     */
    public music_content_api_db_contentlink_EmbeddedRealmBelroFenLinkRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed copy of object in realm, or object itself when it already belongs to a
     * realm at the same canonical path. flags go to the builder and to each child fill call.
     */
    @SuppressWarnings("cast")
    public static EmbeddedRealmBelroFenLink C(Realm realm, EmbeddedRealmBelroFenLinkColumnInfo columnInfo, EmbeddedRealmBelroFenLink object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen managed source from a realm on another thread is refused with
        // IllegalArgumentException; one from the same path needs no copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = ((RealmObjectProxy) objectProxy).realmGet$proxyState().realm;
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already copied in this pass returns the earlier copy, so one object is not
        // written twice.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EmbeddedRealmBelroFenLink) cachedRealmObject;
        }

        EmbeddedRealmBelroFenLink copy;
        Object rawCopy = cache.get(object);
        if (rawCopy != null) {
            copy = (EmbeddedRealmBelroFenLink) rawCopy;
        } else {
            Table table = realm.getTable(EmbeddedRealmBelroFenLink.class);
            // Only the two strings go through the builder; each child is created inside the new
            // row, so that row has to exist first.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.titleColKey, object.realmGet$title());
            builder.addString(columnInfo.idColKey, object.realmGet$id());

            UncheckedRow row = builder.createNewObject();
            // The proxy is built between set and clear because realm$injectObjectContext takes
            // realm, row and column info from this thread context; clearing afterwards keeps a
            // later proxy from picking up this row.
            BaseRealm.RealmObjectContext threadContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            threadContext2.set(realm, row,
                    realm.schema.getColumnInfo(EmbeddedRealmBelroFenLink.class),
                    false, Collections.<String>emptyList());
            music_content_api_db_contentlink_EmbeddedRealmBelroFenLinkRealmProxy managedCopy = new music_content_api_db_contentlink_EmbeddedRealmBelroFenLinkRealmProxy();
            copy = managedCopy;
            threadContext2.clear();
            // Cached before the children are handled, so nested calls in this pass see the copy.
            cache.put(object, (RealmObjectProxy) copy);

            EmbeddedRealmRootParentType rootParentTypeObj = object.realmGet$rootParentType();
            // A null child is written by clearing the link through the setter.
            if (rootParentTypeObj == null) {
                managedCopy.realmSet$rootParentType(null);
            } else {
                EmbeddedRealmRootParentType cachedrootParentType = (EmbeddedRealmRootParentType) cache.get(rootParentTypeObj);
                // Finding the child in the cache means another parent in this pass reached it
                // first; an embedded object may have only one parent, so the copy fails with
                // IllegalArgumentException. Example: two links sharing one
                // EmbeddedRealmRootParentType instance make the second copy throw.
                if (cachedrootParentType != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherootParentType.toString()");
                } else {
                    // The child row is created inside this object's row at the rootParentType
                    // column and handed to d_2.d; the result, typed i3_2, is cached before i3_2.G
                    // receives the source child and the new copy.
                    i3_2 embeddedCopy = d_2.d(realm, EmbeddedRealmRootParentType.class,
                            managedCopy.proxyState.row.createEmbeddedObject(columnInfo.rootParentTypeColKey, RealmFieldType.OBJECT), realm);
                    cache.put(rootParentTypeObj, embeddedCopy);
                    i3_2.G(realm, rootParentTypeObj, embeddedCopy, flags);
                }
            }

            EmbeddedRealmContentLinkContainer parentLinkObj = object.realmGet$parentLink();
            if (parentLinkObj == null) {
                managedCopy.realmSet$parentLink(null);
            } else {
                // Same one-parent rule and order for parentLink, with ModuleRegistry.createObject
                // and c4_2.G in place of d_2.d and i3_2.G.
                EmbeddedRealmContentLinkContainer cacheparentLink = (EmbeddedRealmContentLinkContainer) cache.get(parentLinkObj);
                if (cacheparentLink != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheparentLink.toString()");
                } else {
                    c4_2 embeddedCopy = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class,
                            managedCopy.proxyState.row.createEmbeddedObject(columnInfo.parentLinkColKey, RealmFieldType.OBJECT), realm);
                    cache.put(parentLinkObj, embeddedCopy);
                    c4_2.G(realm, parentLinkObj, embeddedCopy, flags);
                }
            }

        }

        return copy;
    }

    /**
     * Copies the values of realmObject onto the existing embedded object newObject: strings and
     * null links are collected in the builder, children are created anew under newObject's row,
     * and the builder is applied at the end.
     */
    public static void updateEmbeddedObject(Realm realm, EmbeddedRealmBelroFenLink realmObject, EmbeddedRealmBelroFenLink newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        EmbeddedRealmBelroFenLinkColumnInfo columnInfo = (EmbeddedRealmBelroFenLinkColumnInfo) realm.schema.getColumnInfo(EmbeddedRealmBelroFenLink.class);
        Table table = realm.getTable(EmbeddedRealmBelroFenLink.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.titleColKey, realmObject.realmGet$title());
        builder.addString(columnInfo.idColKey, realmObject.realmGet$id());

        EmbeddedRealmRootParentType rootParentTypeObj = realmObject.realmGet$rootParentType();
        // A null child becomes a null entry in the builder instead of an immediate write, so it
        // lands in the final update together with the strings.
        if (rootParentTypeObj == null) {
            builder.addNull(columnInfo.rootParentTypeColKey);
        } else {
            EmbeddedRealmRootParentType cachedrootParentType = (EmbeddedRealmRootParentType) cache.get(rootParentTypeObj);
            if (cachedrootParentType != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherootParentType.toString()");
            } else {
                // New children hang from newObject's row, not realmObject's; a child already in
                // the cache throws here just as in C.
                i3_2 embeddedCopy = d_2.d(realm, EmbeddedRealmRootParentType.class,
                        ((RealmObjectProxy) newObject).realmGet$proxyState().row.createEmbeddedObject(columnInfo.rootParentTypeColKey, RealmFieldType.OBJECT), realm);
                cache.put(rootParentTypeObj, embeddedCopy);
                i3_2.G(realm, rootParentTypeObj, embeddedCopy, flags);
            }
        }

        EmbeddedRealmContentLinkContainer parentLinkObj = realmObject.realmGet$parentLink();
        if (parentLinkObj == null) {
            builder.addNull(columnInfo.parentLinkColKey);
        } else {
            EmbeddedRealmContentLinkContainer cacheparentLink = (EmbeddedRealmContentLinkContainer) cache.get(parentLinkObj);
            if (cacheparentLink != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheparentLink.toString()");
            } else {
                c4_2 embeddedCopy = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class,
                        ((RealmObjectProxy) newObject).realmGet$proxyState().row.createEmbeddedObject(columnInfo.parentLinkColKey, RealmFieldType.OBJECT), realm);
                cache.put(parentLinkObj, embeddedCopy);
                c4_2.G(realm, parentLinkObj, embeddedCopy, flags);
            }
        }

        // Applies title, id and any null child entries to newObject in one step, after every add
        // call has run.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) newObject);
    }

    /**
     * Equal only for the same object key in tables with the same p() name, in realms with the same
     * canonical path, frozen state and version.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (o == null) return false;

        if (getClass() != o.getClass()) return false;

        final music_content_api_db_contentlink_EmbeddedRealmBelroFenLinkRealmProxy that = (music_content_api_db_contentlink_EmbeddedRealmBelroFenLinkRealmProxy) o;

        final BaseRealm realm = proxyState.realm;
        final BaseRealm otherRealm = that.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().p();
        String otherTableName = that.proxyState.row.getTable().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getObjectKey() == that.proxyState.row.getObjectKey();
    }

    /**
     * Mixes path, table name and object key with 17 and 31; equals checks all three, so equal
     * objects hash alike. A null path or name adds 0, and the key folds its two 32-bit halves with
     * xor.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().p();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Checks the realm before reading, so a closed realm or a wrong thread fails here instead of
     * at the row.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$title() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.titleColKey);
    }

    /**
     * Under construction, the value is written only when default values are accepted; null goes to
     * the table's F and a string to its G, both keyed by this row's object key. In managed mode
     * the realm is checked first, then the row's setNull or setString is used.
     */
    @Override
    public final void realmSet$title(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().F(columnInfo.titleColKey, row.getObjectKey());
                return;
            }

            row.getTable().G(columnInfo.titleColKey, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.titleColKey);
                return;
            }

            proxyState.row.setString(columnInfo.titleColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$id() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idColKey);
    }

    /**
     * Same two modes and null handling as realmSet$title, on the id column.
     */
    @Override
    public final void realmSet$id(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().F(columnInfo.idColKey, row.getObjectKey());
                return;
            }

            row.getTable().G(columnInfo.idColKey, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();

            if (value == null) {
                proxyState.row.setNull(columnInfo.idColKey);
                return;
            }

            proxyState.row.setString(columnInfo.idColKey, value);
        }
    }

    /**
     * A null link gives null; otherwise the child's key goes to realm.G, and the result is cast to
     * EmbeddedRealmRootParentType.
     */
    @Override
    public final EmbeddedRealmRootParentType realmGet$rootParentType() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.rootParentTypeColKey)) {
            return null;
        }

        return (EmbeddedRealmRootParentType) proxyState.realm.G(EmbeddedRealmRootParentType.class, proxyState.row.getLink(columnInfo.rootParentTypeColKey), Collections.<String>emptyList());
    }

    /**
     * In construction mode an unmanaged value is not linked as is: it is copied through i3_2.G
     * into a new embedded object created for this object's rootParentType field, and that copy is
     * what gets linked.
     */
    @Override
    public final void realmSet$rootParentType(EmbeddedRealmRootParentType value) {
        final Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            // A refused default or an excluded field leaves the link untouched.
            if (proxyState.excludeFields.contains("rootParentType")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                EmbeddedRealmRootParentType embeddedValue = realm.createEmbeddedObject(EmbeddedRealmRootParentType.class, this, "rootParentType");
                new HashMap<>();
                i3_2.G(realm, value, embeddedValue, Collections.emptySet());
                value = embeddedValue;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.rootParentTypeColKey);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().D(columnInfo.rootParentTypeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        } else {
            // In managed mode a managed value is validated first; then a new embedded child is
            // always created with this object and the rootParentType field, and i3_2.G copies
            // value into it. No link-by-key call follows.
            proxyState.realm.checkIfValid();

            if (value == null) {
                this.proxyState.row.nullifyLink(columnInfo.rootParentTypeColKey);
                return;
            }

            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            EmbeddedRealmRootParentType embeddedValue = realm.createEmbeddedObject(EmbeddedRealmRootParentType.class, this, "rootParentType");
            new HashMap<>();
            i3_2.G(realm, value, embeddedValue, Collections.emptySet());
        }
    }

    @Override
    public final EmbeddedRealmContentLinkContainer realmGet$parentLink() {
        this.proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.parentLinkColKey)) {
            return null;
        }

        return (EmbeddedRealmContentLinkContainer) proxyState.realm.G(EmbeddedRealmContentLinkContainer.class, proxyState.row.getLink(columnInfo.parentLinkColKey), Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$rootParentType, for the parentLink field, with c4_2.G as the fill
     * call.
     */
    @Override
    public final void realmSet$parentLink(EmbeddedRealmContentLinkContainer value) {
        final Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            if (proxyState.excludeFields.contains("parentLink")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                EmbeddedRealmContentLinkContainer embeddedValue = realm.createEmbeddedObject(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
                new HashMap<>();
                c4_2.G(realm, value, embeddedValue, Collections.emptySet());
                value = embeddedValue;
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.parentLinkColKey);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().D(columnInfo.parentLinkColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        } else {
            proxyState.realm.checkIfValid();

            if (value == null) {
                this.proxyState.row.nullifyLink(columnInfo.parentLinkColKey);
                return;
            }

            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }

            EmbeddedRealmContentLinkContainer embeddedValue = realm.createEmbeddedObject(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
            new HashMap<>();
            c4_2.G(realm, value, embeddedValue, Collections.emptySet());
        }
    }

    /**
     * Children print only as their type names or null, so the output does not go into embedded
     * objects.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EmbeddedRealmBelroFenLink = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rootParentType:");
        stringBuilder.append(realmGet$rootParentType() != null ? "EmbeddedRealmRootParentType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentLink:");
        stringBuilder.append(realmGet$parentLink() != null ? "EmbeddedRealmContentLinkContainer" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Runs at most once per instance; it takes realm, row, column info and construction flags from
     * the thread-local context, which C sets before constructing the proxy and clears afterwards.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (EmbeddedRealmBelroFenLinkColumnInfo) threadContext.columnInfo;
        this.proxyState = new ProxyState<EmbeddedRealmBelroFenLink>(this);
        this.proxyState.realm = threadContext.realm;
        this.proxyState.row = threadContext.row;
        this.proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
        this.proxyState.excludeFields = threadContext.excludeFields;
    }

    /**
     * Declares the four properties under the same names as the column info, with the two children
     * as OBJECT fields naming their target classes; the 4 passed to the builder matches that
     * count.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmbeddedRealmBelroFenLink", true, 4);
        builder.b("title", RealmFieldType.STRING, false, false);
        builder.b("id", RealmFieldType.STRING, false, false);
        builder.a("rootParentType", RealmFieldType.OBJECT, "EmbeddedRealmRootParentType");
        builder.a("parentLink", RealmFieldType.OBJECT, "EmbeddedRealmContentLinkContainer");
        expectedObjectSchemaInfo = builder.build();
    }

}
