/*
 * Maps RealmZenvoTorCategoryLink objects onto rows of a Realm table with two string columns, title
 * and id, and two link columns to embedded objects. A static schema description is built once when
 * the class loads. A nested column-info class resolves the live column keys by property name, and
 * the proxy's getters and setters read and write the row held in its ProxyState. The static
 * copyOrUpdate, insert and insertOrUpdate methods turn plain objects into rows. Each takes a
 * caller-owned cache keyed by source object, which lets it skip repeated objects and reject an
 * embedded child reached from two parents.
 */
package io.realm;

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
import java.util.Iterator;
import java.util.Set;

import app.di3.ModuleRegistry;

import music.content_api.db.EmbeddedRealmRootParentType;
import music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer;
import music.content_api.db.streamLink.RealmZenvoTorCategoryLink;

/**
 * Every accessor of the model is overridden so that field access goes to the backing row, not Java
 * fields. Two proxies are identified by Realm path, table name and object key rather than by field
 * values.
 */
public final class RealmZenvoTorCategoryLinkRealmProxy extends RealmZenvoTorCategoryLink implements RealmObjectProxy {

    /**
     * Describes the four properties declared in the static block below. The names used there must
     * match those looked up by RealmZenvoTorCategoryLinkColumnInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for the Realm this proxy belongs to. Assigned in realm$injectObjectContext from
     * the thread's object context.
     */
    public RealmZenvoTorCategoryLinkColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm, row, accept-default flag and excluded field names. Stays null
     * until realm$injectObjectContext runs, and every accessor reads through it.
     */
    public ProxyState<RealmZenvoTorCategoryLink> proxyState;

    static {
        // The property count of 4 matches the four properties added before build().
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmZenvoTorCategoryLink", false, 4);
        builder.b("title", RealmFieldType.STRING, false, false);
        builder.b("id", RealmFieldType.STRING, false, false);
        builder.a("rootParentType", RealmFieldType.OBJECT, "EmbeddedRealmRootParentType");
        builder.a("parentLink", RealmFieldType.OBJECT, "EmbeddedRealmContentLinkContainer");
        expectedObjectSchemaInfo = builder.build();
    }

    public RealmZenvoTorCategoryLinkRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed proxy for object inside realm. A live proxy already managed by a Realm
     * with the same path is returned as is. Any other object is written as a new row with its two
     * strings, and its embedded children are then copied under that row. The cache maps each
     * source object to what was created for it, so repeats within one call tree return the earlier
     * copy.
     */
    public static RealmZenvoTorCategoryLink copyOrUpdate(Realm realm, RealmZenvoTorCategoryLinkColumnInfo columnInfo, RealmZenvoTorCategoryLink object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and plain unmanaged objects skip this shortcut and always fall through to
        // a fresh copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's Realm is rejected before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the paths match, the object is already in this Realm, so no copy is made. A
                // different path falls through and the object is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already in the cache returns its earlier copy, so the same object seen
        // twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmZenvoTorCategoryLink) cachedRealmObject;
        }
        RealmZenvoTorCategoryLink realmObject = (RealmZenvoTorCategoryLink) cache.get(object);
        if (realmObject != null) {
            return realmObject;
        }

        RealmZenvoTorCategoryLink realmCopy;

        Table table = realm.getTable(RealmZenvoTorCategoryLink.class);
        // The import flags go to the builder, and both strings are handed to it before the row
        // exists, so the new row starts with them set.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.titleIndex, object.getTitle());
        builder.addString(columnInfo.idIndex, object.getId());

        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();

        // The thread's object context is pointed at the new row with acceptDefaultValue false and
        // no excluded fields, just before the proxy is constructed. Because the flag is false,
        // setter calls made while that proxy is still under construction are dropped.
        copyContext.set(realm, row, realm.getSchema().getColumnInfo(RealmZenvoTorCategoryLink.class), false, Collections.<String>emptyList());

        RealmZenvoTorCategoryLinkRealmProxy proxyObject = new RealmZenvoTorCategoryLinkRealmProxy();
        realmCopy = proxyObject;

        // Cleared right after construction so that later proxies built on this thread do not pick
        // up this row.
        copyContext.clear();
        // The parent is cached before its children are visited, and each child is cached as it is
        // copied. A child met a second time anywhere in the same copy is therefore found in the
        // cache.
        cache.put(object, proxyObject);

