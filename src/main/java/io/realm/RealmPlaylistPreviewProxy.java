/*
 * Maps the RealmPlaylistPreview model onto a Realm table and binds proxy instances to rows of that
 * table. The static block registers a nine-property schema, and PlaylistPreviewColumnInfo resolves
 * each property to a column key. copy builds a managed proxy through OsObjectBuilder, while
 * insert, insertList, insertOrUpdate and insertOrUpdateList write rows through static native
 * setters and return or cache row keys instead of proxies. Every write path shares a
 * caller-supplied identity HashMap, which maps each source object to its copy or row key and
 * enforces that an embedded contentLink has only one parent. A proxy must be bound through v(),
 * which reads the per-thread object context, before any getter or setter touches proxyState or
 * columnInfo.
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

import music.content_api.db.RealmPlaylistPreview;
import music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink;

public final class RealmPlaylistPreviewProxy extends RealmPlaylistPreview
     implements RealmObjectProxy {

    /**
     * Built once when the class loads and describes a class named "RealmPlaylistPreview" with
     * eight value properties plus the contentLink object link.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys for this object's table. v() copies them from the per-thread context, and every
     * accessor reads its column key from here.
     */
    public PlaylistPreviewColumnInfo columnInfo;
    /**
     * Stays null until v() binds the proxy. The accessors dereference it without a check, so they
     * assume the binding has already happened.
     */
    public ProxyState<RealmPlaylistPreview> proxyState;

    static {
        // The 9 here matches the nine properties added below and the super(9, true) in
        // PlaylistPreviewColumnInfo. Adding or removing a property means changing all three
        // places, plus the lookups and the copy in PlaylistPreviewColumnInfo.
        final OsObjectSchemaInfo.Builder builder =
            new OsObjectSchemaInfo.Builder("RealmPlaylistPreview", false, 9);
        builder.b("duration", RealmFieldType.INTEGER, false, false);
        builder.b("trackCount", RealmFieldType.INTEGER, false, false);
        builder.b("coverUrl", RealmFieldType.STRING, false, false);
        builder.b("createdAt", RealmFieldType.STRING, false, false);
        builder.b("sharingUrl", RealmFieldType.STRING, false, false);
        builder.b("lastModified", RealmFieldType.STRING, false, false);
        builder.b("visibility", RealmFieldType.STRING, false, false);
        // owner is the only property added with true as the last argument to b. It matches
        // setOwner, which refuses null in both of its write modes.
        builder.b("owner", RealmFieldType.BOOLEAN, false, true);
        // contentLink is the only link property, and it targets the
        // EmbeddedRealmPlaylistContentLink class. Because of that, every write path below handles
        // it separately, after the row exists.
        builder.a("contentLink", RealmFieldType.OBJECT, "EmbeddedRealmPlaylistContentLink");
        schemaInfo = builder.d();
    }

    public RealmPlaylistPreviewProxy() {
        proxyState.c();
    }

    /**
     * Returns a managed RealmPlaylistPreview holding newObject's data. An unfrozen proxy already
     * living in a realm with the same path is returned unchanged, and an object already in the
     * cache returns its earlier copy. Anything else gets a new row filled with the eight value
     * fields and wrapped in a new proxy. After that, contentLink is copied into a freshly created
     * embedded row owned by that proxy. flags are passed on to the builder and to the embedded
     * updateFields call.
     */
    public static RealmPlaylistPreview copy(Realm realm,
                                            PlaylistPreviewColumnInfo columnInfo,
                                            RealmPlaylistPreview newObject,
                                            HashMap cache,
                                            Set flags) {
        // Frozen objects skip this shortcut, so they are always copied into a new row even when
        // they come from this same realm.
        if (newObject instanceof RealmObjectProxy
                && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy cachedRealmObjectProxy = (RealmObjectProxy) newObject;
            if (cachedRealmObjectProxy.z().e != null) {
                final BaseRealm otherRealm = cachedRealmObjectProxy.z().e;
                // The two realms must have the same A, compared by reference. When they differ,
                // the object belongs to an instance on another thread, as the exception message
                // says, and copying stops with an IllegalArgumentException.
                if (otherRealm.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A path match means the object already lives in this realm file, so the argument
                // itself is returned and no row is written.
                if (otherRealm.B.c.equals(realm.B.c)) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        // A hit means this exact source object was already copied earlier in the same operation,
        // for example when it is reachable twice. Returning the earlier proxy keeps one row per
        // source object.
        RealmObjectProxy realmModel = (RealmObjectProxy) cache.get(newObject);
        if (realmModel != null) {
            return (RealmPlaylistPreview) realmModel;
        }

        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(newObject);
        RealmPlaylistPreview realmObject;
        if (cachedObject != null) {
            realmObject = (RealmPlaylistPreview) cachedObject;
        } else {
            final Table realmObjectTable = realm.r0(RealmPlaylistPreview.class);
            // The builder collects the value columns first, and the row is created from them only
            // once, at V() below.
            OsObjectBuilder builder = new OsObjectBuilder(realmObjectTable, flags);

            // Add all non-"object reference" fields
            builder.m(columnInfo.durationIndex, newObject.getDuration());
            builder.m(columnInfo.trackCountIndex, newObject.getTrackCount());
            builder.Q(columnInfo.coverUrlIndex, newObject.getCoverUrl());
            builder.Q(columnInfo.createdAtIndex, newObject.getCreatedAt());
            builder.Q(columnInfo.sharingUrlIndex, newObject.getSharingUrl());
            builder.Q(columnInfo.lastModifiedIndex, newObject.getLastModified());
            builder.Q(columnInfo.visibilityIndex, newObject.getVisibility());
            // contentLink is not handed to the builder, because the embedded row can only be
            // created under a parent row that already exists.
            builder.f(columnInfo.ownerIndex, newObject.getOwner());

            // From here on the row exists, so its column keys and the link column can be used.
            UncheckedRow row = builder.V();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
            // The context is filled with the realm, the new row and this class's column info
            // before the proxy is constructed. That way the proxy's v() binding picks up this row
            // and not another one.
            context.b(realm, row, realm.H.b(RealmPlaylistPreview.class), false, Collections.<String> emptyList());
            RealmPlaylistPreviewProxy objProxy = new RealmPlaylistPreviewProxy();
            realmObject = objProxy;
            // Pairs with the b(...) call above and runs as soon as the proxy has been constructed.
            context.a();
            // The cache entry is added before contentLink is copied. Any nested reference back to
            // newObject therefore resolves to this proxy through the check at the top, instead of
            // creating a second row.
            cache.put(newObject, realmObject);

            {
                EmbeddedRealmPlaylistContentLink contentLinkObj = newObject.getContentLink();
                if (contentLinkObj == null) {
                    objProxy.setContentLink(null);
                } else {
                    // A cached embedded object was already attached to another parent during this
                    // operation. Embedded objects allow a single parent, so copying fails instead
                    // of sharing the row.
                    EmbeddedRealmPlaylistContentLink cachecontentLink = (EmbeddedRealmPlaylistContentLink) cache.get(contentLinkObj);
                    if (cachecontentLink != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecontentLink.toString());
                    }
                    // Creates the embedded row inside this row's contentLink column. The returned
                    // long is the key used below to fetch that row from the
                    // EmbeddedRealmPlaylistContentLink table.
                    long rowKey = objProxy.proxyState.c.k(columnInfo.contentLinkIndex, RealmFieldType.OBJECT);
                    EmbeddedRealmPlaylistContentLinkProxy contentLinkProxy = EmbeddedRealmPlaylistContentLinkProxy.newProxyInstance(realm, realm.r0(EmbeddedRealmPlaylistContentLink.class).r(rowKey));
                    // The embedded object is cached before its fields are copied, so reusing it
                    // under any other parent later trips the one-parent check.
                    cache.put(contentLinkObj, contentLinkProxy);
                    // Copies the source embedded object's fields into the new embedded proxy,
                    // using the same cache and flags as the parent copy.
                    EmbeddedRealmPlaylistContentLinkProxy.updateFields(realm, contentLinkObj, contentLinkProxy, cache, flags);
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes object as a new row through native setters without building a proxy, and returns the
     * row key. A null getter result is skipped, so that column is not written at all. The cache
     * records source objects against Long row keys, which the contentLink check below relies on.
     */
    public static long insert(Realm realm, RealmPlaylistPreview object, HashMap cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.z().e != null
                    && objectProxy.z().e.B.c.equals(realm.B.c)) {
                // The object already has a row in this realm, so its existing row key is returned
                // and nothing is written.
                return objectProxy.z().c.X();
            }
        }
        Table table = realm.r0(RealmPlaylistPreview.class);
        // The native table pointer is read once and passed to every static setter below.
        long tableNativePtr = table.t;
        PlaylistPreviewColumnInfo columnInfo = (PlaylistPreviewColumnInfo) realm.H.b(RealmPlaylistPreview.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the fields and the embedded link are written, so a later appearance of the
        // same object in a batch is recognised.
        cache.put(object, rowIndex);
        // getDuration is declared as Integer here, read through Number and widened with longValue.
        // For example, 180 is stored as 180L.
        Number durationValue = object.getDuration();
        if (durationValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, durationValue.longValue(), false);
        }
        Number trackCountValue = object.getTrackCount();
        if (trackCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.trackCountIndex, rowIndex, trackCountValue.longValue(), false);
        }
        String realmGet$coverUrl = object.getCoverUrl();
        if (realmGet$coverUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, realmGet$coverUrl, false);
        }
        String realmGet$createdAt = object.getCreatedAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
        }
        String realmGet$sharingUrl = object.getSharingUrl();
        if (realmGet$sharingUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sharingUrlIndex, rowIndex, realmGet$sharingUrl, false);
        }
        String realmGet$lastModified = object.getLastModified();
        if (realmGet$lastModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, realmGet$lastModified, false);
        }
        String realmGet$visibility = object.getVisibility();
        if (realmGet$visibility != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visibilityIndex, rowIndex, realmGet$visibility, false);
        }
        Boolean ownerValue = object.getOwner();
        // The Boolean is unboxed for nativeSetBoolean. That only happens after the null check, so
        // a null owner never reaches the unboxing.
        if (ownerValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ownerIndex, rowIndex, ownerValue, false);
        }

        {
            EmbeddedRealmPlaylistContentLink contentLinkObj = object.getContentLink();
            if (contentLinkObj != null) {
                // In the insert paths the cache values are row keys. Finding one for the embedded
                // object means another parent already inserted it.
                Long cachecontentLink = (Long) cache.get(contentLinkObj);
                if (cachecontentLink == null) {
                    // The embedded insert receives the parent table, the link column and this
                    // row's key, so the embedded row is created under this parent.
                    EmbeddedRealmPlaylistContentLinkProxy.insert(realm, table, columnInfo.contentLinkIndex, rowIndex, contentLinkObj, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecontentLink);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once, before
     * the loop. Nothing is returned, so callers find each object's row key in the cache.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.r0(RealmPlaylistPreview.class);
        long tableNativePtr = table.t;
        PlaylistPreviewColumnInfo columnInfo = (PlaylistPreviewColumnInfo) realm.H.b(RealmPlaylistPreview.class);
        RealmPlaylistPreview object = null;
        while (objects.hasNext()) {
            object = (RealmPlaylistPreview) objects.next();
            // Skips any object already in the cache, whether it was repeated in the iterator or
            // inserted earlier as a related object. For example, A, B, A yields two rows, and the
            // second A is skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.z().e != null
                        && objectProxy.z().e.B.c.equals(realm.B.c)) {
                    // A managed object from this realm gets no new row, but its existing key is
                    // recorded so later cache lookups resolve to it.
                    cache.put(object, objectProxy.z().c.X());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            // Each object is cached as soon as its row exists, before its fields are written, just
            // as in insert.
            cache.put(object, rowIndex);
            Number durationValue = object.getDuration();
            if (durationValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, durationValue.longValue(), false);
            }
            Number trackCountValue = object.getTrackCount();
            if (trackCountValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.trackCountIndex, rowIndex, trackCountValue.longValue(), false);
            }
            String realmGet$coverUrl = object.getCoverUrl();
            if (realmGet$coverUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, realmGet$coverUrl, false);
            }
            String realmGet$createdAt = object.getCreatedAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
            }
            String realmGet$sharingUrl = object.getSharingUrl();
            if (realmGet$sharingUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sharingUrlIndex, rowIndex, realmGet$sharingUrl, false);
            }
            String realmGet$lastModified = object.getLastModified();
            if (realmGet$lastModified != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, realmGet$lastModified, false);
            }
            String realmGet$visibility = object.getVisibility();
            if (realmGet$visibility != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visibilityIndex, rowIndex, realmGet$visibility, false);
            }
            Boolean ownerValue = object.getOwner();
            if (ownerValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.ownerIndex, rowIndex, ownerValue, false);
            }

            {
                EmbeddedRealmPlaylistContentLink contentLinkObj = object.getContentLink();
                if (contentLinkObj != null) {
                    Long cachecontentLink = (Long) cache.get(contentLinkObj);
                    if (cachecontentLink == null) {
                        // The embedded row is inserted under the row just created for this
                        // iteration's object.
                        EmbeddedRealmPlaylistContentLinkProxy.insert(realm, table, columnInfo.contentLinkIndex, rowIndex, contentLinkObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecontentLink);
                    }
                }
            }

        }
    }

    /**
     * Same flow as insert, with two differences for absent values. A null getter result is written
     * as an explicit null, and a null contentLink clears the link. The embedded object goes
     * through the embedded insertOrUpdate. The returned key is the one OsObject.createRow
     * produced, unless the early return for a managed object of this realm applies.
     */
    public static long insertOrUpdate(Realm realm, RealmPlaylistPreview object, HashMap cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.z().e != null
                    && objectProxy.z().e.B.c.equals(realm.B.c)) {
                return objectProxy.z().c.X();
            }
        }
        Table table = realm.r0(RealmPlaylistPreview.class);
        long tableNativePtr = table.t;
        PlaylistPreviewColumnInfo columnInfo = (PlaylistPreviewColumnInfo) realm.H.b(RealmPlaylistPreview.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Number durationValue = object.getDuration();
        if (durationValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, durationValue.longValue(), false);
        } else {
            // Unlike insert, a null value is written as null here rather than skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.durationIndex, rowIndex, false);
        }
        Number trackCountValue = object.getTrackCount();
        if (trackCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.trackCountIndex, rowIndex, trackCountValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trackCountIndex, rowIndex, false);
        }
        String realmGet$coverUrl = object.getCoverUrl();
        if (realmGet$coverUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, realmGet$coverUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, false);
        }
        String realmGet$createdAt = object.getCreatedAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        String realmGet$sharingUrl = object.getSharingUrl();
        if (realmGet$sharingUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sharingUrlIndex, rowIndex, realmGet$sharingUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sharingUrlIndex, rowIndex, false);
        }
        String realmGet$lastModified = object.getLastModified();
        if (realmGet$lastModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, realmGet$lastModified, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, false);
        }
        String realmGet$visibility = object.getVisibility();
        if (realmGet$visibility != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visibilityIndex, rowIndex, realmGet$visibility, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visibilityIndex, rowIndex, false);
        }
        Boolean ownerValue = object.getOwner();
        if (ownerValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ownerIndex, rowIndex, ownerValue, false);
        } else {
            // Uses the same null handling as the other columns, writing null through nativeSetNull
            // when getOwner returns null.
            Table.nativeSetNull(tableNativePtr, columnInfo.ownerIndex, rowIndex, false);
        }

        {
            EmbeddedRealmPlaylistContentLink contentLinkObj = object.getContentLink();
            if (contentLinkObj != null) {
                Long cachecontentLink = (Long) cache.get(contentLinkObj);
                if (cachecontentLink == null) {
                    EmbeddedRealmPlaylistContentLinkProxy.insertOrUpdate(realm, table, columnInfo.contentLinkIndex, rowIndex, contentLinkObj, cache);
                } else {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecontentLink);
                }
            } else {
                // With no contentLink, the link column of this row is cleared instead of being
                // left as it is.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.contentLinkIndex, rowIndex);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It skips objects the same way insertList does, and writes
     * nulls and clears links the same way insertOrUpdate does.
     */
    public static void insertOrUpdateList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.r0(RealmPlaylistPreview.class);
        long tableNativePtr = table.t;
        PlaylistPreviewColumnInfo columnInfo = (PlaylistPreviewColumnInfo) realm.H.b(RealmPlaylistPreview.class);
        RealmPlaylistPreview object = null;
        while (objects.hasNext()) {
            object = (RealmPlaylistPreview) objects.next();
            // Objects already in the cache are skipped, so one source object produces at most one
            // row per call.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.z().e != null
                        && objectProxy.z().e.B.c.equals(realm.B.c)) {
                    // Existing rows of this realm are only recorded in the cache, with no fields
                    // rewritten.
                    cache.put(object, objectProxy.z().c.X());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            // Cached before any field is written, so the embedded one-parent check sees it.
            cache.put(object, rowIndex);
            Number durationValue = object.getDuration();
            if (durationValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, durationValue.longValue(), false);
            } else {
                // A null duration is stored as null rather than left unwritten.
                Table.nativeSetNull(tableNativePtr, columnInfo.durationIndex, rowIndex, false);
            }
            Number trackCountValue = object.getTrackCount();
            if (trackCountValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.trackCountIndex, rowIndex, trackCountValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trackCountIndex, rowIndex, false);
            }
            String realmGet$coverUrl = object.getCoverUrl();
            if (realmGet$coverUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, realmGet$coverUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.coverUrlIndex, rowIndex, false);
            }
            String realmGet$createdAt = object.getCreatedAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
            }
            String realmGet$sharingUrl = object.getSharingUrl();
            if (realmGet$sharingUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sharingUrlIndex, rowIndex, realmGet$sharingUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sharingUrlIndex, rowIndex, false);
            }
            String realmGet$lastModified = object.getLastModified();
            if (realmGet$lastModified != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, realmGet$lastModified, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, false);
            }
            String realmGet$visibility = object.getVisibility();
            if (realmGet$visibility != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visibilityIndex, rowIndex, realmGet$visibility, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.visibilityIndex, rowIndex, false);
            }
            Boolean ownerValue = object.getOwner();
            if (ownerValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.ownerIndex, rowIndex, ownerValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ownerIndex, rowIndex, false);
            }

            {
                EmbeddedRealmPlaylistContentLink contentLinkObj = object.getContentLink();
                if (contentLinkObj != null) {
                    Long cachecontentLink = (Long) cache.get(contentLinkObj);
                    if (cachecontentLink == null) {
                        // Embedded rows are written with the embedded insertOrUpdate, under the
                        // row created in this iteration.
                        EmbeddedRealmPlaylistContentLinkProxy.insertOrUpdate(realm, table, columnInfo.contentLinkIndex, rowIndex, contentLinkObj, cache);
                    } else {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecontentLink);
                    }
                } else {
                    // A null contentLink clears the link on this iteration's row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.contentLinkIndex, rowIndex);
                }
            }

        }
    }

    /**
     * Returns "Invalid object" when the proxy is not valid. Otherwise it lists every property in
     * schema order as {name:value}, separated by commas, inside "RealmPlaylistPreview =
     * proxy[...]". For example, with duration 180 and everything else null apart from owner true,
     * it starts with "RealmPlaylistPreview = proxy[{duration:180},{trackCount:null}" and continues
     * the same way for each property.
     */
    @Override
    public final String toString() {
        // Validity is checked first because every getter below reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmPlaylistPreview = proxy[");
        stringBuilder.append("{duration:");
        stringBuilder.append(getDuration() != null ? getDuration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackCount:");
        stringBuilder.append(getTrackCount() != null ? getTrackCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coverUrl:");
        stringBuilder.append(getCoverUrl() != null ? getCoverUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sharingUrl:");
        stringBuilder.append(getSharingUrl() != null ? getSharingUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModified:");
        stringBuilder.append(getLastModified() != null ? getLastModified() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visibility:");
        stringBuilder.append(getVisibility() != null ? getVisibility() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{owner:");
        // StringBuilder.append(Object) already prints "null" for a null reference, so owner needs
        // no explicit check.
        stringBuilder.append(getOwner());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentLink:");
        // Only the type name is printed for a present link, never the embedded object's fields.
        stringBuilder.append(getContentLink() != null ? "EmbeddedRealmPlaylistContentLink" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal when they have the same class, the same realm path, matching Q()
     * results, the same version ID from D, the same table name and the same row key. So two
     * proxies on one row, read from realms at different versions, are not equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means a plain RealmPlaylistPreview instance never equals a proxy, even
        // when it holds the same values.
        if (o == null || getClass() != o.getClass()) return false;

        RealmPlaylistPreviewProxy aRealmPlaylistPreview = (RealmPlaylistPreviewProxy) o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aRealmPlaylistPreview.proxyState.e;
        String path = proxyState.e.B.c;
        String otherPath = otherRealm.B.c;
        // Null-safe comparison: two null paths count as equal, and exactly one null path means the
        // proxies are not equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.Q() != otherRealm.Q()) return false;
        // The version check comes after the path check, so realms with different files are
        // rejected before their versions are compared.
        if (!realm.D.getVersionID().equals(otherRealm.D.getVersionID())) return false;

        String tableName = proxyState.c.i().p();
        String otherTableName = aRealmPlaylistPreview.proxyState.c.i().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys are compared last, once realm and table already agree.
        if (proxyState.c.X() != aRealmPlaylistPreview.proxyState.c.X()) return false;

        return true;
    }

    /**
     * Combines only the path, table name and row key. Equal proxies share all three, so the hash
     * stays consistent with equals even though the version is left out. For example, null names
     * and row key 5 give 17, then 527, then 16337, then 16337*31+5 = 506452.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.B.c;
        String tableName = proxyState.c.i().p();
        long rowIndex = proxyState.c.X();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR-ing its high and low halves, in the same way
        // Long.hashCode does.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Calls e() on the realm before reading the row, as every accessor here does. A column for
     * which z reports true yields null. Otherwise the long from s is narrowed to int, which keeps
     * only the low 32 bits, so 4294967303 would read back as 7.
     */
    @Override
    public final Integer getDuration() {
        proxyState.e.e();
        if (proxyState.c.z(columnInfo.durationIndex)) {
            return null;
        }
        return (int) proxyState.c.s(columnInfo.durationIndex);
    }

    /**
     * When proxyState.b is set, the write is dropped entirely unless proxyState.f is also set.
     * When it is not dropped, it goes through the row's table, using F for null and E for a value
     * at this row's key. Without b, e() is called first, then H stores null or v stores the value
     * on the row directly.
     */
    @Override
    public final void setDuration(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().F(columnInfo.durationIndex, row.X());
            } else {
                row.i().E(columnInfo.durationIndex, row.X(), value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.H(columnInfo.durationIndex);
            } else {
                proxyState.c.v(columnInfo.durationIndex, value);
            }
        }
    }

    /**
     * Same read path as getDuration: z reporting true gives null, and any other value is narrowed
     * from long to int.
     */
    @Override
    public final Integer getTrackCount() {
        proxyState.e.e();
        if (proxyState.c.z(columnInfo.trackCountIndex)) {
            return null;
        }
        return (int) proxyState.c.s(columnInfo.trackCountIndex);
    }

    /**
     * Same two write modes as setDuration. A null clears the column with F or H, and any other
     * value is stored through E or v.
     */
    @Override
    public final void setTrackCount(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().F(columnInfo.trackCountIndex, row.X());
            } else {
                row.i().E(columnInfo.trackCountIndex, row.X(), value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.H(columnInfo.trackCountIndex);
            } else {
                proxyState.c.v(columnInfo.trackCountIndex, value);
            }
        }
    }

    /**
     * The string comes straight from N with no separate null check, unlike the integer getters,
     * which test z first.
     */
    @Override
    public final String getCoverUrl() {
        proxyState.e.e();
        return proxyState.c.N(columnInfo.coverUrlIndex);
    }

    /**
     * String variant of the two write modes: G writes through the table and g writes on the row. A
     * null clears the column with F or H.
     */
    @Override
    public final void setCoverUrl(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().F(columnInfo.coverUrlIndex, row.X());
            } else {
                row.i().G(columnInfo.coverUrlIndex, row.X(), value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.H(columnInfo.coverUrlIndex);
            } else {
                proxyState.c.g(columnInfo.coverUrlIndex, value);
            }
        }
    }

    /**
     * Reads createdAt as a string through N after the e() call.
     */
    @Override
    public final String getCreatedAt() {
        proxyState.e.e();
        return proxyState.c.N(columnInfo.createdAtIndex);
    }

    /**
     * Same string write path as setCoverUrl, applied to the createdAt column.
     */
    @Override
    public final void setCreatedAt(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().F(columnInfo.createdAtIndex, row.X());
            } else {
                row.i().G(columnInfo.createdAtIndex, row.X(), value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.H(columnInfo.createdAtIndex);
            } else {
                proxyState.c.g(columnInfo.createdAtIndex, value);
            }
        }
    }

    /**
     * Reads sharingUrl through N after the e() call.
     */
    @Override
    public final String getSharingUrl() {
        proxyState.e.e();
        return proxyState.c.N(columnInfo.sharingUrlIndex);
    }

    /**
     * Same string write path as setCoverUrl, applied to the sharingUrl column.
     */
    @Override
    public final void setSharingUrl(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().F(columnInfo.sharingUrlIndex, row.X());
            } else {
                row.i().G(columnInfo.sharingUrlIndex, row.X(), value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.H(columnInfo.sharingUrlIndex);
            } else {
                proxyState.c.g(columnInfo.sharingUrlIndex, value);
            }
        }
    }

    /**
     * Reads lastModified through N after the e() call.
     */
    @Override
    public final String getLastModified() {
        proxyState.e.e();
        return proxyState.c.N(columnInfo.lastModifiedIndex);
    }

    /**
     * Same string write path as setCoverUrl, applied to the lastModified column.
     */
    @Override
    public final void setLastModified(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().F(columnInfo.lastModifiedIndex, row.X());
            } else {
                row.i().G(columnInfo.lastModifiedIndex, row.X(), value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.H(columnInfo.lastModifiedIndex);
            } else {
                proxyState.c.g(columnInfo.lastModifiedIndex, value);
            }
        }
    }

    /**
     * Reads visibility through N after the e() call.
     */
    @Override
    public final String getVisibility() {
        proxyState.e.e();
        return proxyState.c.N(columnInfo.visibilityIndex);
    }

    /**
     * Same string write path as setCoverUrl, applied to the visibility column.
     */
    @Override
    public final void setVisibility(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.i().F(columnInfo.visibilityIndex, row.X());
            } else {
                row.i().G(columnInfo.visibilityIndex, row.X(), value);
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.H(columnInfo.visibilityIndex);
            } else {
                proxyState.c.g(columnInfo.visibilityIndex, value);
            }
        }
    }

    /**
     * The value from r is cast to Boolean and returned as is.
     */
    @Override
    public final Boolean getOwner() {
        proxyState.e.e();
        return (Boolean) proxyState.c.r(columnInfo.ownerIndex);
    }

    /**
     * Null is refused with IllegalArgumentException in both modes. In the b mode that check comes
     * after the f early return, so when f is unset even a null is silently ignored.
     */
    @Override
    public final void setOwner(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'owner' to null.");
            }
            row.i().B(columnInfo.ownerIndex, row.X(), value);
        } else {
            proxyState.e.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'owner' to null.");
            }
            proxyState.c.l(columnInfo.ownerIndex, value);
        }
    }

    /**
     * When G reports the link column empty, the result is null. Otherwise the realm builds an
     * EmbeddedRealmPlaylistContentLink for the linked row key read with L.
     */
    @Override
    public final EmbeddedRealmPlaylistContentLink getContentLink() {
        proxyState.e.e();
        if (proxyState.c.G(columnInfo.contentLinkIndex)) {
            return null;
        }
        return proxyState.e.G(EmbeddedRealmPlaylistContentLink.class, proxyState.c.L(columnInfo.contentLinkIndex), Collections.<String>emptyList());
    }

    /**
     * In the b mode the write is skipped when f is unset or when "contentLink" is in g. An
     * unmanaged value is first copied into a new embedded object owned by this one, then the link
     * is pointed at that object's row, and null clears the link. In the other mode, null clears
     * the link. Any non-null value, managed or not, has its fields copied into a new embedded
     * object created by i0, so the argument itself is never linked.
     */
    @Override
    public final void setContentLink(EmbeddedRealmPlaylistContentLink value) {
        Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) return;
            // copy passes an empty list as the fifth context argument, so a proxy built there
            // never skips contentLink at this check.
            if (proxyState.g.contains("contentLink")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Unmanaged values are copied into a new embedded object owned by this one.
                EmbeddedRealmPlaylistContentLink proxyObject = realm.i0(EmbeddedRealmPlaylistContentLink.class, this, "contentLink");
                EmbeddedRealmPlaylistContentLinkProxy.updateFields(realm, value, proxyObject, new HashMap<>(), Collections.EMPTY_SET);
                value = proxyObject;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.A(columnInfo.contentLinkIndex);
            } else {
                // a(value) is called on the managed value before the link is set to its row key.
                proxyState.a(value);
                row.i().D(columnInfo.contentLinkIndex, row.X(), ((RealmObjectProxy) value).z().c.X());
            }
        } else {
            proxyState.e.e();
            if (value == null) {
                proxyState.c.A(columnInfo.contentLinkIndex);
                return;
            }
            if (RealmObject.isManaged(value)) {
                // Only managed values are passed to a(...). Unmanaged ones go straight to the
                // field copy below.
                proxyState.a(value);
            }
            EmbeddedRealmPlaylistContentLinkProxy.updateFields(realm, value, realm.i0(EmbeddedRealmPlaylistContentLink.class, this, "contentLink"), new HashMap<>(), Collections.EMPTY_SET);
        }
    }

    // Binds this proxy to the object context prepared by the realm on the current thread.
    @Override
    public final void v() {
        // Repeated calls keep the first binding, because the context is read only while proxyState
        // is still null.
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        // The column info placed in the context, for example by copy from realm.H.b(...), becomes
        // this proxy's columnInfo.
        columnInfo = (PlaylistPreviewColumnInfo) context.c;
        ProxyState<RealmPlaylistPreview> state = new ProxyState<>(this);
        proxyState = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    /**
     * Exposes proxyState. copy and the insert methods use it to reach the realm and the row of a
     * managed argument.
     */
    @Override
    public final ProxyState<?> z() {
        return proxyState;
    }

    /**
     * Holds one column key per schema property, looked up by name in the realm's schema. Every
     * accessor and write path in the outer class indexes the row with these keys.
     */
    public static final class PlaylistPreviewColumnInfo extends ColumnInfo {

        public long durationIndex;
        public long trackCountIndex;
        public long coverUrlIndex;
        public long createdAtIndex;
        public long sharingUrlIndex;
        public long lastModifiedIndex;
        public long visibilityIndex;
        public long ownerIndex;
        public long contentLinkIndex;

        public PlaylistPreviewColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 matches the nine keys assigned below and the nine properties registered in the
            // static schema block.
            super(9, true);
            // Looks up the schema under the same class name the static block registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmPlaylistPreview");
            this.durationIndex = this.a("duration", "duration", objectSchemaInfo);
            this.trackCountIndex = this.a("trackCount", "trackCount", objectSchemaInfo);
            this.coverUrlIndex = this.a("coverUrl", "coverUrl", objectSchemaInfo);
            this.createdAtIndex = this.a("createdAt", "createdAt", objectSchemaInfo);
            this.sharingUrlIndex = this.a("sharingUrl", "sharingUrl", objectSchemaInfo);
            this.lastModifiedIndex = this.a("lastModified", "lastModified", objectSchemaInfo);
            this.visibilityIndex = this.a("visibility", "visibility", objectSchemaInfo);
            this.ownerIndex = this.a("owner", "owner", objectSchemaInfo);
            this.contentLinkIndex = this.a("contentLink", "contentLink", objectSchemaInfo);
        }

        /**
         * Copies all nine keys from src to dst. Both arguments must be PlaylistPreviewColumnInfo,
         * or the casts throw ClassCastException, and a newly added column needs its own line here.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PlaylistPreviewColumnInfo src = (PlaylistPreviewColumnInfo) rawSrc;
            final PlaylistPreviewColumnInfo dst = (PlaylistPreviewColumnInfo) rawDst;
            dst.durationIndex = src.durationIndex;
            dst.trackCountIndex = src.trackCountIndex;
            dst.coverUrlIndex = src.coverUrlIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.sharingUrlIndex = src.sharingUrlIndex;
            dst.lastModifiedIndex = src.lastModifiedIndex;
            dst.visibilityIndex = src.visibilityIndex;
            dst.ownerIndex = src.ownerIndex;
            dst.contentLinkIndex = src.contentLinkIndex;
        }
    }
}
