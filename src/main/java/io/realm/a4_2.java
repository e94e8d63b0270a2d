/*
 * Provides the Realm proxy for the embedded type EmbeddedRealmChartContentLink. It maps three
 * string properties (title, id, chartType) and two object links (rootParentType, parentLink) to
 * columns. The static copy and update methods move an unmanaged object's values into a row, hand
 * each linked child to its own proxy class (i3_2 or c4_2), and use a shared cache to reject a
 * child reached from two parents. The getters and setters read or write through the row in
 * proxyState using the column keys in columnInfo. Both fields are filled by
 * realm$injectObjectContext from the context object taken from BaseRealm.G.
 */
package io.realm;

import app.di3.ModuleRegistry;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import music.content_api.db.EmbeddedRealmRootParentType;
import music.content_api.db.contentlink.EmbeddedRealmChartContentLink;
import music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer;

public final class a4_2 extends EmbeddedRealmChartContentLink implements RealmObjectProxy {
    /**
     * Built once in the static block with three strings and two object links.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    public a_2 columnInfo;
    /**
     * Carries the owning realm (e), the row (c), the flags b and f, and the name list g that the
     * setters consult.
     */
    public ProxyState<EmbeddedRealmChartContentLink> proxyState;

    /**
     * Holds the column key of each of the five properties for one opened schema.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {
        public long chartTypeColumn;
        public long idColumn;
        public long parentLinkColumn;
        public long rootParentTypeColumn;
        public long titleColumn;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 5 matches the five keys resolved below and the five properties declared in the
            // static block.
            super(5, true);
            // Must name the same table as the builder in the static block.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EmbeddedRealmChartContentLink");
            this.titleColumn = a("title", "title", objectSchemaInfo);
            this.idColumn = a("id", "id", objectSchemaInfo);
            this.rootParentTypeColumn = a("rootParentType", "rootParentType", objectSchemaInfo);
            this.parentLinkColumn = a("parentLink", "parentLink", objectSchemaInfo);
            this.chartTypeColumn = a("chartType", "chartType", objectSchemaInfo);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
            dst.titleColumn = src.titleColumn;
            dst.idColumn = src.idColumn;
            dst.rootParentTypeColumn = src.rootParentTypeColumn;
            dst.parentLinkColumn = src.parentLinkColumn;
            dst.chartTypeColumn = src.chartTypeColumn;
        }
    }

    static {
        // Unlike the cache-entry schema, the second argument here is true; the 5 counts the
        // properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmbeddedRealmChartContentLink", true, 5);
        builder.b("title", RealmFieldType.STRING, false, false);
        builder.b("id", RealmFieldType.STRING, false, false);
        // The link properties name their target type by table name, which must match the name used
        // by that type's own schema.
        builder.a("rootParentType", RealmFieldType.OBJECT, "EmbeddedRealmRootParentType");
        builder.a("parentLink", RealmFieldType.OBJECT, "EmbeddedRealmContentLinkContainer");
        builder.b("chartType", RealmFieldType.STRING, false, false);
        schemaInfo = builder.d();
    }

    /**
     * Copies an unmanaged object into a new row and returns its proxy. A live proxy from another
     * realm whose A differs from this one's throws. A live proxy whose realm has the same path is
     * returned unchanged. An object already present in the cache returns its cached proxy, so the
     * same source never yields two rows.
     */
    public static EmbeddedRealmChartContentLink copy(Realm realm, a_2 columnInfo, EmbeddedRealmChartContentLink newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        EmbeddedRealmChartContentLink row;
        if ((newObject instanceof RealmObjectProxy) && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            if (realmObjectProxy.realmGet$proxyState().e != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().e;
                if (baseRealm.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.B.c.equals(realm.B.c)) {
                    return newObject;
                }
            }
        }
        BaseRealm.G.get();
        Object cachedObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedObject != null) {
            return (EmbeddedRealmChartContentLink) cachedObject;
        }
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(newObject);
        if (cachedProxy != null) {
            row = (EmbeddedRealmChartContentLink) cachedProxy;
        } else {
            // Only the three string columns go through the builder; the two links are filled after
            // the proxy exists, because their children are created from the new row's link
            // columns.
            OsObjectBuilder builder = new OsObjectBuilder(realm.r0(EmbeddedRealmChartContentLink.class), flags);
            builder.Q(columnInfo.titleColumn, newObject.getTitle());
            builder.Q(columnInfo.idColumn, newObject.getId());
            builder.Q(columnInfo.chartTypeColumn, newObject.getChartType());
            UncheckedRow uncheckedRow = builder.V();
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
            // The context is loaded with the realm, the new row and the column info before the
            // proxy is constructed, and objectContext.a() runs afterwards.
            // realm$injectObjectContext reads its values from BaseRealm.G.get(), the same source
            // this context came from.
            objectContext.b(realm, uncheckedRow, realm.H.b(EmbeddedRealmChartContentLink.class), false, Collections.emptyList());
            a4_2 proxyObject = new a4_2();
            objectContext.a();
            // The proxy is cached before the children are copied, so the duplicate-parent checks
            // below see it.
            cache.put(newObject, proxyObject);
            EmbeddedRealmRootParentType rootParentTypeObj = newObject.getRootParentType();
            // A null child is written through the setter. A child already in the cache is
            // rejected, because an embedded object can only have one parent. Any other child gets
            // a managed counterpart built from the rootParentType column of the new row.
            if (rootParentTypeObj == null) {
                proxyObject.setRootParentType(null);
            } else if (((EmbeddedRealmRootParentType) cache.get(rootParentTypeObj)) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherootParentType.toString()");
            } else {
                i3_2 realmrootParentTypeObj = androidx.activity.result.d_2.d(realm, EmbeddedRealmRootParentType.class, proxyObject.proxyState.c.k(columnInfo.rootParentTypeColumn, RealmFieldType.OBJECT), realm);
                cache.put(rootParentTypeObj, realmrootParentTypeObj);
                // The source child and its managed counterpart are both passed to i3_2.G with the
                // caller's flags.
                i3_2.G(realm, rootParentTypeObj, realmrootParentTypeObj, flags);
            }
            EmbeddedRealmContentLinkContainer parentLinkObj = newObject.getParentLink();
            // Follows the same three cases as rootParentType, using the parentLink column and
            // c4_2.
            if (parentLinkObj == null) {
                proxyObject.setParentLink(null);
            } else if (((EmbeddedRealmContentLinkContainer) cache.get(parentLinkObj)) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheparentLink.toString()");
            } else {
                c4_2 realmparentLinkObj = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class, proxyObject.proxyState.c.k(columnInfo.parentLinkColumn, RealmFieldType.OBJECT), realm);
                cache.put(parentLinkObj, realmparentLinkObj);
                c4_2.G(realm, parentLinkObj, realmparentLinkObj, flags);
            }
            row = proxyObject;
        }
        return row;
    }

    /**
     * Writes updateObject's values onto the existing realmObject. The strings and null links are
     * queued in the builder and applied by Y() at the end. Non-null children are created against
     * realmObject's own link columns as each is reached. The same cache rule applies: a child
     * already cached throws.
     */
    public static void update(Realm realm, EmbeddedRealmChartContentLink updateObject, EmbeddedRealmChartContentLink realmObject, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        a_2 columnInfo = (a_2) realm.H.b(EmbeddedRealmChartContentLink.class);
        OsObjectBuilder builder = new OsObjectBuilder(realm.r0(EmbeddedRealmChartContentLink.class), flags);
        builder.Q(columnInfo.titleColumn, updateObject.getTitle());
        builder.Q(columnInfo.idColumn, updateObject.getId());
        EmbeddedRealmRootParentType rootParentTypeObj = updateObject.getRootParentType();
        if (rootParentTypeObj == null) {
            // A null link is passed to builder.H with that column instead of being skipped.
            builder.H(columnInfo.rootParentTypeColumn);
        } else if (((EmbeddedRealmRootParentType) cache.get(rootParentTypeObj)) != null) {
            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherootParentType.toString()");
        } else {
            // The managed child is taken from realmObject's row, not from a newly created one.
            i3_2 realmrootParentTypeObj = androidx.activity.result.d_2.d(realm, EmbeddedRealmRootParentType.class, ((RealmObjectProxy) realmObject).realmGet$proxyState().c.k(columnInfo.rootParentTypeColumn, RealmFieldType.OBJECT), realm);
            cache.put(rootParentTypeObj, realmrootParentTypeObj);
            i3_2.G(realm, rootParentTypeObj, realmrootParentTypeObj, flags);
        }
        EmbeddedRealmContentLinkContainer parentLinkObj = updateObject.getParentLink();
        if (parentLinkObj == null) {
            builder.H(columnInfo.parentLinkColumn);
        } else if (((EmbeddedRealmContentLinkContainer) cache.get(parentLinkObj)) != null) {
            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheparentLink.toString()");
        } else {
            c4_2 realmparentLinkObj = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class, ((RealmObjectProxy) realmObject).realmGet$proxyState().c.k(columnInfo.parentLinkColumn, RealmFieldType.OBJECT), realm);
            cache.put(parentLinkObj, realmparentLinkObj);
            c4_2.G(realm, parentLinkObj, realmparentLinkObj, flags);
        }
        builder.Q(columnInfo.chartTypeColumn, updateObject.getChartType());
        // Applies the queued string and null-link values to the row behind realmObject; until this
        // call they are only held by the builder.
        builder.Y((RealmObjectProxy) realmObject);
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && a4_2.class == o.getClass()) {
            a4_2 obj = (a4_2) o;
            BaseRealm realm = this.proxyState.e;
            BaseRealm objRealm = obj.proxyState.e;
            String path = realm.B.c;
            String otherPath = objRealm.B.c;
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }
            if (realm.Q() != objRealm.Q()) {
                return false;
            }
            if (!realm.D.getVersionID().equals(objRealm.D.getVersionID())) {
                return false;
            }
            String rowTableName = this.proxyState.c.i().p();
            String otherRowTableName = obj.proxyState.c.i().p();
            if (rowTableName != null) {
                if (!rowTableName.equals(otherRowTableName)) {
                    return false;
                }
            } else if (otherRowTableName != null) {
                return false;
            }
            return this.proxyState.c.X() == obj.proxyState.c.X();
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        ProxyState<EmbeddedRealmChartContentLink> state = this.proxyState;
        String realmName = state.e.B.c;
        String tableName = state.c.i().p();
        long objIndex = this.proxyState.c.X();
        int result = (17 * 31) + (realmName != null ? realmName.hashCode() : 0);
        int result2 = (result * 31) + (tableName != null ? tableName.hashCode() : 0);
        return (result2 * 31) + ((int) ((objIndex >>> 32) ^ objIndex));
    }

    @Override // music.content_api.db.contentlink.EmbeddedRealmChartContentLink
    public final String getChartType() {
        BaseRealm backgroundRealm = this.proxyState.e;
        backgroundRealm.e();
        return this.proxyState.c.N(this.columnInfo.chartTypeColumn);
    }

    @Override // music.content_api.db.contentlink.EmbeddedRealmChartContentLink
    public final String getId() {
        BaseRealm backgroundRealm = this.proxyState.e;
        backgroundRealm.e();
        return this.proxyState.c.N(this.columnInfo.idColumn);
    }

    @Override // music.content_api.db.contentlink.EmbeddedRealmChartContentLink
    public final EmbeddedRealmContentLinkContainer getParentLink() {
        this.proxyState.e.e();
        if (this.proxyState.c.G(this.columnInfo.parentLinkColumn)) {
            return null;
        }
        ProxyState<EmbeddedRealmChartContentLink> state = this.proxyState;
        return (EmbeddedRealmContentLinkContainer) state.e.G(EmbeddedRealmContentLinkContainer.class, state.c.L(this.columnInfo.parentLinkColumn), Collections.emptyList());
    }

    @Override // music.content_api.db.contentlink.EmbeddedRealmChartContentLink
    public final EmbeddedRealmRootParentType getRootParentType() {
        this.proxyState.e.e();
        if (this.proxyState.c.G(this.columnInfo.rootParentTypeColumn)) {
            return null;
        }
        ProxyState<EmbeddedRealmChartContentLink> state = this.proxyState;
        return (EmbeddedRealmRootParentType) state.e.G(EmbeddedRealmRootParentType.class, state.c.L(this.columnInfo.rootParentTypeColumn), Collections.emptyList());
    }

    @Override // music.content_api.db.contentlink.EmbeddedRealmChartContentLink
    public final String getTitle() {
        BaseRealm backgroundRealm = this.proxyState.e;
        backgroundRealm.e();
        return this.proxyState.c.N(this.columnInfo.titleColumn);
    }

    @Override // music.content_api.db.contentlink.EmbeddedRealmChartContentLink
    public final void setChartType(String value) {
        ProxyState<EmbeddedRealmChartContentLink> state = this.proxyState;
        if (state.b) {
            if (state.f) {
                Row row = state.c;
                if (value == null) {
                    row.i().F(this.columnInfo.chartTypeColumn, row.X());
                } else {
                    row.i().G(this.columnInfo.chartTypeColumn, row.X(), value);
                }
            }
        } else {
            state.e.e();
            if (value == null) {
                this.proxyState.c.H(this.columnInfo.chartTypeColumn);
            } else {
                this.proxyState.c.g(this.columnInfo.chartTypeColumn, value);
            }
        }
    }

    @Override // music.content_api.db.contentlink.EmbeddedRealmChartContentLink
    public final void setId(String value) {
        ProxyState<EmbeddedRealmChartContentLink> state = this.proxyState;
        if (state.b) {
            if (state.f) {
                Row row = state.c;
                if (value == null) {
                    row.i().F(this.columnInfo.idColumn, row.X());
                } else {
                    row.i().G(this.columnInfo.idColumn, row.X(), value);
                }
            }
        } else {
            state.e.e();
            if (value == null) {
                this.proxyState.c.H(this.columnInfo.idColumn);
            } else {
                this.proxyState.c.g(this.columnInfo.idColumn, value);
            }
        }
    }

    @Override // music.content_api.db.contentlink.EmbeddedRealmChartContentLink
    public final void setParentLink(EmbeddedRealmContentLinkContainer value) {
        ProxyState<EmbeddedRealmChartContentLink> state = this.proxyState;
        BaseRealm baseRealm = state.e;
        Realm realm = (Realm) baseRealm;
        if (state.b) {
            if (state.f) {
                boolean containsKey = state.g.contains("parentLink");
                if (!containsKey) {
                    if (value != null && !RealmObject.isManaged(value)) {
                        EmbeddedRealmContentLinkContainer managedValue = (EmbeddedRealmContentLinkContainer) realm.i0(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
                        new HashMap<>();
                        c4_2.G(realm, value, managedValue, Collections.emptySet());
                        value = managedValue;
                    }
                    Row row = this.proxyState.c;
                    if (value == null) {
                        // A null value is applied with A on the link column in both branches.
                        row.A(this.columnInfo.parentLinkColumn);
                    } else {
                        this.proxyState.a(value);
                        row.i().D(this.columnInfo.parentLinkColumn, row.X(), ((RealmObjectProxy) value).realmGet$proxyState().c.X());
                    }
                }
            }
        } else {
            // In this branch a non-null value is first passed to proxyState.a when it is managed.
            // A new child is then created under "parentLink", and value is handed to c4_2.G with
            // it, whether or not value was managed.
            baseRealm.e();
            if (value == null) {
                this.proxyState.c.A(this.columnInfo.parentLinkColumn);
                return;
            }
            if (RealmObject.isManaged(value)) {
                this.proxyState.a(value);
            }
            EmbeddedRealmContentLinkContainer managedValue = (EmbeddedRealmContentLinkContainer) realm.i0(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
            new HashMap<>();
            c4_2.G(realm, value, managedValue, Collections.emptySet());
        }
    }

    @Override // music.content_api.db.contentlink.EmbeddedRealmChartContentLink
    public final void setRootParentType(EmbeddedRealmRootParentType value) {
        ProxyState<EmbeddedRealmChartContentLink> state = this.proxyState;
        BaseRealm baseRealm = state.e;
        Realm realm = (Realm) baseRealm;
        if (state.b) {
            if (state.f) {
                boolean containsKey = state.g.contains("rootParentType");
                if (!containsKey) {
                    if (value != null && !RealmObject.isManaged(value)) {
                        EmbeddedRealmRootParentType managedValue = (EmbeddedRealmRootParentType) realm.i0(EmbeddedRealmRootParentType.class, this, "rootParentType");
                        new HashMap<>();
                        i3_2.G(realm, value, managedValue, Collections.emptySet());
                        value = managedValue;
                    }
                    Row row = this.proxyState.c;
                    if (value == null) {
                        row.A(this.columnInfo.rootParentTypeColumn);
                    } else {
                        this.proxyState.a(value);
                        row.i().D(this.columnInfo.rootParentTypeColumn, row.X(), ((RealmObjectProxy) value).realmGet$proxyState().c.X());
                    }
                }
            }
        } else {
            baseRealm.e();
            if (value == null) {
                this.proxyState.c.A(this.columnInfo.rootParentTypeColumn);
                return;
            }
            if (RealmObject.isManaged(value)) {
                this.proxyState.a(value);
            }
            EmbeddedRealmRootParentType managedValue = (EmbeddedRealmRootParentType) realm.i0(EmbeddedRealmRootParentType.class, this, "rootParentType");
            new HashMap<>();
            i3_2.G(realm, value, managedValue, Collections.emptySet());
        }
    }

    @Override // music.content_api.db.contentlink.EmbeddedRealmChartContentLink
    public final void setTitle(String value) {
        ProxyState<EmbeddedRealmChartContentLink> state = this.proxyState;
        if (state.b) {
            if (state.f) {
                Row row = state.c;
                if (value == null) {
                    row.i().F(this.columnInfo.titleColumn, row.X());
                } else {
                    row.i().G(this.columnInfo.titleColumn, row.X(), value);
                }
            }
        } else {
            state.e.e();
            if (value == null) {
                this.proxyState.c.H(this.columnInfo.titleColumn);
            } else {
                this.proxyState.c.g(this.columnInfo.titleColumn, value);
            }
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("EmbeddedRealmChartContentLink = proxy[");
        sb.append("{title:");
        String titleValue = getTitle();
        if (titleValue == null) {
            titleValue = "null";
        }
        sb.append(titleValue);
        sb.append("}");
        sb.append(",");
        sb.append("{id:");
        String idValue = getId();
        if (idValue == null) {
            idValue = "null";
        }
        sb.append(idValue);
        sb.append("}");
        sb.append(",");
        sb.append("{rootParentType:");
        sb.append(getRootParentType() != null ? "EmbeddedRealmRootParentType" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{parentLink:");
        sb.append(getParentLink() != null ? "EmbeddedRealmContentLinkContainer" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{chartType:");
        String chartTypeValue = getChartType();
        return android.support.v4.media.a_2.m(sb, chartTypeValue == null ? "null" : chartTypeValue, "}]");
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        this.columnInfo = (a_2) context.c;
        ProxyState<EmbeddedRealmChartContentLink> state = new ProxyState<>(this);
        this.proxyState = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    public a4_2() {
        this.proxyState.c();
    }
}
