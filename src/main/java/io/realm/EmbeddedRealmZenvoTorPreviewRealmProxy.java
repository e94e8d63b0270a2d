/*
 * Maps an embedded preview object onto a Realm table row, and copies unmanaged previews, with
 * their one embedded stream-link child, into a Realm. A ColumnInfo subclass resolves the five
 * column keys from the schema once. Getters and setters then read and write the bound row through
 * proxyState using those keys. newInstance fills the thread's BaseRealm object context, calls the
 * constructor and clears the context, while realm$injectObjectContext copies realm, row, column
 * info and default-value flags out of that context. copyOrUpdate and update work through
 * OsObjectBuilder and managed proxies, while insert and insertOrUpdate write straight to native
 * tables by object key; all four record each placed object in a caller-supplied cache and throw
 * when an embedded child turns up a second time.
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
import java.util.Set;

import music.content_api.db.EmbeddedRealmZenvoTorPreview;
import music.content_api.db.EmbeddedRealmRootParentType;
import music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer;
import music.content_api.db.streamLink.EmbeddedRealmZenvoTorStreamLink;

/**
 * Proxy for EmbeddedRealmZenvoTorPreview. Every field read and write goes to the row in
 * proxyState rather than to Java fields. Embedded children (zenvoTorLink) are always created
 * under this object and never shared with another parent.
 */
public final class EmbeddedRealmZenvoTorPreviewRealmProxy extends EmbeddedRealmZenvoTorPreview implements RealmObjectProxy {
    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo. It uses the same type
     * name and five property names that the ColumnInfo constructor looks up, so a property change
     * has to be made in both places.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set from the construction context by realm$injectObjectContext; every accessor reads its
     * column keys from here.
     */
    public EmbeddedRealmZenvoTorPreviewColumnInfo columnInfo;
    /**
     * Holds the Realm, the bound row and the construction flags. underConstruction decides which
     * branch each setter takes, and acceptDefaultValue and excludeFields decide whether a setter
     * call made during construction is kept.
     */
    public ProxyState<EmbeddedRealmZenvoTorPreview> proxyState;

    /**
     * Resolves each property's column key from the schema once, so accessors pass a stored long
     * instead of looking up a column by name on every call.
     */
    public static final class EmbeddedRealmZenvoTorPreviewColumnInfo extends ColumnInfo {
        /**
         * Each index field holds what addColumnDetails returned for one property and is handed
         * unchanged to row, table and builder calls; no arithmetic is done on them.
         */
        public long zenvoTorLinkIndex;
        public long coverUrlIndex;
        public long sharingUrlIndex;
        public long descriptionIndex;
        public long playbackContextIndex;

        public EmbeddedRealmZenvoTorPreviewColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 is the number of addColumnDetails calls below, so adding or removing a
            // property means changing both.
            super(5, true);
            // The lookup uses the same type name that createExpectedObjectSchemaInfo registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EmbeddedRealmZenvoTorPreview");
            // Each property is registered with its Java field name and its column name given as
            // the same string.
            this.zenvoTorLinkIndex = addColumnDetails("zenvoTorLink", "zenvoTorLink", objectSchemaInfo);
            this.coverUrlIndex = addColumnDetails("coverUrl", "coverUrl", objectSchemaInfo);
            this.sharingUrlIndex = addColumnDetails("sharingUrl", "sharingUrl", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.playbackContextIndex = addColumnDetails("playbackContext", "playbackContext", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the matching one in src, so dst ends up addressing
         * the same columns. Both arguments must be this subclass or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final EmbeddedRealmZenvoTorPreviewColumnInfo src2 = (EmbeddedRealmZenvoTorPreviewColumnInfo) src;
            final EmbeddedRealmZenvoTorPreviewColumnInfo dst2 = (EmbeddedRealmZenvoTorPreviewColumnInfo) dst;
            dst2.zenvoTorLinkIndex = src2.zenvoTorLinkIndex;
            dst2.coverUrlIndex = src2.coverUrlIndex;
            dst2.sharingUrlIndex = src2.sharingUrlIndex;
            dst2.descriptionIndex = src2.descriptionIndex;
            dst2.playbackContextIndex = src2.playbackContextIndex;
        }
    }