        // Embedded links are filled only after the parent row exists, because each child row is
        // created under the parent's link column.
        EmbeddedRealmRootParentType realmrootParentTypeObj = object.getRootParentType();
        if (realmrootParentTypeObj == null) {
            proxyObject.setRootParentType(null);
        } else {
            EmbeddedRealmRootParentType cacherootParentType = (EmbeddedRealmRootParentType) cache.get(realmrootParentTypeObj);
            // A cache hit means this embedded source was already copied under another parent. An
            // embedded object may have only one parent, so the copy stops here. Example: two links
            // sharing one EmbeddedRealmRootParentType instance; the second copy throws.
            if (cacherootParentType != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacherootParentType.toString()");
            } else {
                // creates the embedded child row under the new object and wraps it in its proxy
                i3_2 insertedObject = androidx.activity.result.d_2.d(realm, EmbeddedRealmRootParentType.class,
                        proxyObject.proxyState.getRow$realm().k(columnInfo.rootParentTypeIndex, RealmFieldType.OBJECT), realm);
                // The child is recorded before its own contents are copied, so it cannot be
                // reached again further down.
                cache.put(realmrootParentTypeObj, insertedObject);
                i3_2.G(realm, realmrootParentTypeObj, insertedObject, flags);
            }
        }

        // The same steps as rootParentType, applied to the parentLink column and its own helper
        // class.
        EmbeddedRealmContentLinkContainer realmparentLinkObj = object.getParentLink();
        if (realmparentLinkObj == null) {
            proxyObject.setParentLink(null);
        } else {
            EmbeddedRealmContentLinkContainer cacheparentLink = (EmbeddedRealmContentLinkContainer) cache.get(realmparentLinkObj);
            if (cacheparentLink != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheparentLink.toString()");
            } else {
                c4_2 insertedObject = ModuleRegistry.createObject(realm, EmbeddedRealmContentLinkContainer.class,
                        proxyObject.proxyState.getRow$realm().k(columnInfo.parentLinkIndex, RealmFieldType.OBJECT), realm);
                cache.put(realmparentLinkObj, insertedObject);
                c4_2.G(realm, realmparentLinkObj, insertedObject, flags);
            }
        }

