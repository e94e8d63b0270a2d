/*
 * Maps one embedded Realm object that holds a playlist record, a list of track previews, a sync
 * flag and a nullable timestamp string onto a native table row and back. The instance getters and
 * setters read and write the row held in proxyState. Most of them first call proxyState.e.e(), and
 * each setter has one branch for when proxyState.b is set and another for when it is not. The
 * static insertEmbedded, insertEmbeddedOrUpdate and updateEmbedded copy an unmanaged object graph
 * into embedded rows under a given parent, using a shared identity cache so that no embedded
 * object is placed under two parents. The column keys come from the nested ColumnInfo class, and
 * the schema is declared in expectedObjectSchemaInfo.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import app.playlist.data.PlaylistPreviewRecord;
import music.content_api.db.EmbeddedRealmPlaylistPreview;
import music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink;

import soltanex.music.downloads_api.data.store.model.collections.EmbeddedRealmPlaylistDownloadableCollection;
import soltanex.music.downloads_api.data.store.model.collections.RealmFavouriteAlbumTrackPreview;

/**
 * Realm proxy for {@link EmbeddedRealmPlaylistDownloadableCollection}.
 */
public final class EmbeddedRealmPlaylistDownloadableCollectionProxy extends EmbeddedRealmPlaylistDownloadableCollection implements RealmObjectProxy {

    /**
     * Column keys for the four properties, taken from the thread's object context in v() and used
     * by every accessor to address columns of the row.
     */
    public EmbeddedRealmPlaylistDownloadableCollectionColumnInfo columnInfo;
    /**
     * Holds the row and realm objects this proxy works through; v() fills it once, and z() exposes
     * it to other proxies that need this object's row key.
     */
    public ProxyState<EmbeddedRealmPlaylistDownloadableCollection> proxyState;
    /**
     * Lazily built wrapper around the native tracks list; once set, getTracks returns this same
     * instance on every later call.
     */
    public RealmList<RealmFavouriteAlbumTrackPreview> tracksList;

    public EmbeddedRealmPlaylistDownloadableCollectionProxy() {
        proxyState.c();
    }

    /**
     * Runs its setup only on the first call, since it returns at once when proxyState is already
     * set. It copies context.c into columnInfo and context.a, b, d and e into proxyState.e, c, f
     * and g, all from the object returned by BaseRealm.G.get().
     */
    @Override
    public final void v() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.G.get();
        this.columnInfo = (EmbeddedRealmPlaylistDownloadableCollectionColumnInfo) context.c;
        this.proxyState = new ProxyState<EmbeddedRealmPlaylistDownloadableCollection>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Returns null when proxyState.c.G reports the playlist column as unset; otherwise asks
     * proxyState.e for a PlaylistPreviewRecord using the key that proxyState.c.L reads from that
     * column.
     */
    @Override
    @SuppressWarnings("cast")
    public final PlaylistPreviewRecord getPlaylist() {
        proxyState.e.e();
        if (proxyState.c.G(columnInfo.playlistIndex)) {
            return null;
        }
        return proxyState.e.G(PlaylistPreviewRecord.class, proxyState.c.L(columnInfo.playlistIndex), Collections.<String>emptyList());
    }

    /**
     * Builds the RealmList only on the first call, from the OsList of the tracks column and
     * proxyState.e, and caches it in tracksList for later calls.
     */
    @Override
    @SuppressWarnings("cast")
    public final RealmList<RealmFavouriteAlbumTrackPreview> getTracks() {
        proxyState.e.e();
        // use the cached value if available
        if (tracksList != null) {
            return tracksList;
        } else {
            OsList osList = proxyState.c.getModelList(columnInfo.tracksIndex);
            tracksList = new RealmList<RealmFavouriteAlbumTrackPreview>(RealmFavouriteAlbumTrackPreview.class, osList, proxyState.e);
            return tracksList;
        }
    }

    /**
     * Reads the primitive boolean column through proxyState.c.r and casts the result; the column
     * is declared as a BOOLEAN property in the schema block below.
     */
    @Override
    public final boolean getTracksSynced() {
        proxyState.e.e();
        return (boolean) proxyState.c.r(columnInfo.tracksSyncedIndex);
    }

    /**
     * Returns the String column as stored, including null, since setTracksLastSyncedTimestamp can
     * write a null value.
     */
    @Override
    public final String getTracksLastSyncedTimestamp() {
        proxyState.e.e();
        return (java.lang.String) proxyState.c.N(columnInfo.tracksLastSyncedTimestampIndex);
    }