    public EmbeddedRealmZenvoTorPreviewRealmProxy() {
        // Marking construction finished moves every setter off its underConstruction branch and
        // onto the branch that checks the Realm and writes through the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Fills proxyState and columnInfo from the context that newInstance sets just before
     * construction. The early return keeps a second call from replacing a state that is already in
     * place.
     */
    @SuppressWarnings("cast")
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EmbeddedRealmZenvoTorPreviewColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState<EmbeddedRealmZenvoTorPreview>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Checks the Realm first, then returns null for an empty link. Otherwise it asks the Realm for
     * a proxy of the child row by its link key, with no excluded fields, so each call yields a
     * proxy built on that call rather than a stored field.
     */
    @Override
    @SuppressWarnings("cast")
    public final EmbeddedRealmZenvoTorStreamLink getZenvoTorLink() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.zenvoTorLinkIndex)) {
            return null;
        }
        return (EmbeddedRealmZenvoTorStreamLink) proxyState.realm.get(EmbeddedRealmZenvoTorStreamLink.class, proxyState.row.getLink(columnInfo.zenvoTorLinkIndex), Collections.<String>emptyList());
    }

    /**
     * Once construction is over, a non-null value is never linked by its own row: it is passed to
     * y4_2.E together with a newly created embedded child under this object's zenvoTorLink
     * property, whether value is managed or not. During construction an unmanaged value is handled
     * the same way, while a managed value goes to the table's D call with this row's key and
     * value's key.
     */
    @Override
    public final void setZenvoTorLink(EmbeddedRealmZenvoTorStreamLink value) {
        final Realm realm = (Realm) proxyState.realm;
        // newInstance passes acceptDefaultValue false, so for proxies made there any setter call
        // inside the constructor returns here without writing. excludeFields then lets a caller
        // skip this one property.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            } else if (proxyState.excludeFields.contains("zenvoTorLink")) {
                return;
            }

            // An unmanaged value has no row key to pass below. So a managed child is created under
            // this object first, handed to y4_2.E with value as its source argument, and used in
            // place of value from here on.
            if (value != null && !RealmObject.isManaged(value)) {
                EmbeddedRealmZenvoTorStreamLink managedValue = realm.createEmbeddedObject(EmbeddedRealmZenvoTorStreamLink.class, this, "zenvoTorLink");
                y4_2.E(realm, value, managedValue, new HashMap<>(), Collections.<ImportFlag>emptySet());
                value = managedValue;
            }

            Row r = proxyState.row;
            if (value == null) {
                r.nullifyLink(columnInfo.zenvoTorLinkIndex);
            } else {
                // checkValidObject runs before the cast to RealmObjectProxy and the key lookup
                // that follows it.
                proxyState.checkValidObject(value);
                final RealmObjectProxy objProxy = (RealmObjectProxy) value;
                r.getTable().D(columnInfo.zenvoTorLinkIndex, r.getObjectKey(), objProxy.realmGet$proxyState().row.getObjectKey());
            }
        } else {
            // Outside construction the Realm is checked before any write, and a null value only
            // clears the link.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.zenvoTorLinkIndex);
                return;
            }
            // Only a managed value is checked here; an unmanaged one goes straight to y4_2.E along
            // with the new child.
            if (RealmObject.isManaged(value))
                proxyState.checkValidObject(value);
            y4_2.E(realm, value, realm.createEmbeddedObject(EmbeddedRealmZenvoTorStreamLink.class, this, "zenvoTorLink"), new HashMap<>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Reads straight from the bound row after checking the Realm. No value is kept on the Java
     * object, so each call reflects the row as it is now.
     */
    @Override
    public final String getCoverUrl() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.coverUrlIndex);
    }

    /**
     * During construction this writes only when acceptDefaultValue is set, going through the
     * table's F call for null or its G call for a value, both keyed by this row's object key.
     * Unlike setZenvoTorLink, excludeFields is not consulted here. After construction the Realm is
     * checked and the row's setNull or setString is used.
     */
    @Override
    public final void setCoverUrl(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            } else {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().F(columnInfo.coverUrlIndex, row.getObjectKey());
                } else {
                    row.getTable().G(columnInfo.coverUrlIndex, row.getObjectKey(), value);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.coverUrlIndex);
            } else {
                proxyState.row.setString(columnInfo.coverUrlIndex, value);
            }
        }
    }

    @Override
    public final String getSharingUrl() {
        // Same read path as getCoverUrl, on the sharingUrl column.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.sharingUrlIndex);
    }

    @Override
    public final void setSharingUrl(String value) {
        // Same two-branch write as setCoverUrl, on the sharingUrl column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            } else {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().F(columnInfo.sharingUrlIndex, row.getObjectKey());
                } else {
                    row.getTable().G(columnInfo.sharingUrlIndex, row.getObjectKey(), value);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.sharingUrlIndex);
            } else {
                proxyState.row.setString(columnInfo.sharingUrlIndex, value);
            }
        }
    }

    @Override
    public final String getDescription() {
        // Same read path as getCoverUrl, on the description column.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.descriptionIndex);
    }

    @Override
    public final void setDescription(String value) {
        // Same two-branch write as setCoverUrl, on the description column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            } else {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().F(columnInfo.descriptionIndex, row.getObjectKey());
                } else {
                    row.getTable().G(columnInfo.descriptionIndex, row.getObjectKey(), value);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.descriptionIndex);
            } else {
                proxyState.row.setString(columnInfo.descriptionIndex, value);
            }
        }
    }

    @Override
    public final String getPlaybackContext() {
        // Same read path as getCoverUrl, on the playbackContext column.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.playbackContextIndex);
    }

    @Override
    public final void setPlaybackContext(String value) {
        // Same two-branch write as setCoverUrl, on the playbackContext column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            } else {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().F(columnInfo.playbackContextIndex, row.getObjectKey());
                } else {
                    row.getTable().G(columnInfo.playbackContextIndex, row.getObjectKey(), value);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.playbackContextIndex);
            } else {
                proxyState.row.setString(columnInfo.playbackContextIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Registers the type name, a true flag and a count of 5, which matches the five properties
        // added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmbeddedRealmZenvoTorPreview", true, 5);

        // zenvoTorLink is the only link property. It points at an embedded
        // EmbeddedRealmZenvoTorStreamLink object.
        builder.addPersistedLinkProperty("zenvoTorLink", RealmFieldType.OBJECT, "EmbeddedRealmZenvoTorStreamLink");
        // The four string properties each pass the same pair of false flags to builder.b, and
        // their order matches the order used by the ColumnInfo constructor.
        builder.b("coverUrl", RealmFieldType.STRING, false, false);
        builder.b("sharingUrl", RealmFieldType.STRING, false, false);
        builder.b("description", RealmFieldType.STRING, false, false);
        builder.b("playbackContext", RealmFieldType.STRING, false, false);

        return builder.build();
    }

    public static EmbeddedRealmZenvoTorPreview copyOrUpdate(Realm realm, EmbeddedRealmZenvoTorPreviewColumnInfo columnInfo, EmbeddedRealmZenvoTorPreview object, HashMap<RealmModel, RealmObjectProxy> cache,
                                                                    Set<ImportFlag> flags) {
        // Only a live proxy can be returned as it is; a frozen object or a plain unmanaged
        // instance falls through and gets copied. A proxy from the same Realm file on the same
        // thread is returned unchanged, one from another thread is rejected, and one from a
        // different file on this thread is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Objects managed on another thread cannot be copied
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // Already managed by this Realm.
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made during this copy, so a preview
        // met twice yields the first copy rather than a second row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EmbeddedRealmZenvoTorPreview) cachedRealmObject;
        } else {
            EmbeddedRealmZenvoTorPreview realmObject = null;
            final RealmObjectProxy cachedRealmObject1 = cache.get(object);
            if (cachedRealmObject1 != null) {
                realmObject = (EmbeddedRealmZenvoTorPreview) cachedRealmObject1;
            } else {
                // The four strings go into the builder first and the row is created in one step.
                // The link is handled afterwards, because its child row must hang off the new
                // row's key.
                final Table table = realm.getTable(EmbeddedRealmZenvoTorPreview.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.coverUrlIndex, object.getCoverUrl());
                builder.addString(columnInfo.sharingUrlIndex, object.getSharingUrl());
                builder.addString(columnInfo.descriptionIndex, object.getDescription());
                builder.addString(columnInfo.playbackContextIndex, object.getPlaybackContext());
                final EmbeddedRealmZenvoTorPreviewRealmProxy proxyObject = newInstance(realm, builder.createNewObject());
                realmObject = proxyObject;
                // Recording the copy before the child is processed means any later lookup of
                // object in this cache, whether during the child's copy or after it, gets this
                // proxy.
                cache.put(object, proxyObject);

                // A null link is written through the setter, which, with construction already
                // finished, checks the Realm and clears the link column.
                final EmbeddedRealmZenvoTorStreamLink realmGet$zenvoTorLink = object.getZenvoTorLink();
                if (realmGet$zenvoTorLink == null) {
                    proxyObject.setZenvoTorLink(null);
                } else {
                    // Embedded children may have only one parent. A child already present in the
                    // cache means another parent copied it first, so the copy stops with an
                    // exception.
                    final EmbeddedRealmZenvoTorStreamLink cachelinkedRealmObject = (EmbeddedRealmZenvoTorStreamLink) cache.get(realmGet$zenvoTorLink);
                    if (cachelinkedRealmObject != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                                "This object was already copied, so another object is pointing to it: " + "cache" + "zenvoTorLink" + ".toString()");
                    } else {
                        // The child row is created under the new parent's link column, and its
                        // returned key finds the row in the stream-link table. y4_2.D wraps that
                        // row, and the wrapper is cached before y4_2.E receives the source child,
                        // the wrapper, the cache and the flags.
                        final long rowIndex = proxyObject.proxyState.row.createEmbeddedObject(columnInfo.zenvoTorLinkIndex, RealmFieldType.OBJECT);
                        final UncheckedRow row = realm.getTable(EmbeddedRealmZenvoTorStreamLink.class).getUncheckedRow(rowIndex);
                        final EmbeddedRealmZenvoTorStreamLink linkedObject = y4_2.D(realm, row);
                        cache.put(realmGet$zenvoTorLink, (RealmObjectProxy)linkedObject);
                        y4_2.E(realm, realmGet$zenvoTorLink, linkedObject, cache, flags);
                    }
                }
            }
            // Returns either the cached copy or the newly built proxy, never the source object on
            // this path.
            return realmObject;
        }
    }

    /**
     * Writes object as a new embedded row without building proxies. parentTable, parentKey and
     * objKey go to OsObject.createEmbeddedObject in the same positions where the child call below
     * passes the parent table, the parent's key and the link column, and the returned key is
     * cached for object. The child is written next, then this row's strings; a null string is
     * skipped, leaving that column as the new row holds it.
     */
    public static void insert(Realm realm, Table parentTable, long objKey, long parentKey, EmbeddedRealmZenvoTorPreview object, HashMap<RealmModel, Long> cache) {
        final Table table = realm.getTable(EmbeddedRealmZenvoTorPreview.class);
        // table.t is read once and passed as the first argument of every Table.nativeSetString on
        // this table.
        final long nativePtr = table.t;
        final EmbeddedRealmZenvoTorPreviewColumnInfo columnInfo = (EmbeddedRealmZenvoTorPreviewColumnInfo) realm.schema.getColumnInfo(EmbeddedRealmZenvoTorPreview.class);

        long fakeObjKey = OsObject.createEmbeddedObject(parentTable, parentKey, objKey);
        cache.put(object, Long.valueOf(fakeObjKey));
        // A non-null child is checked against the cache first, because a source child that already
        // maps to a key has a parent elsewhere.
        final EmbeddedRealmZenvoTorStreamLink realmGet$zenvoTorLink = object.getZenvoTorLink();
        if (realmGet$zenvoTorLink != null) {
            final Long cachelinkFakeObjKey = cache.get(realmGet$zenvoTorLink);
            if (cachelinkFakeObjKey != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: " + cachelinkFakeObjKey);
            } else {
                final OsObjectSchemaInfo linkSchemaInfo = y4_2.c;
                final Table linkTable = realm.getTable(EmbeddedRealmZenvoTorStreamLink.class);
                final long linkNativePtr = linkTable.t;
                final y4_2.a_2 linkColumnInfo = (y4_2.a_2) realm.schema.getColumnInfo(EmbeddedRealmZenvoTorStreamLink.class);
                // The stream link's row is created under this object's zenvoTorLink column and
                // then filled field by field. This mirrors that type's own insert but is inlined
                // here.
                long linkObjKey = OsObject.createEmbeddedObject(table, fakeObjKey, columnInfo.zenvoTorLinkIndex);
                cache.put(realmGet$zenvoTorLink, Long.valueOf(linkObjKey));

                // The child's title and id strings are written only when non-null, against the
                // child's own row key linkObjKey.
                String realmGet$title = realmGet$zenvoTorLink.getTitle();
                if (realmGet$title != null) {
                    Table.nativeSetString(linkNativePtr, linkColumnInfo.e, linkObjKey, realmGet$title, false);
                }
                String realmGet$id = realmGet$zenvoTorLink.getId();
                if (realmGet$id != null) {
                    Table.nativeSetString(linkNativePtr, linkColumnInfo.f, linkObjKey, realmGet$id, false);
                }
                // The stream link's two nested children, rootParentType and parentLink, each get
                // the same single-parent check against the cache. Each is then handed to its own
                // routine with the stream-link table, a column index from linkColumnInfo and the
                // stream link's key.
                final EmbeddedRealmRootParentType realmGet$rootParentType = realmGet$zenvoTorLink.getRootParentType();
                if (realmGet$rootParentType != null) {
                    final Long cacherootParentType = cache.get(realmGet$rootParentType);
                    if (cacherootParentType != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                                "This object was already copied, so another object is pointing to it: " + cacherootParentType);
                    }
                    i3_2.D(realm, linkTable, linkColumnInfo.g, linkObjKey, realmGet$rootParentType, cache);
                }
                final EmbeddedRealmContentLinkContainer realmGet$parentLink = realmGet$zenvoTorLink.getParentLink();
                if (realmGet$parentLink != null) {
                    final Long cacheparentLink = cache.get(realmGet$parentLink);
                    if (cacheparentLink != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                                "This object was already copied, so another object is pointing to it: " + cacheparentLink);
                    }
                    c4_2.D(realm, linkTable, linkColumnInfo.h, linkObjKey, realmGet$parentLink, cache);
                }
            }
        }

        // This object's strings are written after the whole child subtree, each against
        // fakeObjKey, the key the embedded row got above.
        String realmGet$coverUrl = object.getCoverUrl();
        if (realmGet$coverUrl != null) {
            Table.nativeSetString(nativePtr, columnInfo.coverUrlIndex, fakeObjKey, realmGet$coverUrl, false);
        }
        String realmGet$sharingUrl = object.getSharingUrl();
        if (realmGet$sharingUrl != null) {
            Table.nativeSetString(nativePtr, columnInfo.sharingUrlIndex, fakeObjKey, realmGet$sharingUrl, false);
        }
        String realmGet$description = object.getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(nativePtr, columnInfo.descriptionIndex, fakeObjKey, realmGet$description, false);
        }
        String realmGet$playbackContext = object.getPlaybackContext();
        if (realmGet$playbackContext != null) {
            Table.nativeSetString(nativePtr, columnInfo.playbackContextIndex, fakeObjKey, realmGet$playbackContext, false);
        }
    }

    public static void insertOrUpdate(Realm realm, Table parentTable, long objKey, long parentKey, EmbeddedRealmZenvoTorPreview object, HashMap<RealmModel, Long> cache) {
        // Skips any object that is already a live proxy of this same Realm file and writes nothing
        // for it. Frozen proxies, proxies of other files and unmanaged objects are written as new
        // embedded rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null && objProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                objProxy.realmGet$proxyState().row.getObjectKey();
                return;
            }
        }
        final Table table = realm.getTable(EmbeddedRealmZenvoTorPreview.class);
        final long nativePtr = table.t;
        final EmbeddedRealmZenvoTorPreviewColumnInfo columnInfo = (EmbeddedRealmZenvoTorPreviewColumnInfo) realm.schema.getColumnInfo(EmbeddedRealmZenvoTorPreview.class);

        // From here the steps match insert, except that every null string is written as null and
        // every null link is cleared, so no column keeps the new row's initial value.
        long fakeObjKey = OsObject.createEmbeddedObject(parentTable, parentKey, objKey);
        cache.put(object, Long.valueOf(fakeObjKey));
        final EmbeddedRealmZenvoTorStreamLink realmGet$zenvoTorLink = object.getZenvoTorLink();
        if (realmGet$zenvoTorLink != null) {
            // Same single-parent check as insert: a child already in the cache aborts the whole
            // write.
            final Long cachelinkFakeObjKey = cache.get(realmGet$zenvoTorLink);
            if (cachelinkFakeObjKey != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: " + cachelinkFakeObjKey);
            } else {
                final OsObjectSchemaInfo linkSchemaInfo = y4_2.c;
                RealmObjectProxy linkProxy;
                // A link already managed by this Realm is left as it is
                if (realmGet$zenvoTorLink instanceof RealmObjectProxy && !RealmObject.isFrozen(realmGet$zenvoTorLink)
                        && (linkProxy = (RealmObjectProxy) realmGet$zenvoTorLink).realmGet$proxyState().realm != null
                        && linkProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    linkProxy.realmGet$proxyState().row.getObjectKey();
                } else {
                    // A child not yet in this Realm gets its own embedded row under this object's
                    // link column, is cached, and then has its title and id written or set to
                    // null.
                    final Table linkTable = realm.getTable(EmbeddedRealmZenvoTorStreamLink.class);
                    final long linkNativePtr = linkTable.t;
                    final y4_2.a_2 linkColumnInfo = (y4_2.a_2) realm.schema.getColumnInfo(EmbeddedRealmZenvoTorStreamLink.class);
                    long linkObjKey = OsObject.createEmbeddedObject(table, fakeObjKey, columnInfo.zenvoTorLinkIndex);
                    cache.put(realmGet$zenvoTorLink, Long.valueOf(linkObjKey));

                    String realmGet$title = realmGet$zenvoTorLink.getTitle();
                    if (realmGet$title != null) {
                        Table.nativeSetString(linkNativePtr, linkColumnInfo.e, linkObjKey, realmGet$title, false);
                    } else {
                        Table.nativeSetNull(linkNativePtr, linkColumnInfo.e, linkObjKey, false);
                    }
                    String realmGet$id = realmGet$zenvoTorLink.getId();
                    if (realmGet$id != null) {
                        Table.nativeSetString(linkNativePtr, linkColumnInfo.f, linkObjKey, realmGet$id, false);
                    } else {
                        Table.nativeSetNull(linkNativePtr, linkColumnInfo.f, linkObjKey, false);
                    }
                    // Each nested child is treated by insertOrUpdate's rule. A non-null one passes
                    // the cache check and goes to its routine, and a null one has its link column
                    // cleared on the stream link's row.
                    final EmbeddedRealmRootParentType realmGet$rootParentType = realmGet$zenvoTorLink.getRootParentType();
                    if (realmGet$rootParentType != null) {
                        final Long cacherootParentType = cache.get(realmGet$rootParentType);
                        if (cacherootParentType != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                                    "This object was already copied, so another object is pointing to it: " + cacherootParentType);
                        }
                        i3_2.E(realm, linkTable, linkColumnInfo.g, linkObjKey, realmGet$rootParentType, cache);
                    } else {
                        Table.nativeNullifyLink(linkNativePtr, linkColumnInfo.g, linkObjKey);
                    }
                    final EmbeddedRealmContentLinkContainer realmGet$parentLink = realmGet$zenvoTorLink.getParentLink();
                    if (realmGet$parentLink != null) {
                        final Long cacheparentLink = cache.get(realmGet$parentLink);
                        if (cacheparentLink != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                                    "This object was already copied, so another object is pointing to it: " + cacheparentLink);
                        }
                        c4_2.E(realm, linkTable, linkColumnInfo.h, linkObjKey, realmGet$parentLink, cache);
                    } else {
                        Table.nativeNullifyLink(linkNativePtr, linkColumnInfo.h, linkObjKey);
                    }
                }
            }
        } else {
            // A null zenvoTorLink clears the link on the new row, where insert would leave it
            // untouched.
            Table.nativeNullifyLink(nativePtr, columnInfo.zenvoTorLinkIndex, fakeObjKey);
        }

        // Each string column is written with either the value or an explicit null; for example, a
        // null coverUrl becomes a null cell rather than being left alone as in insert.
        String realmGet$coverUrl = object.getCoverUrl();
        if (realmGet$coverUrl != null) {
            Table.nativeSetString(nativePtr, columnInfo.coverUrlIndex, fakeObjKey, realmGet$coverUrl, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.coverUrlIndex, fakeObjKey, false);
        }
        String realmGet$sharingUrl = object.getSharingUrl();
        if (realmGet$sharingUrl != null) {
            Table.nativeSetString(nativePtr, columnInfo.sharingUrlIndex, fakeObjKey, realmGet$sharingUrl, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.sharingUrlIndex, fakeObjKey, false);
        }
        String realmGet$description = object.getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(nativePtr, columnInfo.descriptionIndex, fakeObjKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.descriptionIndex, fakeObjKey, false);
        }
        String realmGet$playbackContext = object.getPlaybackContext();
        if (realmGet$playbackContext != null) {
            Table.nativeSetString(nativePtr, columnInfo.playbackContextIndex, fakeObjKey, realmGet$playbackContext, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.playbackContextIndex, fakeObjKey, false);
        }
    }

    /**
     * Sets the shared construction context with acceptDefaultValue false and no excluded fields,
     * then constructs the proxy. It clears the context afterwards so a later construction cannot
     * pick up this row and Realm.
     */
    public static EmbeddedRealmZenvoTorPreviewRealmProxy newInstance(BaseRealm realm, UncheckedRow row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(
            realm,
            row,
            realm.getSchema().getColumnInfo(EmbeddedRealmZenvoTorPreview.class),
            false,
            Collections.<String>emptyList());
        EmbeddedRealmZenvoTorPreviewRealmProxy obj = new EmbeddedRealmZenvoTorPreviewRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * Overwrites realmObject, an existing managed embedded object, with the values of newObject.
     * The link is handled first, directly on the row of realmObject; the four strings are
     * collected in an OsObjectBuilder and applied in one step through
     * updateExistingEmbeddedObject. realmObject must be a RealmObjectProxy or the casts throw.
     */
    public static void update(Realm realm, EmbeddedRealmZenvoTorPreview newObject, EmbeddedRealmZenvoTorPreview realmObject, HashMap<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        final EmbeddedRealmZenvoTorPreviewColumnInfo columnInfo = (EmbeddedRealmZenvoTorPreviewColumnInfo) realm.schema.getColumnInfo(EmbeddedRealmZenvoTorPreview.class);
        final Table table = realm.getTable(EmbeddedRealmZenvoTorPreview.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        EmbeddedRealmZenvoTorStreamLink zenvoTorLinkObj = newObject.getZenvoTorLink();
        if (zenvoTorLinkObj == null) {
            // A null link is queued on the builder as a null for the link column, so it is cleared
            // only when the builder is applied at the end.
            builder.addNull(columnInfo.zenvoTorLinkIndex);
        } else {
            // Same single-parent check as copyOrUpdate.
            final EmbeddedRealmZenvoTorStreamLink cachelinkedRealmObject = (EmbeddedRealmZenvoTorStreamLink) cache.get(zenvoTorLinkObj);
            if (cachelinkedRealmObject != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: " + "cache" + "zenvoTorLink" + ".toString()");
            } else {
                // A non-null link always gets a freshly created embedded child under realmObject.
                // It is filled from zenvoTorLinkObj rather than reusing any earlier child.
                final long rowIndex = ((RealmObjectProxy)realmObject).realmGet$proxyState().row.createEmbeddedObject(columnInfo.zenvoTorLinkIndex, RealmFieldType.OBJECT);
                // The new child's key locates its row in the stream-link table. y4_2.D wraps that
                // row, and the wrapper is cached before y4_2.E is called with the source child.
                final UncheckedRow row = realm.getTable(EmbeddedRealmZenvoTorStreamLink.class).getUncheckedRow(rowIndex);
                final EmbeddedRealmZenvoTorStreamLink linkedObject = y4_2.D(realm, row);
                cache.put(zenvoTorLinkObj, (RealmObjectProxy)linkedObject);
                y4_2.E(realm, zenvoTorLinkObj, linkedObject, cache, flags);
            }
        }
        // Getter results go to addString as they are, nulls included.
        builder.addString(columnInfo.coverUrlIndex, newObject.getCoverUrl());
        builder.addString(columnInfo.sharingUrlIndex, newObject.getSharingUrl());
        builder.addString(columnInfo.descriptionIndex, newObject.getDescription());
        builder.addString(columnInfo.playbackContextIndex, newObject.getPlaybackContext());
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
    }

    /**
     * Gives callers access to the realm and row behind a proxy, as copyOrUpdate, insertOrUpdate
     * and setZenvoTorLink do through realmGet$proxyState().
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final String toString() {
        // Checked first, so an object that fails RealmObject.isValid yields the fixed marker and
        // none of the getters run.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EmbeddedRealmZenvoTorPreview = proxy[");
        stringBuilder.append("{zenvoTorLink:");
        // The link prints only the child's type name or null, never the child's fields. For
        // example, a preview with no link and only coverUrl "a" prints
        // EmbeddedRealmZenvoTorPreview =
        // proxy[{zenvoTorLink:null},{coverUrl:a},{sharingUrl:null},{description:null},{playbackContext:null}].
        stringBuilder.append(getZenvoTorLink() != null ? "EmbeddedRealmZenvoTorStreamLink" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coverUrl:");
        // Each non-null string getter runs twice, once for the test and once to append the value.
        stringBuilder.append(getCoverUrl() != null ? getCoverUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sharingUrl:");
        stringBuilder.append(getSharingUrl() != null ? getSharingUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playbackContext:");
        stringBuilder.append(getPlaybackContext() != null ? getPlaybackContext() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Hashes the same three values that equals compares last: the Realm file path, the table
        // name and the object key. equals also requires a matching frozen state and version, which
        // only narrows equality, so equal proxies still share a hash.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        // Starting at 17 and multiplying by 31 before each addition makes the order of the three
        // parts matter.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its high and low halves. For a key of 4294967297
        // (2^32 + 1) the shifted value is 1, the XOR gives 4294967296, and the int cast leaves 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only when they are the same class, point at the same Realm file
        // with the same frozen state and version, and address the same table and object key. So
        // the same row seen at two versions compares unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EmbeddedRealmZenvoTorPreviewRealmProxy aEmbeddedRealmZenvoTorPreview = (EmbeddedRealmZenvoTorPreviewRealmProxy)o;

        final BaseRealm realm = proxyState.realm;
        final BaseRealm otherRealm = aEmbeddedRealmZenvoTorPreview.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aEmbeddedRealmZenvoTorPreview.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.row.getObjectKey() != aEmbeddedRealmZenvoTorPreview.proxyState.row.getObjectKey()) return false;

        return true;
    }


}