        return realmCopy;
    }

    /**
     * Writes one object as a new row and returns its object key, without creating a proxy or
     * checking threads. A proxy from a Realm with the same path returns its existing key and
     * writes nothing. A null string or null link is skipped, so that column keeps whatever the new
     * row started with.
     */
    public static long insert(Realm realm, RealmZenvoTorCategoryLink object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }

        long objKey;
        Table table = realm.getTable(RealmZenvoTorCategoryLink.class);
        long tableNativePtr = table.getNativePtr();
        RealmZenvoTorCategoryLinkColumnInfo columnInfo = (RealmZenvoTorCategoryLinkColumnInfo) realm.getSchema().getColumnInfo(RealmZenvoTorCategoryLink.class);
        // The row is created and cached before any field is written, so an embedded child that
        // points back into this call tree is detected.
        objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        }
        String realmGet$id = object.getId();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
        }

        EmbeddedRealmRootParentType rootParentTypeObj = object.getRootParentType();
        if (rootParentTypeObj != null) {
            // In this cache the value is the object key of the row already made for the child. A
            // non-null key means the child already belongs to another parent.
            Long cacherootParentType = (Long) cache.get(rootParentTypeObj);
            if (cacherootParentType != null) {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacherootParentType, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
            i3_2.D(realm, table, columnInfo.rootParentTypeIndex, objKey, rootParentTypeObj, cache);
        }
        EmbeddedRealmContentLinkContainer parentLinkObj = object.getParentLink();
        if (parentLinkObj != null) {
            Long cacheparentLink = (Long) cache.get(parentLinkObj);
            if (cacheparentLink != null) {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheparentLink, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
            c4_2.D(realm, table, columnInfo.parentLinkIndex, objKey, parentLinkObj, cache);
        }
        return objKey;
    }

    /**
     * Bulk form of insert. The table, its native pointer and the column info are looked up once,
     * before the loop. Objects already in the cache are skipped, so duplicates in the iterator are
     * written once. Example: iterating a, a, b, with both unmanaged, creates two rows.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmZenvoTorCategoryLink.class);
        long tableNativePtr = table.getNativePtr();
        RealmZenvoTorCategoryLinkColumnInfo columnInfo = (RealmZenvoTorCategoryLinkColumnInfo) realm.getSchema().getColumnInfo(RealmZenvoTorCategoryLink.class);
        RealmZenvoTorCategoryLink object = null;
        while (objects.hasNext()) {
            object = (RealmZenvoTorCategoryLink) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // A proxy from a Realm with the same path is only recorded with its existing key, so
            // later repeats of it are skipped by the containsKey check.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$title = object.getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
            }
            String realmGet$id = object.getId();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
            }

            RealmZenvoTorCategoryLink finalObject = object;
            EmbeddedRealmRootParentType rootParentTypeObj = object.getRootParentType();
            if (rootParentTypeObj != null) {
                Long cacherootParentType = (Long) cache.get(rootParentTypeObj);
                if (cacherootParentType != null) {
                    throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacherootParentType, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                }
                i3_2.D(realm, table, columnInfo.rootParentTypeIndex, objKey, rootParentTypeObj, cache);
            }
            EmbeddedRealmContentLinkContainer parentLinkObj = finalObject.getParentLink();
            if (parentLinkObj != null) {
                Long cacheparentLink = (Long) cache.get(parentLinkObj);
                if (cacheparentLink != null) {
                    throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheparentLink, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                }
                c4_2.D(realm, table, columnInfo.parentLinkIndex, objKey, parentLinkObj, cache);
            }
        }
    }

    /**
     * Like insert, except that every column gets an explicit value: null strings are stored as
     * null and null links are cleared. No existing row is looked up, so every object that passes
     * the same-Realm check gets a newly created row.
     */
    public static long insertOrUpdate(Realm realm, RealmZenvoTorCategoryLink object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }

        long objKey;
        Table table = realm.getTable(RealmZenvoTorCategoryLink.class);
        long tableNativePtr = table.getNativePtr();
        RealmZenvoTorCategoryLinkColumnInfo columnInfo = (RealmZenvoTorCategoryLinkColumnInfo) realm.getSchema().getColumnInfo(RealmZenvoTorCategoryLink.class);
        objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        } else {
            // Writes an explicit null where insert would leave the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        String realmGet$id = object.getId();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }

        EmbeddedRealmRootParentType rootParentTypeObj = object.getRootParentType();
        if (rootParentTypeObj != null) {
            Long cacherootParentType = (Long) cache.get(rootParentTypeObj);
            if (cacherootParentType != null) {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacherootParentType, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
            // Uses the helper class's E method here, where insert uses D.
            i3_2.E(realm, table, columnInfo.rootParentTypeIndex, objKey, rootParentTypeObj, cache);
        } else {
            // A null child clears the link instead of leaving it as it is.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.rootParentTypeIndex, objKey);
        }
        EmbeddedRealmContentLinkContainer parentLinkObj = object.getParentLink();
        if (parentLinkObj != null) {
            Long cacheparentLink = (Long) cache.get(parentLinkObj);
            if (cacheparentLink != null) {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheparentLink, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
            c4_2.E(realm, table, columnInfo.parentLinkIndex, objKey, parentLinkObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.parentLinkIndex, objKey);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. It has the same cache skipping and same-Realm shortcut as the
     * bulk insert, and the same explicit nulls and link clearing as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmZenvoTorCategoryLink.class);
        long tableNativePtr = table.getNativePtr();
        RealmZenvoTorCategoryLinkColumnInfo columnInfo = (RealmZenvoTorCategoryLinkColumnInfo) realm.getSchema().getColumnInfo(RealmZenvoTorCategoryLink.class);
        RealmZenvoTorCategoryLink object = null;
        while (objects.hasNext()) {
            object = (RealmZenvoTorCategoryLink) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            RealmZenvoTorCategoryLink finalObject = object;
            String realmGet$title = object.getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
            }
            String realmGet$id = finalObject.getId();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
            }

            EmbeddedRealmRootParentType rootParentTypeObj = finalObject.getRootParentType();
            if (rootParentTypeObj != null) {
                Long cacherootParentType = (Long) cache.get(rootParentTypeObj);
                if (cacherootParentType != null) {
                    throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacherootParentType, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                }
                i3_2.E(realm, table, columnInfo.rootParentTypeIndex, objKey, rootParentTypeObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.rootParentTypeIndex, objKey);
            }
            EmbeddedRealmContentLinkContainer parentLinkObj = finalObject.getParentLink();
            if (parentLinkObj != null) {
                Long cacheparentLink = (Long) cache.get(parentLinkObj);
                if (cacheparentLink != null) {
                    throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheparentLink, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
                }
                c4_2.E(realm, table, columnInfo.parentLinkIndex, objKey, parentLinkObj, cache);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.parentLinkIndex, objKey);
            }
        }
    }

    /**
     * Equal only when both objects are this exact proxy class and share Realm path, frozen state,
     * shared-Realm version, table name and object key. Example: two frozen copies of the same row
     * taken at different versions are not equal.
     */
    @Override
    @SuppressWarnings("cast")
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so a subclass never equals this proxy.
        if (o == null || o.getClass() != getClass()) return false;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = ((RealmZenvoTorCategoryLinkRealmProxy) o).proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The versions are compared as well, so the same row seen at two versions compares
        // unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = ((RealmZenvoTorCategoryLinkRealmProxy) o).proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == ((RealmZenvoTorCategoryLinkRealmProxy) o).proxyState.getRow$realm().getObjectKey();

    }

    /**
     * Combines path, table name and object key with the usual 17/31 scheme. It leaves out version
     * and frozen state, which still keeps it consistent with equals, since equal proxies share all
     * three inputs.
     */
    @Override
    public final int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Example: key 0x100000002 XOR (key >>> 32 = 1) gives
        // 0x100000003, which truncates to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Embedded links are shown only by type name or "null", never by their contents.
     */
    @Override
    public final String toString() {
        // An object that fails RealmObject.isValid prints a fixed text without touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmZenvoTorCategoryLink = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rootParentType:");
        stringBuilder.append(getRootParentType() != null ? "EmbeddedRealmRootParentType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentLink:");
        return android.support.v4.media.a_2.m(stringBuilder, getParentLink() != null ? "EmbeddedRealmContentLinkContainer" : "null", "}]");
    }

    /**
     * Returns early once proxyState exists, so a second call cannot replace the row or column
     * info. Otherwise it copies the Realm, row, column info, accept-default flag and excluded
     * fields from the thread's current object context.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();

        this.columnInfo = (RealmZenvoTorCategoryLinkColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmZenvoTorCategoryLink>(this);

        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is read, so reading through a Realm that is no longer
     * usable throws rather than returning stale data.
     */
    @Override
    public final String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * While the proxy is under construction, a value is written only if the context's
     * accept-default flag is true, and the write goes straight to the table by object key. After
     * construction, the Realm is checked first, then null clears the column and any other value is
     * stored.
     */
    @Override
    public final void setTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().F(columnInfo.titleIndex, row.getObjectKey());
            } else {
                row.getTable().G(columnInfo.titleIndex, row.getObjectKey(), value);
            }
            return;
        }

        // From here on the proxy is fully built, so the Realm must be valid before the row is
        // changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    /**
     * Reads the id column the same way getTitle reads title.
     */
    @Override
    public final String getId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Follows the same rules as setTitle for the id column: it is gated during construction, and
     * null clears the column afterwards.
     */
    @Override
    public final void setId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().F(columnInfo.idIndex, row.getObjectKey());
            } else {
                row.getTable().G(columnInfo.idIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    /**
     * An empty link column returns null without asking the Realm for an object. Otherwise the
     * object is requested for the linked key with no excluded fields.
     */
    @Override
    public final EmbeddedRealmRootParentType getRootParentType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.rootParentTypeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().G(EmbeddedRealmRootParentType.class, proxyState.getRow$realm().getLink(columnInfo.rootParentTypeIndex), Collections.<String>emptyList());
    }

    /**
     * During construction, the accept-default flag and the excluded-field list can each drop the
     * write. An unmanaged value is first replaced by a new embedded object created under this
     * object's "rootParentType" property. A managed value is validated and then linked by its key.
     * After construction, null clears the link. Any other value, managed or not, leads to a fresh
     * embedded object being created under the property and handed to i3_2.G along with the value.
     */
    @Override
    public final void setRootParentType(EmbeddedRealmRootParentType value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("rootParentType")) {
                return;
            }
            // Only an unmanaged value is turned into a new embedded object here; a managed value
            // is linked as it is, after checkValidObject.
            if (value != null && !RealmObject.isManaged(value)) {
                EmbeddedRealmRootParentType proxyObject = realm.createEmbeddedObject(EmbeddedRealmRootParentType.class, this, "rootParentType");
                new HashMap<>();
                i3_2.G(realm, value, proxyObject, Collections.EMPTY_SET);
                value = proxyObject;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.rootParentTypeIndex);
            } else {
                // checkValidObject runs before the link is set, so a value that fails it is never
                // linked.
                proxyState.checkValidObject(value);
                row.getTable().D(columnInfo.rootParentTypeIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        realm.checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.rootParentTypeIndex);
            return;
        }
        // Only managed values go through checkValidObject; unmanaged ones go straight to creating
        // the new embedded object.
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }
        // Runs on every non-null set, so each call creates a new embedded object under this
        // property.
        EmbeddedRealmRootParentType proxyObject = realm.createEmbeddedObject(EmbeddedRealmRootParentType.class, this, "rootParentType");
        new HashMap<>();
        i3_2.G(realm, value, proxyObject, Collections.EMPTY_SET);
    }

    /**
     * Same lookup as getRootParentType, for the parentLink column and
     * EmbeddedRealmContentLinkContainer.
     */
    @Override
    public final EmbeddedRealmContentLinkContainer getParentLink() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.parentLinkIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().G(EmbeddedRealmContentLinkContainer.class, proxyState.getRow$realm().getLink(columnInfo.parentLinkIndex), Collections.<String>emptyList());
    }

    /**
     * Mirrors setRootParentType for the "parentLink" property, using
     * EmbeddedRealmContentLinkContainer and the c4_2 helper class.
     */
    @Override
    public final void setParentLink(EmbeddedRealmContentLinkContainer value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("parentLink")) {
                return;
            }
            // As in setRootParentType, only an unmanaged value is first turned into a new embedded
            // object under this object.
            if (value != null && !RealmObject.isManaged(value)) {
                EmbeddedRealmContentLinkContainer proxyObject = realm.createEmbeddedObject(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
                new HashMap<>();
                c4_2.G(realm, value, proxyObject, Collections.EMPTY_SET);
                value = proxyObject;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.parentLinkIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().D(columnInfo.parentLinkIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        realm.checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.parentLinkIndex);
            return;
        }
        // Managed values are validated before a new embedded object is created for them.
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }
        EmbeddedRealmContentLinkContainer proxyObject = realm.createEmbeddedObject(EmbeddedRealmContentLinkContainer.class, this, "parentLink");
        new HashMap<>();
        c4_2.G(realm, value, proxyObject, Collections.EMPTY_SET);
    }

    /**
     * Holds the four column keys of this table, found by property name in the Realm's schema. The
     * proxy reads these fields on every access.
     */
    public static final class RealmZenvoTorCategoryLinkColumnInfo extends ColumnInfo {

        public long titleIndex;
        public long idIndex;
        public long rootParentTypeIndex;
        public long parentLinkIndex;

        public RealmZenvoTorCategoryLinkColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the number of columns registered below.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmZenvoTorCategoryLink");
            // Each call looks up the property in the object schema and returns the key that is
            // stored in the matching field.
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.rootParentTypeIndex = addColumnDetails("rootParentType", "rootParentType", objectSchemaInfo);
            this.parentLinkIndex = addColumnDetails("parentLink", "parentLink", objectSchemaInfo);
        }

        /**
         * Overwrites all four keys of dst with those of src. Both arguments must be this class, or
         * the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmZenvoTorCategoryLinkColumnInfo src = (RealmZenvoTorCategoryLinkColumnInfo) rawSrc;
            final RealmZenvoTorCategoryLinkColumnInfo dst = (RealmZenvoTorCategoryLinkColumnInfo) rawDst;
            dst.titleIndex = src.titleIndex;
            dst.idIndex = src.idIndex;
            dst.rootParentTypeIndex = src.rootParentTypeIndex;
            dst.parentLinkIndex = src.parentLinkIndex;
        }
    }
}