    /**
     * Assigns the embedded playlist record. In both branches, a value that is not already managed
     * is not linked as given: a new embedded PlaylistPreviewRecord is made on this parent with
     * realm.i0 under the "playlist" property, and o5_2.insert copies the value's fields into it.
     */
    @Override
    public final void setPlaylist(PlaylistPreviewRecord value) {
        Realm realm = (Realm) proxyState.e;
        // This branch does nothing unless proxyState.f is set, and it also skips the field when
        // proxyState.g contains its name "playlist".
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("playlist")) {
                return;
            }
            // An unmanaged value is swapped for the newly made embedded copy, so the linking step
            // below always deals with a managed proxy.
            if (value != null && !RealmObject.isManaged(value)) {
                PlaylistPreviewRecord copy = realm.i0(PlaylistPreviewRecord.class, this, "playlist");
                o5_2.insert(realm, value, copy, new HashMap<>(), Collections.EMPTY_SET);
                value = copy;
            }
            Row row = proxyState.c;
            // A null value clears the link column through row.A and ends the call before any key
            // is read from value.
            if (value == null) {
                row.A(columnInfo.playlistIndex);
                return;
            }
            proxyState.a(value);
            // Writes the link through the row's table with row.X() as this row's key and the
            // value's own row key, read via z().c.X() after the cast to RealmObjectProxy.
            row.i().D(columnInfo.playlistIndex, row.X(), ((RealmObjectProxy) value).z().c.X());
            return;
        }

        // Outside that branch, a null value clears the column. Any other value is copied into a
        // fresh embedded object made by realm.i0, whether or not it was already managed; a managed
        // value is passed to proxyState.a first.
        proxyState.e.e();
        if (value == null) {
            proxyState.c.A(columnInfo.playlistIndex);
            return;
        }
        if (RealmObject.isManaged(value)) {
            proxyState.a(value);
        }
        PlaylistPreviewRecord copy = realm.i0(PlaylistPreviewRecord.class, this, "playlist");
        o5_2.insert(realm, value, copy, new HashMap<>(), Collections.EMPTY_SET);
    }

    /**
     * When proxyState.b is set, the call returns without writing unless proxyState.f is set and
     * proxyState.g does not contain "tracks". In that branch, an unmanaged list is swapped for a
     * rebuilt one before the shared code below links each item by row key.
     */
    @Override
    public final void setTracks(RealmList<RealmFavouriteAlbumTrackPreview> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("tracks")) {
                return;
            }
            // A list that fails value.isManaged() is rebuilt in the same order. Nulls and managed items
            // are kept as they are, and each unmanaged item is replaced by what realm.b0 returns
            // for it.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<RealmFavouriteAlbumTrackPreview> original = value;
                value = new RealmList<>();
                for (RealmFavouriteAlbumTrackPreview item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b0(item));
                    }
                }
            }
        }

        proxyState.e.e();
        OsList osList = proxyState.c.getModelList(columnInfo.tracksIndex);
        // The in-place path is taken only when both lists have the same length. For example, with
        // 3 new items and 3 stored rows, positions 0 to 2 are rewritten with setRow. With 2 new
        // items and 3 stored rows, osList.J() runs and the 2 keys are appended with addRow. A null
        // value also takes the second path and returns right after J().
        if (value != null && value.size() == osList.size()) {
            // Update Object in the list
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Every item passes through proxyState.a before its row key is read; each item
                // must be a RealmObjectProxy, or the cast that follows fails.
                proxyState.a(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).z().c.X());
            }
        } else {
            // Delete all of the items and add the new link targets;
            osList.J();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).z().c.X());
            }
        }
    }

    /**
     * Writes the flag either through the row's table with the row key (when proxyState.b is set,
     * and only if proxyState.f is too) or directly on the row with proxyState.c.l after
     * proxyState.e.e().
     */
    @Override
    public final void setTracksSynced(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            row.i().B(columnInfo.tracksSyncedIndex, row.X(), value);
            return;
        }

        proxyState.e.e();
        proxyState.c.l(columnInfo.tracksSyncedIndex, value);
    }

    /**
     * Same two-branch layout as setTracksSynced, but null is stored explicitly as null rather than
     * as a value.
     */
    @Override
    public final void setTracksLastSyncedTimestamp(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            // In this branch, null goes through the table's F call and a non-null String through
            // G, both keyed by row.X().
            if (value == null) {
                row.i().F(columnInfo.tracksLastSyncedTimestampIndex, row.X());
            } else {
                row.i().G(columnInfo.tracksLastSyncedTimestampIndex, row.X(), value);
            }
            return;
        }

        proxyState.e.e();
        // Outside that branch, null goes to proxyState.c.H and returns early; any other String is
        // stored with proxyState.c.g.
        if (value == null) {
            proxyState.c.H(columnInfo.tracksLastSyncedTimestampIndex);
            return;
        }
        proxyState.c.g(columnInfo.tracksLastSyncedTimestampIndex, value);
    }

    @Override
    public final ProxyState<?> z() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if they are of exactly the same class and their state matches on
     * five points, checked in order, with the first mismatch returning false: the String at
     * proxyState.e.B.c, the result of e.Q(), the version IDs from e.D, the table name from
     * c.i().p(), and the row key from c.X().
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EmbeddedRealmPlaylistDownloadableCollectionProxy aEmbeddedRealmPlaylistDownloadableCollection = (EmbeddedRealmPlaylistDownloadableCollectionProxy) o;

        String realmName = proxyState.e.B.c;
        String otherRealmName = aEmbeddedRealmPlaylistDownloadableCollection.proxyState.e.B.c;

        // Null-tolerant comparison: two null strings count as equal, while one null and one
        // non-null string count as different.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        if (proxyState.e.Q() != aEmbeddedRealmPlaylistDownloadableCollection.proxyState.e.Q()) {
            return false;
        }

        // Proxies of the same row read at different version IDs are not equal.
        if (!proxyState.e.D.getVersionID().equals(aEmbeddedRealmPlaylistDownloadableCollection.proxyState.e.D.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.i().p();
        String otherTableName = aEmbeddedRealmPlaylistDownloadableCollection.proxyState.c.i().p();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.X() != aEmbeddedRealmPlaylistDownloadableCollection.proxyState.c.X()) return false;

        return true;
    }

    /**
     * Combines the same string at proxyState.e.B.c, the table name and the row key used in equals,
     * so proxies that are equal get equal hash codes. Q() and the version ID are left out of the
     * hash.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.B.c;
        String tableName = proxyState.c.i().p();
        long rowIndex = proxyState.c.X();

        int result = 17;
        // With null names and row key 5, the result runs 17, then 31*17+0 = 527, then 31*527+0 =
        // 16337, then 31*16337+5 = 506452.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for a key of 0x100000002, the key shifted right by 32
        // is 1, the XOR is 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * For an object that fails RealmObject.isValid, this returns only "Invalid object" and reads
     * no column. Otherwise, an object with no playlist, two tracks, the flag set and a null
     * timestamp prints as EmbeddedRealmPlaylistDownloadableCollection =
     * proxy[{playlist:null},{tracks:RealmList<RealmFavouriteAlbumTrackPreview>[2]},{tracksSynced:true},{tracksLastSyncedTimestamp:null}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("EmbeddedRealmPlaylistDownloadableCollection = proxy[");
        stringBuilder.append("{playlist:");
        // The playlist is shown only as the fixed label EmbeddedRealmFavouritePlaylistPreview or
        // null, never by its contents, and the tracks only by their count.
        stringBuilder.append(getPlaylist() != null ? "EmbeddedRealmFavouritePlaylistPreview" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tracks:");
        stringBuilder.append("RealmList<RealmFavouriteAlbumTrackPreview>[").append(getTracks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tracksSynced:");
        stringBuilder.append(getTracksSynced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tracksLastSyncedTimestamp:");
        stringBuilder.append(getTracksLastSyncedTimestamp() != null ? getTracksLastSyncedTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The schema this proxy expects for its class, built once in the static block below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The builder is told there are 4 properties, matching the four calls below and the four
        // column keys in the ColumnInfo class. The playlist link targets the schema class named
        // EmbeddedRealmFavouritePlaylistPreview, not the Java type name PlaylistPreviewRecord.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmbeddedRealmPlaylistDownloadableCollection", true, 4);
        builder.a("playlist",
                RealmFieldType.OBJECT, "EmbeddedRealmFavouritePlaylistPreview");
        builder.a("tracks",
                RealmFieldType.LIST, "RealmFavouriteAlbumTrackPreview");
        // Both value properties pass false first, but the last flag differs: true for the
        // primitive boolean column, and false for the String column, which the setters can set to
        // null.
        builder.b("tracksSynced",
                RealmFieldType.BOOLEAN, false, true);
        builder.b("tracksLastSyncedTimestamp",
                RealmFieldType.STRING, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * Copies an unmanaged object into a new embedded row under the parent row objKey in table, at
     * column columnIndex. Nested playlist and preview rows are made the same way, one level down
     * each time. Null fields are skipped, so their columns keep whatever a new row holds.
     */
    public static void insertEmbedded(Realm realm, Table table, long columnIndex, long objKey, EmbeddedRealmPlaylistDownloadableCollection object, HashMap cache) {
        Table playlistTable = realm.r0(EmbeddedRealmPlaylistDownloadableCollection.class);
        long tableNativePtr = playlistTable.t;
        EmbeddedRealmPlaylistDownloadableCollectionColumnInfo columnInfo = (EmbeddedRealmPlaylistDownloadableCollectionColumnInfo) realm.H.b(EmbeddedRealmPlaylistDownloadableCollection.class);
        // Creates the embedded row first, because every nested object and every scalar write below
        // needs its key, playlistIndex.
        long playlistIndex = OsObject.createEmbeddedObject(table, objKey, columnIndex);
        // Each object is recorded in the cache before its children are handled. A child that is
        // the same instance as any object already copied is found in the cache and rejected.
        cache.put(object, playlistIndex);
        PlaylistPreviewRecord playlistObj = object.getPlaylist();
        if (playlistObj != null) {
            // A hit in the cache means this instance already has a parent from earlier in the
            // copy, so the method throws IllegalArgumentException instead of giving the object a
            // second parent.
            Long cacheplaylist = (Long) cache.get(playlistObj);
            if (cacheplaylist != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                        + cacheplaylist.toString());
            }
            long playlistObjKey = columnInfo.playlistIndex;
            OsObjectSchemaInfo playlistSchemaInfo = o5_2.schemaInfo;
            Table playlistObjTable = realm.r0(PlaylistPreviewRecord.class);
            long playlistObjTableNativePtr = playlistObjTable.t;
            o5_2.a_2 playlistObjColumnInfo = (o5_2.a_2) realm.H.b(PlaylistPreviewRecord.class);
            long playlistObj_playlistIndex = OsObject.createEmbeddedObject(playlistTable, playlistIndex, playlistObjKey);
            cache.put(playlistObj, playlistObj_playlistIndex);
            // Each of the three String fields of the playlist record is written only when it is
            // not null.
            String realmGet$id = playlistObj.getId();
            if (realmGet$id != null) {
                Table.nativeSetString(playlistObjTableNativePtr, playlistObjColumnInfo.idIndex, playlistObj_playlistIndex, realmGet$id, false);
            }
            String realmGet$favoriteAt = playlistObj.getFavoriteAt();
            if (realmGet$favoriteAt != null) {
                Table.nativeSetString(playlistObjTableNativePtr, playlistObjColumnInfo.favoriteAtIndex, playlistObj_playlistIndex, realmGet$favoriteAt, false);
            }
            String realmGet$favouritePlaylistType = playlistObj.getFavouritePlaylistType();
            if (realmGet$favouritePlaylistType != null) {
                Table.nativeSetString(playlistObjTableNativePtr, playlistObjColumnInfo.favouritePlaylistTypeIndex, playlistObj_playlistIndex, realmGet$favouritePlaylistType, false);
            }
            // The preview nested in the playlist record is placed under the playlist row's key, in
            // the column held in playlistObjColumnInfo.playlistIndex, and gets the same cache
            // check.
            EmbeddedRealmPlaylistPreview previewObj = playlistObj.getPlaylist();
            if (previewObj != null) {
                Long cachePlaylistObj = (Long) cache.get(previewObj);
                if (cachePlaylistObj != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                            + cachePlaylistObj.toString());
                }
                long previewObjKey = playlistObjColumnInfo.playlistIndex;
                OsObjectSchemaInfo previewSchemaInfo = EmbeddedRealmPlaylistPreviewProxy.expectedObjectSchemaInfo;
                Table previewObjTable = realm.r0(EmbeddedRealmPlaylistPreview.class);
                long previewObjTableNativePtr = previewObjTable.t;
                EmbeddedRealmPlaylistPreviewProxy.EmbeddedRealmPlaylistPreviewColumnInfo previewObjColumnInfo = (EmbeddedRealmPlaylistPreviewProxy.EmbeddedRealmPlaylistPreviewColumnInfo) realm.H.b(EmbeddedRealmPlaylistPreview.class);
                long previewObj_previewIndex = OsObject.createEmbeddedObject(playlistObjTable, playlistObj_playlistIndex, previewObjKey);
                cache.put(previewObj, previewObj_previewIndex);
                // The Number fields are stored as longs through longValue(), and the Boolean owner
                // field is unboxed. Each of them is written only when it is not null.
                Number realmGet$duration = previewObj.getDuration();
                if (realmGet$duration != null) {
                    Table.nativeSetLong(previewObjTableNativePtr, previewObjColumnInfo.durationColumnKey, previewObj_previewIndex, realmGet$duration.longValue(), false);
                }
                Number realmGet$trackCount = previewObj.getTrackCount();
                if (realmGet$trackCount != null) {
                    Table.nativeSetLong(previewObjTableNativePtr, previewObjColumnInfo.trackCountColumnKey, previewObj_previewIndex, realmGet$trackCount.longValue(), false);
                }
                String realmGet$coverUrl = previewObj.getCoverUrl();
                if (realmGet$coverUrl != null) {
                    Table.nativeSetString(previewObjTableNativePtr, previewObjColumnInfo.coverUrlColumnKey, previewObj_previewIndex, realmGet$coverUrl, false);
                }
                String realmGet$createdAt = previewObj.getCreatedAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(previewObjTableNativePtr, previewObjColumnInfo.createdAtColumnKey, previewObj_previewIndex, realmGet$createdAt, false);
                }
                String realmGet$sharingUrl = previewObj.getSharingUrl();
                if (realmGet$sharingUrl != null) {
                    Table.nativeSetString(previewObjTableNativePtr, previewObjColumnInfo.sharingUrlColumnKey, previewObj_previewIndex, realmGet$sharingUrl, false);
                }
                String realmGet$lastModified = previewObj.getLastModified();
                if (realmGet$lastModified != null) {
                    Table.nativeSetString(previewObjTableNativePtr, previewObjColumnInfo.lastModifiedColumnKey, previewObj_previewIndex, realmGet$lastModified, false);
                }
                String realmGet$visibility = previewObj.getVisibility();
                if (realmGet$visibility != null) {
                    Table.nativeSetString(previewObjTableNativePtr, previewObjColumnInfo.visibilityColumnKey, previewObj_previewIndex, realmGet$visibility, false);
                }
                Boolean realmGet$owner = previewObj.getOwner();
                if (realmGet$owner != null) {
                    Table.nativeSetBoolean(previewObjTableNativePtr, previewObjColumnInfo.ownerColumnKey, previewObj_previewIndex, realmGet$owner, false);
                }
                // The content link, one level deeper, is checked against the cache here and then
                // handed to EmbeddedRealmPlaylistContentLinkProxy.insert with the preview table,
                // column and row key.
                EmbeddedRealmPlaylistContentLink contentLinkObj = previewObj.getContentLink();
                if (contentLinkObj != null) {
                    Long cacheContentLinkObj = (Long) cache.get(contentLinkObj);
                    if (cacheContentLinkObj != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                                + cacheContentLinkObj.toString());
                    }
                    EmbeddedRealmPlaylistContentLinkProxy.insert(realm, previewObjTable, previewObjColumnInfo.contentLinkColumnKey, previewObj_previewIndex, contentLinkObj, cache);
                }
            }
        }
        // Every track is checked against the cache and then handed to c7_2.C with this row's
        // table, the tracks column and this row's key. A null list adds nothing.
        RealmList<RealmFavouriteAlbumTrackPreview> tracksList = object.getTracks();
        if (tracksList != null) {
            OsList tracksOsList = new OsList(playlistTable.r(playlistIndex), columnInfo.tracksIndex);
            for (RealmFavouriteAlbumTrackPreview tracksItem : tracksList) {
                Long cacheItemIndex = (Long) cache.get(tracksItem);
                if (cacheItemIndex != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " + "This object was already copied, so another object is pointing to it: "
                            + cacheItemIndex.toString());
                }
                c7_2.C(realm, playlistTable, columnInfo.tracksIndex, playlistIndex, tracksItem, cache);
            }
        }
        // The flag is always written because a primitive boolean cannot be null, while the
        // timestamp is written only when present.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.tracksSyncedIndex, playlistIndex, object.getTracksSynced(), false);
        String realmGet$tracksLastSyncedTimestamp = object.getTracksLastSyncedTimestamp();
        if (realmGet$tracksLastSyncedTimestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tracksLastSyncedTimestampIndex, playlistIndex, realmGet$tracksLastSyncedTimestamp, false);
        }
    }

    /**
     * Like insertEmbedded, but it clears what a null source field would leave behind: null values
     * are written with nativeSetNull, null nested objects with nativeNullifyLink, and the tracks
     * list is emptied with J() before the items are added.
     */
    public static void insertEmbeddedOrUpdate(Realm realm, Table table, long columnIndex, long objKey, EmbeddedRealmPlaylistDownloadableCollection object, HashMap cache) {
        // A non-frozen proxy whose realm string at z().e.B.c equals this realm's returns at once,
        // and nothing is written for it.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Already managed by a Realm at the same path: nothing to copy
            if (objectProxy.z().e != null && objectProxy.z().e.B.c.equals(realm.B.c)) {
                long index = objectProxy.z().c.X();
                return;
            }
        }

        Table playlistTable = realm.r0(EmbeddedRealmPlaylistDownloadableCollection.class);
        long tableNativePtr = playlistTable.t;
        EmbeddedRealmPlaylistDownloadableCollectionColumnInfo columnInfo = (EmbeddedRealmPlaylistDownloadableCollectionColumnInfo) realm.H.b(EmbeddedRealmPlaylistDownloadableCollection.class);
        // From here on, the row is created and filled as in insertEmbedded, with nulls written
        // explicitly.
        long playlistIndex = OsObject.createEmbeddedObject(table, objKey, columnIndex);
        cache.put(object, playlistIndex);
        PlaylistPreviewRecord playlistObj = object.getPlaylist();
        if (playlistObj != null) {
            Long cacheplaylist = (Long) cache.get(playlistObj);
            if (cacheplaylist != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                        + cacheplaylist.toString());
            }
            long playlistObjKey = columnInfo.playlistIndex;
            OsObjectSchemaInfo playlistSchemaInfo = o5_2.schemaInfo;
            // A nested playlist record already held by this same realm, and not frozen, is not
            // copied again: this branch only reads its row key.
            if (playlistObj instanceof RealmObjectProxy && !RealmObject.isFrozen(playlistObj)
                    && ((RealmObjectProxy) playlistObj).z().e != null
                    && ((RealmObjectProxy) playlistObj).z().e.B.c.equals(realm.B.c)) {
                long index = ((RealmObjectProxy) playlistObj).z().c.X();
            } else {
                Table playlistObjTable = realm.r0(PlaylistPreviewRecord.class);
                long playlistObjTableNativePtr = playlistObjTable.t;
                o5_2.a_2 playlistObjColumnInfo = (o5_2.a_2) realm.H.b(PlaylistPreviewRecord.class);
                long playlistObj_playlistIndex = OsObject.createEmbeddedObject(playlistTable, playlistIndex, playlistObjKey);
                cache.put(playlistObj, playlistObj_playlistIndex);
                String realmGet$id = playlistObj.getId();
                if (realmGet$id != null) {
                    Table.nativeSetString(playlistObjTableNativePtr, playlistObjColumnInfo.idIndex, playlistObj_playlistIndex, realmGet$id, false);
                } else {
                    // Writing null explicitly, instead of skipping the field, makes a null source
                    // field end up as null in the row.
                    Table.nativeSetNull(playlistObjTableNativePtr, playlistObjColumnInfo.idIndex, playlistObj_playlistIndex, false);
                }
                String realmGet$favoriteAt = playlistObj.getFavoriteAt();
                if (realmGet$favoriteAt != null) {
                    Table.nativeSetString(playlistObjTableNativePtr, playlistObjColumnInfo.favoriteAtIndex, playlistObj_playlistIndex, realmGet$favoriteAt, false);
                } else {
                    Table.nativeSetNull(playlistObjTableNativePtr, playlistObjColumnInfo.favoriteAtIndex, playlistObj_playlistIndex, false);
                }
                String realmGet$favouritePlaylistType = playlistObj.getFavouritePlaylistType();
                if (realmGet$favouritePlaylistType != null) {
                    Table.nativeSetString(playlistObjTableNativePtr, playlistObjColumnInfo.favouritePlaylistTypeIndex, playlistObj_playlistIndex, realmGet$favouritePlaylistType, false);
                } else {
                    Table.nativeSetNull(playlistObjTableNativePtr, playlistObjColumnInfo.favouritePlaylistTypeIndex, playlistObj_playlistIndex, false);
                }
                EmbeddedRealmPlaylistPreview previewObj = playlistObj.getPlaylist();
                if (previewObj != null) {
                    Long cachePlaylistObj = (Long) cache.get(previewObj);
                    if (cachePlaylistObj != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                                + cachePlaylistObj.toString());
                    }
                    long previewObjKey = playlistObjColumnInfo.playlistIndex;
                    OsObjectSchemaInfo previewSchemaInfo = EmbeddedRealmPlaylistPreviewProxy.expectedObjectSchemaInfo;
                    // The preview gets the same same-realm check as the playlist record above it
                    // before any of its fields are copied.
                    if (previewObj instanceof RealmObjectProxy && !RealmObject.isFrozen(previewObj)
                            && ((RealmObjectProxy) previewObj).z().e != null
                            && ((RealmObjectProxy) previewObj).z().e.B.c.equals(realm.B.c)) {
                        long index = ((RealmObjectProxy) previewObj).z().c.X();
                    } else {
                        Table previewObjTable = realm.r0(EmbeddedRealmPlaylistPreview.class);
                        long previewObjTableNativePtr = previewObjTable.t;
                        EmbeddedRealmPlaylistPreviewProxy.EmbeddedRealmPlaylistPreviewColumnInfo previewObjColumnInfo = (EmbeddedRealmPlaylistPreviewProxy.EmbeddedRealmPlaylistPreviewColumnInfo) realm.H.b(EmbeddedRealmPlaylistPreview.class);
                        long previewObj_previewIndex = OsObject.createEmbeddedObject(playlistObjTable, playlistObj_playlistIndex, previewObjKey);
                        cache.put(previewObj, previewObj_previewIndex);
                        Number realmGet$duration = previewObj.getDuration();
                        if (realmGet$duration != null) {
                            Table.nativeSetLong(previewObjTableNativePtr, previewObjColumnInfo.durationColumnKey, previewObj_previewIndex, realmGet$duration.longValue(), false);
                        } else {
                            Table.nativeSetNull(previewObjTableNativePtr, previewObjColumnInfo.durationColumnKey, previewObj_previewIndex, false);
                        }
                        Number realmGet$trackCount = previewObj.getTrackCount();
                        if (realmGet$trackCount != null) {
                            Table.nativeSetLong(previewObjTableNativePtr, previewObjColumnInfo.trackCountColumnKey, previewObj_previewIndex, realmGet$trackCount.longValue(), false);
                        } else {
                            Table.nativeSetNull(previewObjTableNativePtr, previewObjColumnInfo.trackCountColumnKey, previewObj_previewIndex, false);
                        }
                        String realmGet$coverUrl = previewObj.getCoverUrl();
                        if (realmGet$coverUrl != null) {
                            Table.nativeSetString(previewObjTableNativePtr, previewObjColumnInfo.coverUrlColumnKey, previewObj_previewIndex, realmGet$coverUrl, false);
                        } else {
                            Table.nativeSetNull(previewObjTableNativePtr, previewObjColumnInfo.coverUrlColumnKey, previewObj_previewIndex, false);
                        }
                        String realmGet$createdAt = previewObj.getCreatedAt();
                        if (realmGet$createdAt != null) {
                            Table.nativeSetString(previewObjTableNativePtr, previewObjColumnInfo.createdAtColumnKey, previewObj_previewIndex, realmGet$createdAt, false);
                        } else {
                            Table.nativeSetNull(previewObjTableNativePtr, previewObjColumnInfo.createdAtColumnKey, previewObj_previewIndex, false);
                        }
                        String realmGet$sharingUrl = previewObj.getSharingUrl();
                        if (realmGet$sharingUrl != null) {
                            Table.nativeSetString(previewObjTableNativePtr, previewObjColumnInfo.sharingUrlColumnKey, previewObj_previewIndex, realmGet$sharingUrl, false);
                        } else {
                            Table.nativeSetNull(previewObjTableNativePtr, previewObjColumnInfo.sharingUrlColumnKey, previewObj_previewIndex, false);
                        }
                        String realmGet$lastModified = previewObj.getLastModified();
                        if (realmGet$lastModified != null) {
                            Table.nativeSetString(previewObjTableNativePtr, previewObjColumnInfo.lastModifiedColumnKey, previewObj_previewIndex, realmGet$lastModified, false);
                        } else {
                            Table.nativeSetNull(previewObjTableNativePtr, previewObjColumnInfo.lastModifiedColumnKey, previewObj_previewIndex, false);
                        }
                        String realmGet$visibility = previewObj.getVisibility();
                        if (realmGet$visibility != null) {
                            Table.nativeSetString(previewObjTableNativePtr, previewObjColumnInfo.visibilityColumnKey, previewObj_previewIndex, realmGet$visibility, false);
                        } else {
                            Table.nativeSetNull(previewObjTableNativePtr, previewObjColumnInfo.visibilityColumnKey, previewObj_previewIndex, false);
                        }
                        Boolean realmGet$owner = previewObj.getOwner();
                        if (realmGet$owner != null) {
                            Table.nativeSetBoolean(previewObjTableNativePtr, previewObjColumnInfo.ownerColumnKey, previewObj_previewIndex, realmGet$owner, false);
                        } else {
                            Table.nativeSetNull(previewObjTableNativePtr, previewObjColumnInfo.ownerColumnKey, previewObj_previewIndex, false);
                        }
                        EmbeddedRealmPlaylistContentLink contentLinkObj = previewObj.getContentLink();
                        if (contentLinkObj != null) {
                            Long cacheContentLinkObj = (Long) cache.get(contentLinkObj);
                            if (cacheContentLinkObj != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                                        + cacheContentLinkObj.toString());
                            }
                            // The content link goes through the insertOrUpdate variant, which
                            // keeps the null-writing behaviour one level deeper.
                            EmbeddedRealmPlaylistContentLinkProxy.insertOrUpdate(realm, previewObjTable, previewObjColumnInfo.contentLinkColumnKey, previewObj_previewIndex, contentLinkObj, cache);
                        } else {
                            // A missing content link, preview or playlist record is cleared with
                            // nativeNullifyLink on its parent's column, here and in the two else
                            // branches below.
                            Table.nativeNullifyLink(previewObjTableNativePtr, previewObjColumnInfo.contentLinkColumnKey, previewObj_previewIndex);
                        }
                    }
                } else {
                    Table.nativeNullifyLink(playlistObjTableNativePtr, playlistObjColumnInfo.playlistIndex, playlistObj_playlistIndex);
                }
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.playlistIndex, playlistIndex);
        }
        // The OsList is built on this row's key, and J() runs on it before the source list is
        // checked for null, so a null source list still ends with J() having run on the tracks
        // column.
        OsList tracksOsList = new OsList(playlistTable.r(playlistIndex), columnInfo.tracksIndex);
        RealmList<RealmFavouriteAlbumTrackPreview> tracksList = object.getTracks();
        tracksOsList.J();
        if (tracksList != null) {
            for (RealmFavouriteAlbumTrackPreview tracksItem : tracksList) {
                Long cacheItemIndex = (Long) cache.get(tracksItem);
                if (cacheItemIndex != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " + "This object was already copied, so another object is pointing to it: "
                            + cacheItemIndex.toString());
                }
                // Each track goes to c7_2.D, the counterpart of the c7_2.C call used in
                // insertEmbedded, after the same cache check.
                c7_2.D(realm, playlistTable, columnInfo.tracksIndex, playlistIndex, tracksItem, cache);
            }
        }
        // The flag is always written and the timestamp is written as a value or as null, so both
        // columns match the source object afterwards.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.tracksSyncedIndex, playlistIndex, object.getTracksSynced(), false);
        String realmGet$tracksLastSyncedTimestamp = object.getTracksLastSyncedTimestamp();
        if (realmGet$tracksLastSyncedTimestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tracksLastSyncedTimestampIndex, playlistIndex, realmGet$tracksLastSyncedTimestamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tracksLastSyncedTimestampIndex, playlistIndex, false);
        }
    }

    /**
     * Builds a proxy for an existing row. The thread's context is filled by context.b(...) with
     * the realm, the row, the class's column info from baseRealm.P(), false and an empty list, and
     * the proxy is constructed between that call and context.a().
     */
    public static EmbeddedRealmPlaylistDownloadableCollectionProxy createFromRow(BaseRealm baseRealm, UncheckedRow uncheckedRow) {
        final BaseRealm.RealmObjectContext context = BaseRealm.G.get();
        // v() later reads columnInfo and proxy state from this same context object, so the order
        // of context.b(...), the constructor and context.a() matters.
        context.b(baseRealm, uncheckedRow, baseRealm.P().b(EmbeddedRealmPlaylistDownloadableCollection.class), false, Collections.<String>emptyList());
        EmbeddedRealmPlaylistDownloadableCollectionProxy rebuild = new EmbeddedRealmPlaylistDownloadableCollectionProxy();
        context.a();
        return rebuild;
    }

    /**
     * Overwrites the managed embedded object realmObject with the values of newObject. The nested
     * playlist record and the tracks are copied into embedded rows made on the managed parent, and
     * the scalar values go through an OsObjectBuilder created on this class's table with flags.
     */
    public static void updateEmbedded(Realm realm, EmbeddedRealmPlaylistDownloadableCollection newObject, EmbeddedRealmPlaylistDownloadableCollection realmObject, HashMap cache, Set flags) {
        EmbeddedRealmPlaylistDownloadableCollectionColumnInfo columnInfo = (EmbeddedRealmPlaylistDownloadableCollectionColumnInfo) realm.H.b(EmbeddedRealmPlaylistDownloadableCollection.class);
        Table realmObjectTable = realm.r0(EmbeddedRealmPlaylistDownloadableCollection.class);
        OsObjectBuilder builder = new OsObjectBuilder(realmObjectTable, flags);

        PlaylistPreviewRecord playlistInUnmanagedObject = newObject.getPlaylist();
        // A null playlist is passed to builder.H with the playlist column key; otherwise the
        // nested record is copied into an embedded row on the managed parent.
        if (playlistInUnmanagedObject == null) {
            builder.H(columnInfo.playlistIndex);
        } else {
            // Any cache entry for the source playlist object makes the method throw, which blocks
            // one embedded instance from being written under two parents.
            PlaylistPreviewRecord playlistItemCopy = (PlaylistPreviewRecord) cache.get(playlistInUnmanagedObject);
            if (playlistItemCopy != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " + "This object was already copied, so another object is pointing to it: cacheplaylist.toString()");
            } else {
                // Reuse or create the embedded row on the managed parent and copy the values into it
                long rowIndex = ((RealmObjectProxy) realmObject).z().c.k(columnInfo.playlistIndex, RealmFieldType.OBJECT);
                // The row key from the managed parent's playlist column is turned into a managed
                // proxy by o5_2.createFromRow. That proxy is cached against the source object and
                // then filled by o5_2.insert.
                playlistItemCopy = o5_2.createFromRow(realm, realm.r0(PlaylistPreviewRecord.class).r(rowIndex));
                cache.put(playlistInUnmanagedObject, playlistItemCopy);
                o5_2.insert(realm, playlistInUnmanagedObject, playlistItemCopy, cache, flags);
            }
        }
        RealmList<RealmFavouriteAlbumTrackPreview> tracksUnmanagedList = newObject.getTracks();
        // A null source track list is handed to the builder as an empty RealmList, not as null.
        if (tracksUnmanagedList == null) {
            builder.addObjectList(columnInfo.tracksIndex, new RealmList<>());
        } else {
            RealmList<RealmFavouriteAlbumTrackPreview> tracksManagedList = new RealmList<>();
            RealmList<RealmFavouriteAlbumTrackPreview> existingTracksList = realmObject.getTracks();
            OsList existingTracksOsList = existingTracksList.getOsList();
            // The stored tracks are deleted before any new ones are made, so the final list holds
            // only the items from newObject, in their source order.
            existingTracksOsList.deleteAll();
            for (int tracksIndex = 0; tracksIndex < tracksUnmanagedList.size(); tracksIndex++) {
                RealmFavouriteAlbumTrackPreview tracksUnmanagedItem = tracksUnmanagedList.get(tracksIndex);
                RealmFavouriteAlbumTrackPreview tracksCachedItem = (RealmFavouriteAlbumTrackPreview) cache.get(tracksUnmanagedItem);
                if (tracksCachedItem != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " + "This object was already copied, so another object is pointing to it: cachetracks.toString()");
                }
                // Each unmanaged track gets its row key from one existingTracksOsList.createAndAddEmbeddedObject() call,
                // made in list order.
                long rowIndex = existingTracksOsList.createAndAddEmbeddedObject();
                // The new row key becomes a managed track through c7_2.E, is cached against its
                // source item, and c7_2.F then copies the source fields into it with a fresh
                // HashMap and an empty flag set.
                RealmFavouriteAlbumTrackPreview tracksManagedItem = c7_2.E(realm, realm.r0(RealmFavouriteAlbumTrackPreview.class).r(rowIndex));
                cache.put(tracksUnmanagedItem, tracksManagedItem);
                tracksManagedList.add(tracksManagedItem);
                c7_2.F(realm, tracksUnmanagedItem, tracksManagedItem, new HashMap<>(), Collections.EMPTY_SET);
            }
        }
        // Both scalar values are handed to the builder, with the timestamp passed as is, null
        // included.
        builder.f(columnInfo.tracksSyncedIndex, newObject.getTracksSynced());
        builder.Q(columnInfo.tracksLastSyncedTimestampIndex, newObject.getTracksLastSyncedTimestamp());

        // Runs last, so the scalar and playlist values given to the builder are applied to
        // realmObject only after the nested rows above exist.
        builder.Y((RealmObjectProxy) realmObject);
    }

    /**
     * Holds the four column keys of this class, looked up by property name in the schema named
     * EmbeddedRealmPlaylistDownloadableCollection.
     */
    public static final class EmbeddedRealmPlaylistDownloadableCollectionColumnInfo extends ColumnInfo {
        public long playlistIndex;
        public long tracksIndex;
        public long tracksSyncedIndex;
        public long tracksLastSyncedTimestampIndex;

        public EmbeddedRealmPlaylistDownloadableCollectionColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 4 given to the superclass matches the four keys looked up below.
            super(4, true);
            OsObjectSchemaInfo info = schemaInfo.a("EmbeddedRealmPlaylistDownloadableCollection");
            this.playlistIndex = a("playlist", "playlist", info);
            this.tracksIndex = a("tracks", "tracks", info);
            this.tracksSyncedIndex = a("tracksSynced", "tracksSynced", info);
            this.tracksLastSyncedTimestampIndex = a("tracksLastSyncedTimestamp", "tracksLastSyncedTimestamp", info);
        }

        /**
         * Copies all four column keys from src to dst. Both must be instances of this ColumnInfo
         * class, or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final EmbeddedRealmPlaylistDownloadableCollectionColumnInfo srcInfo = (EmbeddedRealmPlaylistDownloadableCollectionColumnInfo) src;
            final EmbeddedRealmPlaylistDownloadableCollectionColumnInfo dstInfo = (EmbeddedRealmPlaylistDownloadableCollectionColumnInfo) dst;
            dstInfo.playlistIndex = srcInfo.playlistIndex;
            dstInfo.tracksIndex = srcInfo.tracksIndex;
            dstInfo.tracksSyncedIndex = srcInfo.tracksSyncedIndex;
            dstInfo.tracksLastSyncedTimestampIndex = srcInfo.tracksLastSyncedTimestampIndex;
        }
    }
}
