/*
 * Maps a layout-page-item content link onto a Realm row with three string properties (title, id
 * and layoutPageId) and two embedded links (rootParentType and parentLink). copyOrUpdate either
 * returns an object this realm already manages, or builds a new row from the strings through
 * OsObjectBuilder, wraps it in a proxy through the thread-local context, and then gives each
 * non-null link a new embedded child. insert does the same link filling for a row that already
 * exists. Both record each copied source object in a shared map and throw when an embedded child
 * turns up a second time, because it would then have two parents. Each setter has one path for the
 * construction phase and another for after setConstructionFinished.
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
import music.content_api.db.contentlink.EmbeddedRealmLayoutPageItemContentLink;

public final class EmbeddedRealmLayoutPageItemContentLinkProxy extends EmbeddedRealmLayoutPageItemContentLink implements RealmObjectProxy {
    /**
     * Built once from the Builder in the static block; its properties are declared in the same
     * order the column-info class reads them.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * columnInfo and proxyState come from realm$injectObjectContext, and accessors dereference
     * them without a null check.
     */
    public EmbeddedRealmLayoutPageItemContentLinkColumnInfo columnInfo;
    public ProxyState<EmbeddedRealmLayoutPageItemContentLink> proxyState;

    static {
        // The 5 matches the five properties declared below: three strings through b and two object
        // links through a, each link naming its target class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmbeddedRealmLayoutPageItemContentLink", true, 5);
        RealmFieldType fieldTypeString = RealmFieldType.STRING;

        builder.b("title", fieldTypeString, false, false);
        builder.b("id", fieldTypeString, false, false);
        builder.b("layoutPageId", fieldTypeString, false, false);
        builder.a("rootParentType", RealmFieldType.OBJECT, "EmbeddedRealmRootParentType");
        builder.a("parentLink", RealmFieldType.OBJECT, "EmbeddedRealmContentLinkContainer");
        schemaInfo = builder.d();
    }

    public EmbeddedRealmLayoutPageItemContentLinkProxy() {
        // After this call setters take their managed path, and copyOrUpdate relies on that when it
        // passes null to realmSet$rootParentType and realmSet$parentLink on a fresh proxy.
        proxyState.setConstructionFinished();
    }

    // Returns the object itself when it already belongs to this Realm, otherwise a managed copy with embedded children.
    public static EmbeddedRealmLayoutPageItemContentLink copyOrUpdate(Realm realm, EmbeddedRealmLayoutPageItemContentLinkColumnInfo columnInfo, EmbeddedRealmLayoutPageItemContentLink object, HashMap<RealmModel, RealmObjectProxy> map, Set<ImportFlag> excludeFields) {

        // Only a non-frozen proxy can be returned as it is. With a realm that has the same A value
        // and the same B.c path, it comes back unchanged. A different A value throws. A different
        // path, a null realm or a frozen object all fall through to a fresh copy. For example, a
        // plain unmanaged object is not a RealmObjectProxy, so it skips this block entirely and is
        // copied.
        boolean shouldUpdate = object instanceof RealmObjectProxy && !RealmObject.isFrozen(object);
        if (shouldUpdate) {
            RealmObjectProxy existingRealmProxy = (RealmObjectProxy) object;
            if (existingRealmProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = existingRealmProxy.realmGet$proxyState().realm;

                if (baseRealm.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.B.c.equals(realm.B.c)) {

                    return object;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.G;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) threadLocal.get();
        // map remembers the sources already copied in this call tree, so a source passed twice
        // gets back the proxy created the first time instead of a second row.
        Object cache = map.get(object);
        EmbeddedRealmLayoutPageItemContentLink copy;
        if (cache != null) {
            copy = (EmbeddedRealmLayoutPageItemContentLink) cache;
        } else {
            Object realmObject = map.get(object);
            if (realmObject != null) {
                copy = (EmbeddedRealmLayoutPageItemContentLink) realmObject;
            } else {
                // This branch is reached only when object has no earlier copy, and it is the only
                // place where a new parent row is built.
                Table table = realm.getTable(EmbeddedRealmLayoutPageItemContentLink.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
                builder.Q(columnInfo.titleIndex, object.realmGet$title());
                builder.Q(columnInfo.idIndex, object.realmGet$id());
                builder.Q(columnInfo.layoutPageIdIndex, object.realmGet$layoutPageId());

                // builder.V produces the row holding the three strings. The context is then loaded
                // with acceptDefaultValue false, so a setter run during construction writes
                // nothing, and it is cleared right after so the next proxy on this thread does not
                // reuse this row.
                UncheckedRow row = builder.V();
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
                objectContext.set(realm, row, realm.schema.getColumnInfo(EmbeddedRealmLayoutPageItemContentLink.class), false, Collections.emptyList());
                EmbeddedRealmLayoutPageItemContentLinkProxy proxy = new EmbeddedRealmLayoutPageItemContentLinkProxy();

                copy = proxy;
                objectContext.clear();
                // The parent is registered before its children are handled; the checks below look
                // up only the children themselves in map.
                map.put(object, proxy);

                EmbeddedRealmRootParentType rootParentType = object.realmGet$rootParentType();
                if (rootParentType == null) {
                    // The proxy has already finished construction, so this takes the setter's
                    // managed path: it checks the realm and runs row.A on the column.
                    proxy.realmSet$rootParentType(null);
                } else {

                    // A child already in map was copied for another parent during this pass, and
                    // because an embedded object may have only one parent, the copy is rejected
                    // with IllegalArgumentException.
                    cache = map.get(rootParentType);
                    if (cache != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherootParentType.toString()");
                    }
                    // row.k on the new row's link column yields the long passed to d_2.d. The
                    // result goes into map before i3_2.G runs with the source child, so a later
                    // reference to the same child in this pass is rejected.
                    long rootParentTypeIndex = proxy.proxyState.row.k(columnInfo.rootParentTypeIndex, RealmFieldType.OBJECT);
                    i3_2 cache_ = d_2.d(realm, EmbeddedRealmRootParentType.class, rootParentTypeIndex, realm);

                    map.put(rootParentType, cache_);
                    i3_2.G(realm, rootParentType, cache_, excludeFields);
                }
                EmbeddedRealmContentLinkContainer parentLink = object.realmGet$parentLink();
                // parentLink follows the same pattern: a null link goes through the managed
                // setter, and a non-null one gets a child from ModuleRegistry.createObject, which
                // is registered in map before c4_2.G runs.
                if (parentLink == null) {
                    proxy.realmSet$parentLink(null);
                } else {

                    cache = map.get(parentLink);
                    if (cache != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheparentLink.toString()");
                    }
                    long parentLinkIndex = proxy.proxyState.row.k(columnInfo.parentLinkIndex, RealmFieldType.OBJECT);
                    c4_2 cache_ = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class, parentLinkIndex, realm);

                    map.put(parentLink, cache_);
                    c4_2.G(realm, parentLink, cache_, excludeFields);
                }
            }
        }
        return copy;
    }

    // Writes the values of object into the existing embedded row of newObject.
    public static void insert(Realm realm, EmbeddedRealmLayoutPageItemContentLink object, EmbeddedRealmLayoutPageItemContentLink newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> excludeFields) {
        // Unlike copyOrUpdate, this neither creates the parent row nor looks up object itself in
        // the map; newObject's row must already exist, and newObject must be a RealmObjectProxy.
        // Column info is read from realm's schema rather than passed in.
        EmbeddedRealmLayoutPageItemContentLinkColumnInfo columnInfo = (EmbeddedRealmLayoutPageItemContentLinkColumnInfo) realm.schema.getColumnInfo(EmbeddedRealmLayoutPageItemContentLink.class);
        Table table = realm.getTable(EmbeddedRealmLayoutPageItemContentLink.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
        // The strings are queued first, and builder.Y on newObject runs only after both link
        // branches.
        builder.Q(columnInfo.titleIndex, object.realmGet$title());
        builder.Q(columnInfo.idIndex, object.realmGet$id());
        builder.Q(columnInfo.layoutPageIdIndex, object.realmGet$layoutPageId());

        EmbeddedRealmRootParentType rootParentType = object.realmGet$rootParentType();
        if (rootParentType == null) {
            // A null link goes through builder.H on its column, and no child row is created.
            builder.H(columnInfo.rootParentTypeIndex);
        } else {

            // For example, when two parents reference the same rootParentType instance and both
            // are inserted with one cache, the first insert registers it and the second throws
            // here.
            EmbeddedRealmRootParentType cacheRootParentType = (EmbeddedRealmRootParentType) cache.get(rootParentType);
            if (cacheRootParentType != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherootParentType.toString()");
            }
            Row row = ((RealmObjectProxy) newObject).realmGet$proxyState().row;
            long rootParentTypeIndex = row.k(columnInfo.rootParentTypeIndex, RealmFieldType.OBJECT);
            // Same steps as in copyOrUpdate: the long from row.k selects the child, which is
            // registered in cache before i3_2.G receives the source child.
            i3_2 cache_ = d_2.d(realm, EmbeddedRealmRootParentType.class, rootParentTypeIndex, realm);
            cache.put(rootParentType, cache_);
            i3_2.G(realm, rootParentType, cache_, excludeFields);
        }
        EmbeddedRealmContentLinkContainer parentLink = object.realmGet$parentLink();
        if (parentLink == null) {
            builder.H(columnInfo.parentLinkIndex);
        } else {

            // parentLink follows the same rules, with ModuleRegistry.createObject and c4_2.G in
            // place of d_2.d and i3_2.G.
            EmbeddedRealmContentLinkContainer cacheParentLink = (EmbeddedRealmContentLinkContainer) cache.get(parentLink);
            if (cacheParentLink != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheparentLink.toString()");
            }
            Row row = ((RealmObjectProxy) newObject).realmGet$proxyState().row;
            long parentLinkIndex = row.k(columnInfo.parentLinkIndex, RealmFieldType.OBJECT);
            c4_2 cache_ = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class, parentLinkIndex, realm);
            cache.put(parentLink, cache_);
            c4_2.G(realm, parentLink, cache_, excludeFields);
        }
        builder.Y((RealmObjectProxy) newObject);
    }

    /**
     * The checks run in a fixed order: exactly the same class, the same B.c path (null matches
     * null), the same Q() result, equal version IDs from D, the same table name from row.i().p(),
     * and finally the same row.X().
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class aClass = o.getClass();
        if (EmbeddedRealmLayoutPageItemContentLinkProxy.class != aClass) return false;

        EmbeddedRealmLayoutPageItemContentLinkProxy aModel = (EmbeddedRealmLayoutPageItemContentLinkProxy) o;
        BaseRealm baseRealm = proxyState.realm;
        BaseRealm baseRealm1 = aModel.proxyState.realm;
        String path = baseRealm.B.c;
        String path1 = baseRealm1.B.c;
        if (path != null ? !path.equals(path1) : path1 != null) {
            return false;
        }

        if (baseRealm.Q() != baseRealm1.Q()) return false;
        io.realm.internal.OsSharedRealm.VersionID versionID = baseRealm.D.getVersionID();
        io.realm.internal.OsSharedRealm.VersionID versionID1 = baseRealm1.D.getVersionID();
        if (!versionID.equals(versionID1)) return false;

        String tableName = proxyState.row.i().p();
        String tableName1 = aModel.proxyState.row.i().p();
        if (tableName != null ? !tableName.equals(tableName1) : tableName1 != null) return false;

        return proxyState.row.X() == aModel.proxyState.row.X();
    }

    /**
     * Combines the path, the table name and row.X() with the seeds 17 and 31; equals compares all
     * three, so equal proxies share a hash. For an objectIndex of 7 the last term adds 7, because
     * the high 32 bits are zero.
     */
    @Override
    public final int hashCode() {
        ProxyState<EmbeddedRealmLayoutPageItemContentLink> proxyState = this.proxyState;
        String path = proxyState.realm.B.c;
        String tableName = proxyState.row.i().p();
        long objectIndex = proxyState.row.X();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectIndex ^ (objectIndex >>> 32));
        return result;
    }

    /**
     * Each string getter fails on an invalid realm before returning row.N for its column.
     */
    @Override
    public final String realmGet$id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.N(columnInfo.idIndex);
    }

    @Override
    public final String realmGet$layoutPageId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.N(columnInfo.layoutPageIdIndex);
    }

    /**
     * Returns null when row.G is true for the parentLink column; otherwise row.L's value passes
     * through realm.G and is cast. realmGet$rootParentType does the same on its own column.
     */
    @Override
    public final EmbeddedRealmContentLinkContainer realmGet$parentLink() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.G(columnInfo.parentLinkIndex)) {
            return null;
        }
        return (EmbeddedRealmContentLinkContainer) proxyState.realm.G(EmbeddedRealmContentLinkContainer.class, proxyState.row.L(columnInfo.parentLinkIndex), Collections.emptyList());
    }

    @Override
    public final EmbeddedRealmRootParentType realmGet$rootParentType() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.G(columnInfo.rootParentTypeIndex)) {
            return null;
        }
        return (EmbeddedRealmRootParentType) proxyState.realm.G(EmbeddedRealmRootParentType.class, proxyState.row.L(columnInfo.rootParentTypeIndex), Collections.emptyList());
    }

    @Override
    public final String realmGet$title() {
        proxyState.realm.checkIfValid();
        return proxyState.row.N(columnInfo.titleIndex);
    }

    /**
     * Under construction, the value is written only when acceptDefaultValue is set, and it goes
     * through the table: F for null and G for a string, both keyed by row.X(). After construction
     * the realm must be valid, and the row is written directly: H for null and g for a string.
     * realmSet$layoutPageId and realmSet$title follow the same steps on their own columns.
     */
    @Override
    public final void realmSet$id(String value) {
        ProxyState<EmbeddedRealmLayoutPageItemContentLink> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;

            Row row = proxyState.row;
            if (value == null) {
                row.i().F(columnInfo.idIndex, row.X());
            } else {
                row.i().G(columnInfo.idIndex, row.X(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.H(columnInfo.idIndex);
        } else {
            this.proxyState.row.g(columnInfo.idIndex, value);
        }
    }

    @Override
    public final void realmSet$layoutPageId(String value) {
        ProxyState<EmbeddedRealmLayoutPageItemContentLink> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;

            Row row = proxyState.row;
            if (value == null) {
                row.i().F(columnInfo.layoutPageIdIndex, row.X());
            } else {
                row.i().G(columnInfo.layoutPageIdIndex, row.X(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.H(columnInfo.layoutPageIdIndex);
        } else {
            this.proxyState.row.g(columnInfo.layoutPageIdIndex, value);
        }
    }

    /**
     * Under construction, nothing happens unless acceptDefaultValue is set and parentLink is not
     * in excludeFields. A non-null unmanaged value is first swapped for a new embedded child,
     * created under this object and passed together with the value to c4_2.G. The resulting
     * managed value must then pass checkValidObject, and the link is set through D with this row's
     * X() and the child's X(). A null value runs row.A on the column.
     */
    @Override
    public final void realmSet$parentLink(EmbeddedRealmContentLinkContainer value) {
        ProxyState<EmbeddedRealmLayoutPageItemContentLink> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            if (proxyState.excludeFields.contains("parentLink")) return;
            if (value != null && !RealmObject.isManaged(value)) {

                EmbeddedRealmContentLinkContainer proxyObject = realm.createEmbeddedObject(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
                HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>();
                c4_2.G(realm, value, proxyObject, Collections.EMPTY_SET);
                value = proxyObject;
            }
            ProxyState<EmbeddedRealmLayoutPageItemContentLink> proxyState2 = this.proxyState;
            Row row = proxyState2.row;
            if (value == null) {
                row.A(columnInfo.parentLinkIndex);
            } else {

                proxyState2.checkValidObject(value);

                row.i().D(columnInfo.parentLinkIndex, row.X(), ((RealmObjectProxy) value).realmGet$proxyState().row.X());
            }
            return;
        }
        // Once constructed, the realm must be valid and a null value runs row.A. A managed value
        // is checked by checkValidObject; in both cases a new embedded child is then created under
        // this object for parentLink and handed to c4_2.G together with the value.
        baseRealm.checkIfValid();
        if (value == null) {
            this.proxyState.row.A(columnInfo.parentLinkIndex);
            return;
        }
        if (RealmObject.isManaged(value)) {
            this.proxyState.checkValidObject(value);
        }
        EmbeddedRealmContentLinkContainer proxyObject = realm.createEmbeddedObject(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>();
        c4_2.G(realm, value, proxyObject, Collections.EMPTY_SET);
    }

    /**
     * Mirrors realmSet$parentLink step for step on the rootParentType column, using
     * EmbeddedRealmRootParentType and i3_2.G.
     */
    @Override
    public final void realmSet$rootParentType(EmbeddedRealmRootParentType value) {
        ProxyState<EmbeddedRealmLayoutPageItemContentLink> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            if (proxyState.excludeFields.contains("rootParentType")) return;
            if (value != null && !RealmObject.isManaged(value)) {

                EmbeddedRealmRootParentType proxyObject = realm.createEmbeddedObject(EmbeddedRealmRootParentType.class, this, "rootParentType");

                HashMap<RealmModel, Long> cache = new HashMap<>();
                i3_2.G(realm, value, proxyObject, Collections.EMPTY_SET);
                value = proxyObject;
            }
            ProxyState<EmbeddedRealmLayoutPageItemContentLink> proxyState2 = this.proxyState;
            Row row = proxyState2.row;
            if (value == null) {
                row.A(columnInfo.rootParentTypeIndex);
            } else {

                proxyState2.checkValidObject(value);

                row.i().D(columnInfo.rootParentTypeIndex, row.X(), ((RealmObjectProxy) value).realmGet$proxyState().row.X());
            }
            return;
        }
        baseRealm.checkIfValid();
        if (value == null) {
            this.proxyState.row.A(columnInfo.rootParentTypeIndex);
            return;
        }
        if (RealmObject.isManaged(value)) {
            this.proxyState.checkValidObject(value);
        }
        EmbeddedRealmRootParentType proxyObject = realm.createEmbeddedObject(EmbeddedRealmRootParentType.class, this, "rootParentType");

        HashMap<RealmModel, Long> cache = new HashMap<>();
        i3_2.G(realm, value, proxyObject, Collections.EMPTY_SET);
    }

    @Override
    public final void realmSet$title(String value) {
        ProxyState<EmbeddedRealmLayoutPageItemContentLink> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;

            Row row = proxyState.row;
            if (value == null) {
                row.i().F(columnInfo.titleIndex, row.X());
            } else {
                row.i().G(columnInfo.titleIndex, row.X(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.H(columnInfo.titleIndex);
        } else {
            this.proxyState.row.g(columnInfo.titleIndex, value);
        }
    }

    /**
     * An invalid object prints "Invalid object". Strings print their value or null, and links
     * print only the target type name. With title "Home", the other strings null and only
     * parentLink set, the result is EmbeddedRealmLayoutPageItemContentLink =
     * proxy[{title:Home},{id:null},{layoutPageId:null},{rootParentType:null},{parentLink:EmbeddedRealmContentLinkContainer}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("EmbeddedRealmLayoutPageItemContentLink");
        stringBuilder.append(" = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layoutPageId:");
        stringBuilder.append(realmGet$layoutPageId() != null ? realmGet$layoutPageId() : "null");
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

    /**
     * Acts only while proxyState is null, so a proxy is bound once. Context fields a, b, c, d and
     * e become realm, row, column info, acceptDefaultValue and excludeFields, matching the
     * argument order of context.set in copyOrUpdate.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) return;
        ThreadLocal threadLocal = BaseRealm.G;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) threadLocal.get();
        this.columnInfo = (EmbeddedRealmLayoutPageItemContentLinkColumnInfo) context.c;
        ProxyState<EmbeddedRealmLayoutPageItemContentLink> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = context.a;
        proxyState.row = context.b;
        proxyState.acceptDefaultValue = context.d;
        proxyState.excludeFields = context.e;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Column indices for the five properties of the EmbeddedRealmLayoutPageItemContentLink table,
     * looked up by name in the order the static schema declares them; the 5 passed to super
     * matches that count.
     */
    public static final class EmbeddedRealmLayoutPageItemContentLinkColumnInfo extends ColumnInfo {
        public long titleIndex;
        public long idIndex;
        public long layoutPageIdIndex;
        public long rootParentTypeIndex;
        public long parentLinkIndex;

        public EmbeddedRealmLayoutPageItemContentLinkColumnInfo(OsSchemaInfo schemaInfo) {
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EmbeddedRealmLayoutPageItemContentLink");
            this.titleIndex = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.layoutPageIdIndex = this.addColumnDetails("layoutPageId", "layoutPageId", objectSchemaInfo);
            this.rootParentTypeIndex = this.addColumnDetails("rootParentType", "rootParentType", objectSchemaInfo);
            this.parentLinkIndex = this.addColumnDetails("parentLink", "parentLink", objectSchemaInfo);
        }

        /**
         * Copies all five indices from src to dst; any other ColumnInfo type fails the casts with
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            EmbeddedRealmLayoutPageItemContentLinkColumnInfo src = (EmbeddedRealmLayoutPageItemContentLinkColumnInfo) rawSrc;
            EmbeddedRealmLayoutPageItemContentLinkColumnInfo dst = (EmbeddedRealmLayoutPageItemContentLinkColumnInfo) rawDst;
            dst.titleIndex = src.titleIndex;
            dst.idIndex = src.idIndex;
            dst.layoutPageIdIndex = src.layoutPageIdIndex;
            dst.rootParentTypeIndex = src.rootParentTypeIndex;
            dst.parentLinkIndex = src.parentLinkIndex;
        }
    }
}
