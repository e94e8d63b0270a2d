/*
 * Maps the EmbeddedRealmAlbumPreview model onto a row of an embedded Realm table: every getter and
 * setter reads or writes the row held in proxyState, using column keys from
 * AlbumPreviewColumnInfo. The static copy, insert, insertOrUpdate and update methods move an
 * unmanaged object graph into a Realm, writing the seven scalar fields and then creating the two
 * link children and the featuredArtists list items as new embedded objects under the new row. Each
 * bulk method carries a cache keyed by source object, so a child seen twice in one operation
 * triggers an IllegalArgumentException. A proxy is made only through newProxyInstance, which fills
 * the thread's object context so that realm$injectObjectContext can set columnInfo and proxyState
 * before the constructor finishes.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import music.content_api.db.EmbeddedRealmAlbumPreview;
import music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink;
import music.content_api.db.contentlink.EmbeddedRealmZenviTorLink;

/**
 * This class is in fact a transparent proxy giving to the {@link EmbeddedRealmAlbumPreview} model
 * the implementation of the {@link io.realm.internal.RealmObjectProxy} interface.
 */
public final class AlbumPreviewRealmProxy extends EmbeddedRealmAlbumPreview implements RealmObjectProxy {

    /**
     * Built once when the class loads; it lists ten persisted properties, seven scalars, two
     * single links and one list, in the order that AlbumPreviewColumnInfo also resolves them.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Describes the table layout this proxy expects: the capacity of 10 matches the ten properties
     * added below, and each link names the class of the table it points to.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmbeddedRealmAlbumPreview", true, 10);
        builder.addPersistedProperty("duration", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("trackCount", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("coverUrl", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("artistName", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("sharingUrl", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("releaseDate", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("availableInSubscription", RealmFieldType.STRING, false, false);
        // artistLink and featuredArtists both point at EmbeddedRealmZenviTorLink rows, one as a
        // single OBJECT link and the other as a LIST, while contentLink points at
        // EmbeddedRealmAlbumContentLink.
        builder.addPersistedLinkProperty("artistLink", RealmFieldType.OBJECT, "EmbeddedRealmZenviTorLink");
        builder.addPersistedLinkProperty("contentLink", RealmFieldType.OBJECT, "EmbeddedRealmAlbumContentLink");
        builder.addPersistedLinkProperty("featuredArtists", RealmFieldType.LIST, "EmbeddedRealmZenviTorLink");
        return builder.build();
    }

    /**
     * Column keys for this table, taken from the thread's object context in
     * realm$injectObjectContext; every accessor passes one of these to the row.
     */
    public AlbumPreviewColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded field names for this
     * proxy; null until realm$injectObjectContext runs.
     */
    public ProxyState<EmbeddedRealmAlbumPreview> proxyState;
    /**
     * Live list wrapper made on the first call to getFeaturedArtists and handed back on every
     * later call, so callers share one RealmList over the same native list.
     */
    public RealmList<EmbeddedRealmZenviTorLink> featuredArtistsCache;

    /**
     * proxyState must already be set when this runs, or this line throws a NullPointerException;
     * after it, isUnderConstruction no longer holds, so the setters stop taking the construction
     * path.
     */
    public AlbumPreviewRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns newObject itself when it is already managed by a Realm at the same path, returns the
     * cached copy when newObject was copied earlier in this operation, and otherwise builds a new
     * embedded row from its values and returns the proxy for that row.
     */
    public static EmbeddedRealmAlbumPreview copy(Realm realm, AlbumPreviewColumnInfo columnInfo, EmbeddedRealmAlbumPreview newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object skips this shortcut and is always copied, even if its Realm has the same
        // path.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Copying from a Realm opened on another thread is refused outright rather than
                // read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives in this Realm, so no
                // copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.objectContext.get();
        // A hit here means this source object was copied earlier in the same operation, so the
        // existing managed copy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EmbeddedRealmAlbumPreview) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(newObject);
        EmbeddedRealmAlbumPreview result;
        if (cachedCopy != null) {
            result = (EmbeddedRealmAlbumPreview) cachedCopy;
        } else {
            // The scalar fields go through an OsObjectBuilder so that the row is created with all
            // seven values in one createNewObject call.
            Table table = realm.getTable(EmbeddedRealmAlbumPreview.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.durationIndex, newObject.getDuration());
            builder.addInteger(columnInfo.trackCountIndex, newObject.getTrackCount());
            builder.addString(columnInfo.coverUrlIndex, newObject.getCoverUrl());
            builder.addString(columnInfo.artistNameIndex, newObject.getArtistName());
            builder.addString(columnInfo.sharingUrlIndex, newObject.getSharingUrl());
            builder.addString(columnInfo.releaseDateIndex, newObject.getReleaseDate());
            builder.addString(columnInfo.availableInSubscriptionIndex, newObject.getAvailableInSubscription());
            // The source-to-copy mapping is recorded before any child is processed, so every later
            // lookup in this operation sees this preview as already copied.
            AlbumPreviewRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
            result = managedCopy;
            cache.put(newObject, managedCopy);

            // A null link is written as null; otherwise a fresh embedded child row is created in
            // the artistLink column and filled from the source child.
            EmbeddedRealmZenviTorLink artistLinkObj = newObject.getArtistLink();
            if (artistLinkObj == null) {
                managedCopy.setArtistLink(null);
            } else {
                // A child that is already in the cache has already been given a parent: for
                // example, one link object set as artistLink on two previews in one copy call
                // makes the second preview throw here.
                if ((EmbeddedRealmZenviTorLink) cache.get(artistLinkObj) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheartistLink.toString()");
                }
                // The child row is created by the parent row itself, so it belongs to this preview
                // and to no other object.
                long objKey = managedCopy.proxyState.getRow$realm().createEmbeddedObject(columnInfo.artistLinkIndex, RealmFieldType.OBJECT);
                EmbeddedRealmZenviTorLinkProxy linkedObject = EmbeddedRealmZenviTorLinkProxy.createProxyFromRow(realm, realm.getTable(EmbeddedRealmZenviTorLink.class).getUncheckedRow(objKey));
                cache.put(artistLinkObj, linkedObject);
                EmbeddedRealmZenviTorLinkProxy.updateEmbedded(realm, artistLinkObj, linkedObject, cache, flags);
            }

            EmbeddedRealmAlbumContentLink contentLinkObj = newObject.getContentLink();
            if (contentLinkObj == null) {
                managedCopy.setContentLink(null);
            } else {
                if ((EmbeddedRealmAlbumContentLink) cache.get(contentLinkObj) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecontentLink.toString()");
                }
                long objKey = managedCopy.proxyState.getRow$realm().createEmbeddedObject(columnInfo.contentLinkIndex, RealmFieldType.OBJECT);
                music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy linkedObject = music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.newProxyInstance(realm, realm.getTable(EmbeddedRealmAlbumContentLink.class).getUncheckedRow(objKey));
                cache.put(contentLinkObj, linkedObject);
                music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.updateEmbeddedObject(realm, contentLinkObj, linkedObject, cache, flags);
            }

            // A null source list leaves the managed list as it is; a non-null one is rebuilt item
            // by item.
            RealmList<EmbeddedRealmZenviTorLink> featuredArtistsList = newObject.getFeaturedArtists();
            if (featuredArtistsList != null) {
                RealmList<EmbeddedRealmZenviTorLink> managedFeaturedArtistsList = managedCopy.getFeaturedArtists();
                // getFeaturedArtists also sets featuredArtistsCache, so the list cleared here is
                // the same wrapper that later reads return.
                managedFeaturedArtistsList.clear();
                for (int i = 0; i < featuredArtistsList.size(); i++) {
                    EmbeddedRealmZenviTorLink featuredArtistsItem = featuredArtistsList.get(i);
                    if ((EmbeddedRealmZenviTorLink) cache.get(featuredArtistsItem) != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachefeaturedArtists.toString()");
                    }
                    // Each item becomes a new embedded row appended to the native list, so the
                    // managed list keeps the source order: source items A, B, C become rows at
                    // positions 0, 1, 2.
                    long objKey = managedFeaturedArtistsList.getOsList().createAndAddEmbeddedObject();
                    EmbeddedRealmZenviTorLinkProxy linkedObject = EmbeddedRealmZenviTorLinkProxy.createProxyFromRow(realm, realm.getTable(EmbeddedRealmZenviTorLink.class).getUncheckedRow(objKey));
                    cache.put(featuredArtistsItem, linkedObject);
                    // The nested update gets an empty cache and no import flags, so objects
                    // reached from this item are not checked against the entries made above.
                    EmbeddedRealmZenviTorLinkProxy.updateEmbedded(realm, featuredArtistsItem, linkedObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                }
            }
        }
        // result is either the cached copy or the new managed copy.
        return result;
    }

    /**
     * Writes object as a new embedded row under the given parent row and column without building a
     * proxy, recording the new object key in cache under object.
     */
    public static void insert(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, EmbeddedRealmAlbumPreview object, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(EmbeddedRealmAlbumPreview.class);
        long tableNativePtr = table.getNativePtr();
        AlbumPreviewColumnInfo columnInfo = (AlbumPreviewColumnInfo) realm.getSchema().getColumnInfo(EmbeddedRealmAlbumPreview.class);
        // The new row is attached to the parent row at parentColumnKey, so its lifetime follows
        // that parent.
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        // Caching the key before the children are written lets any later duplicate check in this
        // operation see this object.
        cache.put(object, objKey);
        // Only non-null values are written; a null field is left at whatever the new row holds by
        // default, unlike insertOrUpdate, which writes null explicitly.
        Number durationValue = object.getDuration();
        if (durationValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, objKey, durationValue.longValue(), false);
        }
        Number trackCountValue = object.getTrackCount();
        if (trackCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.trackCountIndex, objKey, trackCountValue.longValue(), false);
        }
        String coverUrlValue = object.getCoverUrl();
        if (coverUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverUrlIndex, objKey, coverUrlValue, false);
        }
        String artistNameValue = object.getArtistName();
        if (artistNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistNameIndex, objKey, artistNameValue, false);
        }
        String sharingUrlValue = object.getSharingUrl();
        if (sharingUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sharingUrlIndex, objKey, sharingUrlValue, false);
        }
        String releaseDateValue = object.getReleaseDate();
        if (releaseDateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.releaseDateIndex, objKey, releaseDateValue, false);
        }
        String availableInSubscriptionValue = object.getAvailableInSubscription();
        if (availableInSubscriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.availableInSubscriptionIndex, objKey, availableInSubscriptionValue, false);
        }
        // Before a child is inserted under this row, the cache is checked: a child already holding
        // an object key was placed under another parent in this operation, and the exception
        // message includes that key.
        EmbeddedRealmZenviTorLink artistLinkObj = object.getArtistLink();
        if (artistLinkObj != null) {
            Long cacheItemIndex = cache.get(artistLinkObj);
            if (cacheItemIndex != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndex);
            }
            EmbeddedRealmZenviTorLinkProxy.insert(realm, table, columnInfo.artistLinkIndex, objKey, artistLinkObj, cache);
        }
        EmbeddedRealmAlbumContentLink contentLinkObj = object.getContentLink();
        if (contentLinkObj != null) {
            Long cacheItemIndex = cache.get(contentLinkObj);
            if (cacheItemIndex != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndex);
            }
            music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.insert(realm, table, columnInfo.contentLinkIndex, objKey, contentLinkObj, cache);
        }
        // Each list item is inserted as its own embedded row under this object's featuredArtists
        // column, in iteration order.
        RealmList<EmbeddedRealmZenviTorLink> featuredArtistsList = object.getFeaturedArtists();
        if (featuredArtistsList != null) {
            new OsList(table.getUncheckedRow(objKey), columnInfo.featuredArtistsIndex);
            for (EmbeddedRealmZenviTorLink featuredArtistsItem : featuredArtistsList) {
                Long cacheItemIndex = cache.get(featuredArtistsItem);
                if (cacheItemIndex != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndex);
                }
                EmbeddedRealmZenviTorLinkProxy.insert(realm, table, columnInfo.featuredArtistsIndex, objKey, featuredArtistsItem, cache);
            }
        }
    }

    /**
     * Like insert, but every field is written even when null: scalars get an explicit null, absent
     * links are nullified and the list is emptied before it is refilled.
     */
    public static void insertOrUpdate(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey, EmbeddedRealmAlbumPreview object, HashMap<RealmModel, Long> cache) {
        // An unfrozen object already managed by a Realm at this path is left untouched and nothing
        // is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                return;
            }
        }
        Table table = realm.getTable(EmbeddedRealmAlbumPreview.class);
        long tableNativePtr = table.getNativePtr();
        AlbumPreviewColumnInfo columnInfo = (AlbumPreviewColumnInfo) realm.getSchema().getColumnInfo(EmbeddedRealmAlbumPreview.class);
        long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
        cache.put(object, objKey);
        // Writing null explicitly means a null in the source always ends up as null in the row.
        Number durationValue = object.getDuration();
        if (durationValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, objKey, durationValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationIndex, objKey, false);
        }
        Number trackCountValue = object.getTrackCount();
        if (trackCountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.trackCountIndex, objKey, trackCountValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trackCountIndex, objKey, false);
        }
        String coverUrlValue = object.getCoverUrl();
        if (coverUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverUrlIndex, objKey, coverUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverUrlIndex, objKey, false);
        }
        String artistNameValue = object.getArtistName();
        if (artistNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.artistNameIndex, objKey, artistNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.artistNameIndex, objKey, false);
        }
        String sharingUrlValue = object.getSharingUrl();
        if (sharingUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sharingUrlIndex, objKey, sharingUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sharingUrlIndex, objKey, false);
        }
        String releaseDateValue = object.getReleaseDate();
        if (releaseDateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.releaseDateIndex, objKey, releaseDateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.releaseDateIndex, objKey, false);
        }
        String availableInSubscriptionValue = object.getAvailableInSubscription();
        if (availableInSubscriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.availableInSubscriptionIndex, objKey, availableInSubscriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.availableInSubscriptionIndex, objKey, false);
        }
        EmbeddedRealmZenviTorLink artistLinkObj = object.getArtistLink();
        if (artistLinkObj != null) {
            Long cacheItemIndex = cache.get(artistLinkObj);
            if (cacheItemIndex != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndex);
            }
            EmbeddedRealmZenviTorLinkProxy.insertOrUpdate(realm, table, columnInfo.artistLinkIndex, objKey, artistLinkObj, cache);
        } else {
            // An absent link is cleared on the row rather than left unchanged.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.artistLinkIndex, objKey);
        }
        EmbeddedRealmAlbumContentLink contentLinkObj = object.getContentLink();
        if (contentLinkObj != null) {
            Long cacheItemIndex = cache.get(contentLinkObj);
            if (cacheItemIndex != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndex);
            }
            music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.insertOrUpdate(realm, table, columnInfo.contentLinkIndex, objKey, contentLinkObj, cache);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.contentLinkIndex, objKey);
        }
        OsList featuredArtistsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.featuredArtistsIndex);
        RealmList<EmbeddedRealmZenviTorLink> featuredArtistsList = object.getFeaturedArtists();
        // The native list is emptied before the loop, so a null or empty source list leaves
        // featuredArtists empty, and a source of two items gives a list of exactly two.
        featuredArtistsOsList.removeAll();
        if (featuredArtistsList != null) {
            for (EmbeddedRealmZenviTorLink featuredArtistsItem : featuredArtistsList) {
                Long cacheItemIndex = cache.get(featuredArtistsItem);
                if (cacheItemIndex != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndex);
                }
                EmbeddedRealmZenviTorLinkProxy.insertOrUpdate(realm, table, columnInfo.featuredArtistsIndex, objKey, featuredArtistsItem, cache);
            }
        }
    }

    /**
     * Construction reads its state from a thread-local context, so the context is filled before
     * the constructor and cleared right after, with acceptDefaultValue set to false and no
     * excluded fields.
     */
    public static AlbumPreviewRealmProxy newProxyInstance(BaseRealm realm, UncheckedRow row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // These values are what realm$injectObjectContext copies into the new proxy's columnInfo
        // and proxyState.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EmbeddedRealmAlbumPreview.class), false, Collections.<String>emptyList());
        AlbumPreviewRealmProxy obj = new AlbumPreviewRealmProxy();
        // Clearing the context stops a later construction on this thread from reading this realm
        // and row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the managed embedded object realmObject with the values of newObject: scalars and
     * null links are queued in a builder, while non-null links and list items are created at once
     * as new embedded rows under realmObject.
     */
    public static void update(Realm realm, EmbeddedRealmAlbumPreview newObject, EmbeddedRealmAlbumPreview realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        AlbumPreviewColumnInfo columnInfo1 = (AlbumPreviewColumnInfo) realm.getSchema().getColumnInfo(EmbeddedRealmAlbumPreview.class);
        Table table1 = realm.getTable(EmbeddedRealmAlbumPreview.class);
        // The builder queues values and writes nothing until updateExistingEmbeddedObject at the
        // end of this method.
        OsObjectBuilder builder1 = new OsObjectBuilder(table1, flags);

        builder1.addInteger(columnInfo1.durationIndex, newObject.getDuration());
        builder1.addInteger(columnInfo1.trackCountIndex, newObject.getTrackCount());
        builder1.addString(columnInfo1.coverUrlIndex, newObject.getCoverUrl());
        builder1.addString(columnInfo1.artistNameIndex, newObject.getArtistName());
        builder1.addString(columnInfo1.sharingUrlIndex, newObject.getSharingUrl());
        builder1.addString(columnInfo1.releaseDateIndex, newObject.getReleaseDate());
        builder1.addString(columnInfo1.availableInSubscriptionIndex, newObject.getAvailableInSubscription());

        {
            EmbeddedRealmZenviTorLink artistLinkObj = newObject.getArtistLink();
            if (artistLinkObj == null) {
                // A null link is queued as null on the builder and applied to the row together
                // with the scalars.
                builder1.addNull(columnInfo1.artistLinkIndex);
            } else {
                EmbeddedRealmZenviTorLink cacheartistLink = (EmbeddedRealmZenviTorLink) cache.get(artistLinkObj);
                if (cacheartistLink != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheartistLink.toString()");
                }

                // A non-null link gets a new child row created right away on realmObject's row,
                // ahead of the builder's write, and is then filled from the source child.
                long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo1.artistLinkIndex, RealmFieldType.OBJECT);
                Table linkedParentTable = realm.getTable(EmbeddedRealmZenviTorLink.class);
                EmbeddedRealmZenviTorLinkProxy managedObject = EmbeddedRealmZenviTorLinkProxy.createProxyFromRow(realm, linkedParentTable.getUncheckedRow(objKey));
                cache.put(artistLinkObj, managedObject);
                EmbeddedRealmZenviTorLinkProxy.updateEmbedded(realm, artistLinkObj, managedObject, cache, flags);
            }
        }

        {
            EmbeddedRealmAlbumContentLink contentLinkObj = newObject.getContentLink();
            if (contentLinkObj == null) {
                builder1.addNull(columnInfo1.contentLinkIndex);
            } else {
                EmbeddedRealmAlbumContentLink cachecontentLink = (EmbeddedRealmAlbumContentLink) cache.get(contentLinkObj);
                if (cachecontentLink != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecontentLink.toString()");
                }

                long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo1.contentLinkIndex, RealmFieldType.OBJECT);
                Table linkedParentTable = realm.getTable(EmbeddedRealmAlbumContentLink.class);
                music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy managedObject = music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.newProxyInstance(realm, linkedParentTable.getUncheckedRow(objKey));
                cache.put(contentLinkObj, managedObject);
                music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.updateEmbeddedObject(realm, contentLinkObj, managedObject, cache, flags);
            }
        }

        // A non-null list is rebuilt directly in realmObject's native list; a null list is queued
        // as an empty list on the builder.
        RealmList<EmbeddedRealmZenviTorLink> featuredArtistsList = newObject.getFeaturedArtists();
        if(featuredArtistsList != null) {
            RealmList<EmbeddedRealmZenviTorLink> unmanagedfeaturedArtistsListCopy = new RealmList<EmbeddedRealmZenviTorLink>();
            OsList targetList = realmObject.getFeaturedArtists().getOsList();
            // All existing items are deleted first, so the list ends up holding exactly the items
            // of newObject's list, in the same order.
            targetList.deleteAll();
            for (int i = 0; i < featuredArtistsList.size(); i++) {
                EmbeddedRealmZenviTorLink featuredArtistsItem = featuredArtistsList.get(i);
                EmbeddedRealmZenviTorLink cachefeaturedArtists = (EmbeddedRealmZenviTorLink) cache.get(featuredArtistsItem);
                if (cachefeaturedArtists != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachefeaturedArtists.toString()");
                }

                // Each source item becomes a new embedded row appended at the end of the target
                // list.
                long objKey = targetList.createAndAddEmbeddedObject();
                Table linkedParentTable = realm.getTable(EmbeddedRealmZenviTorLink.class);
                EmbeddedRealmZenviTorLinkProxy managedObject = EmbeddedRealmZenviTorLinkProxy.createProxyFromRow(realm, linkedParentTable.getUncheckedRow(objKey));
                cache.put(featuredArtistsItem, managedObject);
                unmanagedfeaturedArtistsListCopy.add(managedObject);
                EmbeddedRealmZenviTorLinkProxy.updateEmbedded(realm, featuredArtistsItem, managedObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
        } else {
            // Queuing an empty list means a null featuredArtists on newObject leaves the stored
            // list empty once the builder is applied.
            builder1.addObjectList(columnInfo1.featuredArtistsIndex, new RealmList<EmbeddedRealmZenviTorLink>());
        }
        // Applies every queued scalar, null link and empty list to realmObject's existing row.
        builder1.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
    }

    /**
     * Two proxies are equal only when they are of the same class and share Realm path, frozen
     * state, Realm version, table name and object key; the same row seen at two Realm versions
     * counts as two different objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        AlbumPreviewRealmProxy aAlbumPreview = (AlbumPreviewRealmProxy)o;

        // Both proxies must be attached to a Realm here, since getPath is called on each without a
        // null check.
        BaseRealm otherRealm = aAlbumPreview.realmGet$proxyState().getRealm$realm();
        BaseRealm thisRealm = this.realmGet$proxyState().getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // A frozen snapshot and a live instance at another version are unequal even when they
        // point to the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAlbumPreview.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is the last test; once path, state, version and table agree, this decides
        // equality.
        if (proxyState.getRow$realm().getObjectKey() != aAlbumPreview.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the Realm path, the table name and the object key in the 31-multiplier style;
     * version and frozen state are left out, which still gives equal objects equal hashes because
     * equals also compares path, table and key.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits: key 5 gives (int)(5 ^ 0) = 5, while key
        // 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns null for an empty link column; otherwise the Realm looks up the linked
     * EmbeddedRealmZenviTorLink by the stored key.
     */
    @Override
    public EmbeddedRealmZenviTorLink getArtistLink() {
        proxyState.getRealm$realm().checkIfValid();
        // The link column is checked first, so getLink is only asked for a key when one is
        // present.
        if (proxyState.getRow$realm().isNullLink(columnInfo.artistLinkIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(EmbeddedRealmZenviTorLink.class,
                proxyState.getRow$realm().getLink(columnInfo.artistLinkIndex),
                Collections.<String>emptyList());
    }

    /**
     * Every getter below starts with checkIfValid, so a read on an unusable Realm fails there
     * instead of reaching the row.
     */
    @Override
    public String getArtistName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.artistNameIndex);
    }

    @Override
    public String getAvailableInSubscription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.availableInSubscriptionIndex);
    }

    @Override
    public EmbeddedRealmAlbumContentLink getContentLink() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.contentLinkIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(EmbeddedRealmAlbumContentLink.class,
                proxyState.getRow$realm().getLink(columnInfo.contentLinkIndex),
                Collections.<String>emptyList());
    }

    @Override
    public String getCoverUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.coverUrlIndex);
    }

    /**
     * A null in the column becomes a null Integer; the isNull check is needed because getLong
     * alone cannot express a missing value.
     */
    @Override
    public Integer getDuration() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.durationIndex)) {
            return null;
        }
        // The stored long is narrowed to int with a cast, so only values within the int range come
        // back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationIndex);
    }

    /**
     * Returns the cached RealmList when there is one; otherwise it wraps the row's native list for
     * this column and keeps that wrapper for later calls.
     */
    @Override
    public RealmList<EmbeddedRealmZenviTorLink> getFeaturedArtists() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (featuredArtistsCache != null) {
            return featuredArtistsCache;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.featuredArtistsIndex);
            // The wrapper reads through to the native list, so later changes to the row show up in
            // the cached list too.
            featuredArtistsCache = new RealmList<EmbeddedRealmZenviTorLink>(EmbeddedRealmZenviTorLink.class, osList, proxyState.getRealm$realm());
            return featuredArtistsCache;
        }
    }

    @Override
    public String getReleaseDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.releaseDateIndex);
    }

    @Override
    public String getSharingUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sharingUrlIndex);
    }

    @Override
    public Integer getTrackCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.trackCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.trackCountIndex);
    }

    /**
     * Two paths: while the proxy is still being built, a value is written directly as a link;
     * afterwards, a non-null value is always copied into a freshly created embedded child, so the
     * object passed in never becomes the child itself.
     */
    @Override
    public void setArtistLink(EmbeddedRealmZenviTorLink value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // This branch runs only while the proxy is under construction, that is, before the
        // constructor has called setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // When the proxy was built with acceptDefaultValue false, as newProxyInstance does,
            // assignments made during construction are dropped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the excluded list keeps whatever the row already holds.
            if (proxyState.getExcludeFields$realm().contains("artistLink")) {
                return;
            }
            // An unmanaged value is first copied into a new embedded child under this object, and
            // that managed child is the one linked below.
            if (value != null && !RealmObject.isManaged(value)) {
                EmbeddedRealmZenviTorLink managedValue = realm.createEmbeddedObject(EmbeddedRealmZenviTorLink.class, this, "artistLink");
                EmbeddedRealmZenviTorLinkProxy.updateEmbedded(realm, value, managedValue, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = managedValue;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.artistLinkIndex);
            } else {
                // checkValidObject runs on the value before its object key is read, so an object
                // that cannot be linked is refused before setLink runs.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.artistLinkIndex, row.getObjectKey(),
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        } else {
            // After construction the Realm is checked before any write, and a null value only
            // clears the link.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.artistLinkIndex);
                return;
            }
            // A managed value is checked first; whether managed or not, its fields are then copied
            // into a new embedded child created for this link.
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            EmbeddedRealmZenviTorLinkProxy.updateEmbedded(realm, value, realm.createEmbeddedObject(EmbeddedRealmZenviTorLink.class, this, "artistLink"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Same pattern as the other scalar setters: during construction the write goes through the
     * table by object key, unless acceptDefaultValue is false; afterwards the Realm is checked and
     * the row is set directly, with null stored as an explicit null.
     */
    @Override
    public void setArtistName(String value) {
        // The scalar setters check only acceptDefaultValue here, not the excluded field list that
        // the link setters consult.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.artistNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.artistNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, a null value clears the column rather than storing an empty string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.artistNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.artistNameIndex, value);
        }
    }

    @Override
    public void setAvailableInSubscription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.availableInSubscriptionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.availableInSubscriptionIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.availableInSubscriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.availableInSubscriptionIndex, value);
        }
    }

    /**
     * Follows setArtistLink step by step, for the contentLink column and
     * EmbeddedRealmAlbumContentLink children: null clears the link, and a non-null value outside
     * construction is copied into a new embedded child.
     */
    @Override
    public void setContentLink(EmbeddedRealmAlbumContentLink value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("contentLink")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                EmbeddedRealmAlbumContentLink managedValue = realm.createEmbeddedObject(EmbeddedRealmAlbumContentLink.class, this, "contentLink");
                music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.updateEmbeddedObject(realm, value, managedValue, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                value = managedValue;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.contentLinkIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.contentLinkIndex, row.getObjectKey(),
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.contentLinkIndex);
                return;
            }
            if (RealmObject.isManaged(value)) {
                proxyState.checkValidObject(value);
            }
            music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.updateEmbeddedObject(realm, value, realm.createEmbeddedObject(EmbeddedRealmAlbumContentLink.class, this, "contentLink"), new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * A null cover URL is stored as null; any other string is stored as given.
     */
    @Override
    public void setCoverUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coverUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.coverUrlIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.coverUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.coverUrlIndex, value);
        }
    }

    /**
     * The Integer is unboxed into the long column; null clears the column instead.
     */
    @Override
    public void setDuration(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.durationIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.durationIndex, value);
        }
    }

    /**
     * During construction, an unmanaged list is first replaced by a list whose unmanaged items are
     * copied into the Realm; then, unlike the other setters, control falls through to the shared
     * write below, which either overwrites the existing list in place or clears it and appends.
     */
    @Override
    public void setFeaturedArtists(RealmList<EmbeddedRealmZenviTorLink> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("featuredArtists")) {
                return;
            }
            // A list that is already managed is used as it is; only unmanaged lists get their
            // items copied.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EmbeddedRealmZenviTorLink> original = value;
                value = new RealmList<EmbeddedRealmZenviTorLink>();
                for (EmbeddedRealmZenviTorLink item : original) {
                    // Null and managed items are kept as they are; every other item is replaced by
                    // the result of copyToRealm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached both after construction and after the construction branch above, since that
        // branch does not return.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.featuredArtistsIndex);
        // With equal sizes the rows are replaced position by position: if the stored list has 3
        // items and value has 3, setRow runs for indexes 0, 1 and 2 and the list length stays 3.
        if ((value != null) && (value.size() == osList.size())) {
            // Update Existing List
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                EmbeddedRealmZenviTorLink linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // For a null value or a different size, the list is emptied first; a null value leaves
            // it empty, and a value of 2 items then gets two addRow calls.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                EmbeddedRealmZenviTorLink linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }
    }

    /**
     * Stores the release date string as given; null clears the column.
     */
    @Override
    public void setReleaseDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.releaseDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.releaseDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.releaseDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.releaseDateIndex, value);
        }
    }

    /**
     * Stores the sharing URL string as given; null clears the column.
     */
    @Override
    public void setSharingUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sharingUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.sharingUrlIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sharingUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sharingUrlIndex, value);
        }
    }

    /**
     * Like setDuration, for the trackCount column.
     */
    @Override
    public void setTrackCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trackCountIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.trackCountIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trackCountIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.trackCountIndex, value);
        }
    }

    /**
     * Builds a one-line description of every field in schema order; an unusable object gives only
     * "Invalid object".
     */
    @Override
    public String toString() {
        // Checking validity first keeps the getters below from failing on an object whose row or
        // Realm is gone.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EmbeddedRealmAlbumPreview = proxy[");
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
        stringBuilder.append("{artistName:");
        stringBuilder.append(getArtistName() != null ? getArtistName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sharingUrl:");
        stringBuilder.append(getSharingUrl() != null ? getSharingUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{releaseDate:");
        stringBuilder.append(getReleaseDate() != null ? getReleaseDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableInSubscription:");
        stringBuilder.append(getAvailableInSubscription() != null ? getAvailableInSubscription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{artistLink:");
        // Links print only their type name or "null", never the linked object's own fields.
        stringBuilder.append(getArtistLink() != null ? "EmbeddedRealmZenviTorLink" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentLink:");
        stringBuilder.append(getContentLink() != null ? "EmbeddedRealmAlbumContentLink" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featuredArtists:");
        // The list prints its type and size, for example RealmList<EmbeddedRealmZenviTorLink>[2]
        // for a list of two items.
        stringBuilder.append("RealmList<EmbeddedRealmZenviTorLink>[").append(getFeaturedArtists().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Runs only once per proxy: it copies the column info, realm, row, default-value flag and
     * excluded fields from the thread's object context, which newProxyInstance fills in just
     * before creating the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has its state keeps it, so a repeat call cannot swap in another
        // row.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so this reads the values set on the current thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AlbumPreviewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EmbeddedRealmAlbumPreview>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Gives the Realm runtime access to this proxy's Realm and row; copy, insertOrUpdate and
     * update call it on other objects to find where they live.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Holds the column key of each of the ten properties, resolved by property name from the
     * schema of the EmbeddedRealmAlbumPreview table.
     */
    public static final class AlbumPreviewColumnInfo extends ColumnInfo {
        public long durationIndex;
        public long trackCountIndex;
        public long coverUrlIndex;
        public long artistNameIndex;
        public long sharingUrlIndex;
        public long releaseDateIndex;
        public long availableInSubscriptionIndex;
        public long artistLinkIndex;
        public long contentLinkIndex;
        public long featuredArtistsIndex;

        /**
         * Each key is looked up by its property name, so the key values come from the schema, not
         * from the order of these lines.
         */
        public AlbumPreviewColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 10 matches the ten properties registered below.
            super(10, true);
            // The schema must contain an EmbeddedRealmAlbumPreview entry, since every column key
            // below is read from it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EmbeddedRealmAlbumPreview");
            durationIndex = addColumnDetails("duration", "duration", objectSchemaInfo);
            trackCountIndex = addColumnDetails("trackCount", "trackCount", objectSchemaInfo);
            coverUrlIndex = addColumnDetails("coverUrl", "coverUrl", objectSchemaInfo);
            artistNameIndex = addColumnDetails("artistName", "artistName", objectSchemaInfo);
            sharingUrlIndex = addColumnDetails("sharingUrl", "sharingUrl", objectSchemaInfo);
            releaseDateIndex = addColumnDetails("releaseDate", "releaseDate", objectSchemaInfo);
            availableInSubscriptionIndex = addColumnDetails("availableInSubscription", "availableInSubscription", objectSchemaInfo);
            artistLinkIndex = addColumnDetails("artistLink", "artistLink", objectSchemaInfo);
            contentLinkIndex = addColumnDetails("contentLink", "contentLink", objectSchemaInfo);
            featuredArtistsIndex = addColumnDetails("featuredArtists", "featuredArtists", objectSchemaInfo);
        }

        /**
         * Copies all ten column keys from one instance to another, so an existing ColumnInfo can
         * take on the keys of a freshly resolved one.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            AlbumPreviewColumnInfo src = (AlbumPreviewColumnInfo) rawSrc;
            AlbumPreviewColumnInfo dst = (AlbumPreviewColumnInfo) rawDst;
            dst.durationIndex = src.durationIndex;
            dst.trackCountIndex = src.trackCountIndex;
            dst.coverUrlIndex = src.coverUrlIndex;
            dst.artistNameIndex = src.artistNameIndex;
            dst.sharingUrlIndex = src.sharingUrlIndex;
            dst.releaseDateIndex = src.releaseDateIndex;
            dst.availableInSubscriptionIndex = src.availableInSubscriptionIndex;
            dst.artistLinkIndex = src.artistLinkIndex;
            dst.contentLinkIndex = src.contentLinkIndex;
            dst.featuredArtistsIndex = src.featuredArtistsIndex;
        }
    }

}
