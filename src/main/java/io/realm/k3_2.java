/*
 * Realm proxy for the embedded EmbeddedRealmTrackPreview model: k3_2 subclasses the model, and
 * every overridden getter and setter goes to a row of its table instead of to plain fields. The
 * static block builds the 13-property schema d, and the nested a_2 resolves the matching column
 * keys that all the other code indexes by. C copies an object graph through an OsObjectBuilder, D
 * and E write straight into native tables under a parent row, and G overwrites an existing
 * embedded row. All four recurse into the three embedded link types and share a cache map, so a
 * second parent for the same child throws. F builds proxies through the thread-local BaseRealm.G
 * context, which v() reads to fill the proxy state b and the column info a that every accessor
 * uses.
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
import java.util.Map;
import java.util.Set;

import music.content_api.db.EmbeddedRealmTrackPreview;
import music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink;
import music.content_api.db.contentlink.EmbeddedRealmZenviTorLink;
import music.content_api.db.contentlink.EmbeddedRealmTrackContentLink;

/**
 * Proxy subclass that keeps no property values of its own apart from the cached list c. Each
 * overridden accessor reads or writes through the realm and row held in b, using the column keys
 * held in a.
 */
public final class k3_2 extends EmbeddedRealmTrackPreview implements RealmObjectProxy {

    /**
     * Schema of the 13 properties, built once when the class loads from the declarations in the
     * static block below.
     */
    public static final OsObjectSchemaInfo d;
    /**
     * Column keys for this proxy, copied in v() from the thread context's c. Every getter and
     * setter indexes the row with these keys, so this field must be set before any accessor runs.
     */
    public a_2 a;
    /**
     * Proxy state, null until v() runs; v() returns early once it is set, so it is created at most
     * once per instance. Its e holds the BaseRealm, its c holds the Row, and its b, f and g are
     * the values the setters test before writing.
     */
    public ProxyState<EmbeddedRealmTrackPreview> b;
    /**
     * Wrapper for the featuredArtists list. It is built on the first getFeaturedArtists call and
     * returned unchanged on later calls.
     */
    public RealmList<String> c;

    static {
        // The 13 passed here equals the number of properties declared below, and a_2 passes the
        // same count to ColumnInfo. Adding or removing a property means changing this count, that
        // count, the declarations and a_2's key fields together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmbeddedRealmTrackPreview", true, 13);
        // Properties are declared in the same order as a_2's keys e through q. The strings, the
        // Boolean and duration go through b, the three object links go through a with their target
        // class name, and the string list goes through c.
        builder.b("albumName", RealmFieldType.STRING, false, false);
        builder.b("sharingUrl", RealmFieldType.STRING, false, false);
        builder.a("albumLink", RealmFieldType.OBJECT, "EmbeddedRealmAlbumContentLink");
        builder.a("artistLink", RealmFieldType.OBJECT, "EmbeddedRealmZenviTorLink");
        builder.b("artistName", RealmFieldType.STRING, false, false);
        builder.b("coverUrl", RealmFieldType.STRING, false, false);
        builder.b("createdDate", RealmFieldType.STRING, false, false);
        builder.b("availableInSubscription", RealmFieldType.BOOLEAN, false, false);
        // duration is the only property declared with the last flag true. Its setter is also the
        // only scalar setter that rejects null, and its getter is the only one that reads without
        // a null check.
        builder.b("duration", RealmFieldType.INTEGER, false, true);
        builder.c("featuredArtists", RealmFieldType.STRING_LIST);
        builder.a("contentLink", RealmFieldType.OBJECT, "EmbeddedRealmTrackContentLink");
        builder.b("playbackContext", RealmFieldType.STRING, false, false);
        builder.b("genre", RealmFieldType.STRING, false, false);
        d = builder.d();
    }

    /**
     * Calls c() on b, so b must already be non-null when this body runs; v() is the only code in
     * this class that assigns b.
     */
    public k3_2() {
        b.c();
    }

    /**
     * Copies object into realm as a new embedded row and returns its proxy, or returns an existing
     * result. That result is object itself when it is already a live proxy of a realm whose B.c
     * matches, or the copy already recorded in cache. Scalars and the string list are staged in an
     * OsObjectBuilder and turned into a row before any link is handled. A link child that is
     * already in cache throws, so one source child under two parents fails.
     */
    @SuppressWarnings("cast")
    public static EmbeddedRealmTrackPreview C(Realm realm, a_2 columnInfo, EmbeddedRealmTrackPreview object, HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object fails this test and is always copied, even when it comes from this same
        // realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedOOPtarget = (RealmObjectProxy) object;
            if (cachedOOPtarget.z().e != null) {
                BaseRealm otherRealm = cachedOOPtarget.z().e;
                // Comparing A decides the thread error: a proxy whose realm's A differs from
                // realm's A is rejected before anything is written.
                if (otherRealm.A != realm.A) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching B.c, the value equals() compares under the name path, means the
                // object is already stored in this realm, so no copy is made.
                if (otherRealm.B.c.equals(realm.B.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        // A source object copied earlier in the same call tree returns its earlier proxy instead
        // of getting a second row.
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (EmbeddedRealmTrackPreview) cachedObject;
        }
        cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (EmbeddedRealmTrackPreview) cachedObject;
        }
        Table table = realm.r0(EmbeddedRealmTrackPreview.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Column keys e, f, i, j, k, p and q take the string getters, l takes the Boolean and m
        // takes the duration. The links in g, h and o are not staged here, because children can
        // only be created once the row exists.
        builder.Q(columnInfo.e, object.getAlbumName());
        builder.Q(columnInfo.f, object.getSharingUrl());
        builder.Q(columnInfo.i, object.getArtistName());
        builder.Q(columnInfo.j, object.getCoverUrl());
        builder.Q(columnInfo.k, object.getCreatedDate());
        builder.f(columnInfo.l, object.getAvailableInSubscription());
        builder.m(columnInfo.m, object.getDuration());
        // The featured-artists list goes to G together with the builder's B and OsObjectBuilder.F,
        // even when the getter returns null; handling of the null case is left to G.
        long featuredArtistsIndex = columnInfo.n;
        RealmList featuredArtists = object.getFeaturedArtists();
        builder.G(builder.B, featuredArtistsIndex, featuredArtists, OsObjectBuilder.F);
        builder.Q(columnInfo.p, object.getPlaybackContext());
        builder.Q(columnInfo.q, object.getGenre());
        // V() produces the row and F wraps it in a new proxy. From this point obj is managed, so
        // its setters and its row b.c can be used in the link steps below.
        k3_2 obj = F(realm, builder.V());
        // Recorded before the children are handled; the recursive child copies below share this
        // same cache.
        cache.put(object, obj);
        EmbeddedRealmAlbumContentLink albumLinkObj = object.getAlbumLink();
        // A null link goes through the setter, which calls A on the row for column g in either of
        // its branches.
        if (albumLinkObj == null) {
            obj.setAlbumLink(null);
        } else {
            EmbeddedRealmAlbumContentLink cachealbumLink = (EmbeddedRealmAlbumContentLink) cache.get(albumLinkObj);
            // Finding this child instance already in cache means some other parent in this graph
            // already received it.
            if (cachealbumLink != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachealbumLink.toString()");
            } else {
                // Links are not given to the builder. Each child is created inside the new parent
                // row's link column once that row exists, and is then filled from the source by
                // music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.updateEmbeddedObject.
                long column_key = obj.b.c.k(columnInfo.g, RealmFieldType.OBJECT);
                music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy realmAlbumContentLink = music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.newProxyInstance(realm, realm.r0(EmbeddedRealmAlbumContentLink.class).r(column_key));
                // The child is cached before it is filled, so if albumLinkObj appears again
                // anywhere later in the graph, the check above throws.
                cache.put(albumLinkObj, realmAlbumContentLink);
                music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.updateEmbeddedObject(realm, albumLinkObj, realmAlbumContentLink, cache, flags);
            }
        }
        // artistLink follows the same three-way rule as albumLink: null goes through the setter, a
        // cached child throws, and otherwise a child row is created in column h and filled by
        // EmbeddedRealmZenviTorLinkProxy.updateEmbedded.
        EmbeddedRealmZenviTorLink artistLinkObj = object.getArtistLink();
        if (artistLinkObj == null) {
            obj.setArtistLink(null);
        } else {
            EmbeddedRealmZenviTorLink cacheartistLink = (EmbeddedRealmZenviTorLink) cache.get(artistLinkObj);
            if (cacheartistLink != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheartistLink.toString()");
            } else {
                long column_key = obj.b.c.k(columnInfo.h, RealmFieldType.OBJECT);
                EmbeddedRealmZenviTorLinkProxy realmEmbeddedRealmZenviTorLink = EmbeddedRealmZenviTorLinkProxy.createProxyFromRow(realm, realm.r0(EmbeddedRealmZenviTorLink.class).r(column_key));
                cache.put(artistLinkObj, realmEmbeddedRealmZenviTorLink);
                EmbeddedRealmZenviTorLinkProxy.updateEmbedded(realm, artistLinkObj, realmEmbeddedRealmZenviTorLink, cache, flags);
            }
        }
        // contentLink repeats the pattern in column o: u4_2.F wraps the new child row and u4_2.G
        // fills it from contentLinkObj.
        EmbeddedRealmTrackContentLink contentLinkObj = object.getContentLink();
        if (contentLinkObj == null) {
            obj.setContentLink(null);
        } else {
            EmbeddedRealmTrackContentLink cachecontentLink = (EmbeddedRealmTrackContentLink) cache.get(contentLinkObj);
            if (cachecontentLink != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecontentLink.toString()");
            } else {
                long column_key = obj.b.c.k(columnInfo.o, RealmFieldType.OBJECT);
                u4_2 realmEmbeddedRealmTrackContentLink = u4_2.F(realm, realm.r0(EmbeddedRealmTrackContentLink.class).r(column_key));
                cache.put(contentLinkObj, realmEmbeddedRealmTrackContentLink);
                u4_2.G(realm, contentLinkObj, realmEmbeddedRealmTrackContentLink, cache, flags);
            }
        }
        // The returned proxy is the same one stored in cache under object.
        return obj;
    }

    /**
     * Inserts object as a new embedded row under row rowIndex of the parent table, in that
     * parent's link column column_key. Only non-null values are written and nulls are skipped, and
     * unlike E there is no check for an already managed object. Nested links recurse with this
     * type's table and the new objKey as their parent, and the cache maps each source object to
     * its row key.
     */
    public static void D(Realm realm, Table table, long column_key, long rowIndex, EmbeddedRealmTrackPreview object, HashMap<RealmModel,Long> cache) {
        // table is the parent's table; table_my is this type's table, receives every write below,
        // and its t value goes into each Table.native call.
        Table table_my = realm.r0(EmbeddedRealmTrackPreview.class);
        long tableNativePtr = table_my.t;
        a_2 columnInfo = (a_2) realm.H.b(EmbeddedRealmTrackPreview.class);
        // The embedded row is created in the parent's column before any value is written, and the
        // key it returns addresses every later write.
        long objKey = OsObject.createEmbeddedObject(table, rowIndex, column_key);
        // Cached as a row key rather than a proxy, so a later parent that reaches the same source
        // instance throws in one of the link checks.
        cache.put(object, objKey);
        String realmGet$albumName = object.getAlbumName();
        if (realmGet$albumName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$albumName, false);
        }
        String realmGet$sharingUrl = object.getSharingUrl();
        if (realmGet$sharingUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$sharingUrl, false);
        }

        EmbeddedRealmAlbumContentLink albumLinkObj = object.getAlbumLink();
        if (albumLinkObj != null) {
            // A link object already in cache already has a parent row; the exception message comes
            // from f2_2.c given the cached key and the message prefix.
            Long cacheitemIndexalbumLink = cache.get(albumLinkObj);
            if (cacheitemIndexalbumLink == null) {
                // The nested insert gets table_my, column g and objKey, so the album link row is
                // created under the row just made, not under the outer parent.
                music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.insert(realm, table_my, columnInfo.g, objKey, albumLinkObj, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheitemIndexalbumLink, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        }

        EmbeddedRealmZenviTorLink artistLinkObj = object.getArtistLink();
        if (artistLinkObj != null) {
            Long cacheitemIndexartistLink = cache.get(artistLinkObj);
            if (cacheitemIndexartistLink == null) {
                // Same rule for artistLink in column h, delegated to
                // EmbeddedRealmZenviTorLinkProxy.insert.
                EmbeddedRealmZenviTorLinkProxy.insert(realm, table_my, columnInfo.h, objKey, artistLinkObj, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheitemIndexartistLink, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        }
        String realmGet$artistName = object.getArtistName();
        if (realmGet$artistName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$artistName, false);
        }
        String realmGet$coverUrl = object.getCoverUrl();
        if (realmGet$coverUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$coverUrl, false);
        }
        String realmGet$createdDate = object.getCreatedDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$createdDate, false);
        }
        Boolean realmGet$availableInSubscription = object.getAvailableInSubscription();
        if (realmGet$availableInSubscription != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.l, objKey, realmGet$availableInSubscription, false);
        }
        Number realmGet$duration = object.getDuration();
        if (realmGet$duration != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, realmGet$duration.longValue(), false);
        }
        // The list handle is opened on the new row's featuredArtists column only when the source
        // list is non-null; null items go through h() and the others through l().
        RealmList<String> featuredArtistsList = object.getFeaturedArtists();
        if (featuredArtistsList != null) {
            OsList featuredArtistsOsList = new OsList(table_my.r(objKey), columnInfo.n);
            for (String featuredArtistsItem : featuredArtistsList) {
                if (featuredArtistsItem == null) {
                    featuredArtistsOsList.h();
                } else {
                    featuredArtistsOsList.l(featuredArtistsItem);
                }
            }
        }

        // contentLink is inserted by u4_2.D in column o under objKey, with the same one-parent
        // check.
        EmbeddedRealmTrackContentLink contentLinkObj = object.getContentLink();
        if (contentLinkObj != null) {
            Long cacheitemIndexcontentLink = cache.get(contentLinkObj);
            if (cacheitemIndexcontentLink == null) {
                u4_2.D(realm, table_my, columnInfo.o, objKey, contentLinkObj, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheitemIndexcontentLink, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        }
        String realmGet$playbackContext = object.getPlaybackContext();
        if (realmGet$playbackContext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, realmGet$playbackContext, false);
        }
        String realmGet$genre = object.getGenre();
        if (realmGet$genre != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, realmGet$genre, false);
        }
    }

    /**
     * Insert-or-update variant of D: every property is written, nulls included, through
     * nativeSetNull or nativeNullifyLink, and the string list has J() applied before it is
     * refilled. A non-frozen proxy that already lives in a realm whose B.c matches is not written
     * at all: E calls X() on its row and returns. Nested links use the insertOrUpdate or E
     * variants of the child helpers.
     */
    public static void E(Realm realm, Table table, long column_key, long rowIndex, EmbeddedRealmTrackPreview object, HashMap<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedOOPtarget = (RealmObjectProxy) object;
            // Because of the frozen check above, a frozen proxy from this same realm is still
            // written as a new embedded row.
            if (cachedOOPtarget.z().e != null && cachedOOPtarget.z().e.B.c.equals(realm.B.c)) {
                cachedOOPtarget.z().c.X();
                return;
            }
        }
        Table table_my = realm.r0(EmbeddedRealmTrackPreview.class);
        long tableNativePtr = table_my.t;
        a_2 columnInfo = (a_2) realm.H.b(EmbeddedRealmTrackPreview.class);
        // A new embedded row is created under the parent here, exactly as in D, even on this
        // update path.
        long objKey = OsObject.createEmbeddedObject(table, rowIndex, column_key);
        cache.put(object, objKey);
        String realmGet$albumName = object.getAlbumName();
        if (realmGet$albumName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$albumName, false);
        } else {
            // Unlike D, a null is written out for each scalar column; for example a null albumName
            // becomes nativeSetNull on column e instead of being skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$sharingUrl = object.getSharingUrl();
        if (realmGet$sharingUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$sharingUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }

        EmbeddedRealmAlbumContentLink albumLinkObj = object.getAlbumLink();
        if (albumLinkObj != null) {
            Long cacheitemIndexalbumLink = cache.get(albumLinkObj);
            if (cacheitemIndexalbumLink == null) {
                music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.insertOrUpdate(realm, table_my, columnInfo.g, objKey, albumLinkObj, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheitemIndexalbumLink, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        } else {
            // A null link calls nativeNullifyLink on column g instead of leaving the column
            // untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, objKey);
        }

        EmbeddedRealmZenviTorLink artistLinkObj = object.getArtistLink();
        if (artistLinkObj != null) {
            Long cacheitemIndexartistLink = cache.get(artistLinkObj);
            if (cacheitemIndexartistLink == null) {
                EmbeddedRealmZenviTorLinkProxy.insertOrUpdate(realm, table_my, columnInfo.h, objKey, artistLinkObj, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheitemIndexartistLink, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, objKey);
        }
        String realmGet$artistName = object.getArtistName();
        if (realmGet$artistName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$artistName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        String realmGet$coverUrl = object.getCoverUrl();
        if (realmGet$coverUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$coverUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        String realmGet$createdDate = object.getCreatedDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$createdDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        Boolean realmGet$availableInSubscription = object.getAvailableInSubscription();
        if (realmGet$availableInSubscription != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.l, objKey, realmGet$availableInSubscription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        Number realmGet$duration = object.getDuration();
        if (realmGet$duration != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, realmGet$duration.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }
        // J() runs before the source list is checked for null, so it happens even for a null list,
        // after which nothing is added.
        OsList featuredArtistsOsList = new OsList(table_my.r(objKey), columnInfo.n);
        featuredArtistsOsList.J();
        RealmList<String> featuredArtistsList = object.getFeaturedArtists();
        if (featuredArtistsList != null) {
            for (String featuredArtistsItem : featuredArtistsList) {
                if (featuredArtistsItem == null) {
                    featuredArtistsOsList.h();
                } else {
                    featuredArtistsOsList.l(featuredArtistsItem);
                }
            }
        }

        EmbeddedRealmTrackContentLink contentLinkObj = object.getContentLink();
        if (contentLinkObj != null) {
            Long cacheitemIndexcontentLink = cache.get(contentLinkObj);
            if (cacheitemIndexcontentLink == null) {
                // contentLink goes through u4_2.E, the matching insert-or-update helper for that
                // type.
                u4_2.E(realm, table_my, columnInfo.o, objKey, contentLinkObj, cache);
            } else {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(cacheitemIndexcontentLink, new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.o, objKey);
        }
        String realmGet$playbackContext = object.getPlaybackContext();
        if (realmGet$playbackContext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, realmGet$playbackContext, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
        }
        String realmGet$genre = object.getGenre();
        if (realmGet$genre != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, realmGet$genre, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
        }
    }

    /**
     * Builds a proxy for row by loading the thread-local BaseRealm.G context with the realm, the
     * row, the column info that realm.P() returns for this class, false and an empty list. It then
     * constructs k3_2 and calls a() on the context. v() copies its column info and proxy state
     * from this same context, so the construction has to happen between b(...) and a().
     */
    public static k3_2 F(BaseRealm realm, UncheckedRow row) {
        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        threadContext.b(realm, row, realm.P().b(EmbeddedRealmTrackPreview.class), false, Collections.<String>emptyList());
        k3_2 obj = new k3_2();
        threadContext.a();
        return obj;
    }

    /**
     * Overwrites the managed embedded row behind realmObject with newObject's values. Scalars and
     * the list go to a builder that is given realmObject only in the closing Y call. Each non-null
     * link is created at once as a new child in realmObject's row and filled recursively, while a
     * null link is staged through H. A link object already in cache throws, as in C.
     */
    public static void G(Realm realm, EmbeddedRealmTrackPreview newObject, EmbeddedRealmTrackPreview realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        a_2 columnInfo = (a_2) realm.H.b(EmbeddedRealmTrackPreview.class);
        Table table = realm.r0(EmbeddedRealmTrackPreview.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.Q(columnInfo.e, newObject.getAlbumName());
        builder.Q(columnInfo.f, newObject.getSharingUrl());
        EmbeddedRealmAlbumContentLink albumLinkObj = newObject.getAlbumLink();
        if (albumLinkObj == null) {
            builder.H(columnInfo.g);
        } else {
            EmbeddedRealmAlbumContentLink cachealbumLink = (EmbeddedRealmAlbumContentLink) cache.get(albumLinkObj);
            if (cachealbumLink != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachealbumLink.toString()");
            } else {
                // The child is created from realmObject's own row, so realmObject must be a
                // RealmObjectProxy; any other object fails this cast with ClassCastException.
                long column_key = ((RealmObjectProxy) realmObject).z().c.k(columnInfo.g, RealmFieldType.OBJECT);
                music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy realmAlbumContentLink = music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.newProxyInstance(realm, realm.r0(EmbeddedRealmAlbumContentLink.class).r(column_key));
                cache.put(albumLinkObj, realmAlbumContentLink);
                music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.updateEmbeddedObject(realm, albumLinkObj, realmAlbumContentLink, cache, flags);
            }
        }
        EmbeddedRealmZenviTorLink artistLinkObj = newObject.getArtistLink();
        if (artistLinkObj == null) {
            builder.H(columnInfo.h);
        } else {
            EmbeddedRealmZenviTorLink cacheartistLink = (EmbeddedRealmZenviTorLink) cache.get(artistLinkObj);
            if (cacheartistLink != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheartistLink.toString()");
            } else {
                long column_key = ((RealmObjectProxy) realmObject).z().c.k(columnInfo.h, RealmFieldType.OBJECT);
                EmbeddedRealmZenviTorLinkProxy realmEmbeddedRealmZenviTorLink = EmbeddedRealmZenviTorLinkProxy.createProxyFromRow(realm, realm.r0(EmbeddedRealmZenviTorLink.class).r(column_key));
                cache.put(artistLinkObj, realmEmbeddedRealmZenviTorLink);
                EmbeddedRealmZenviTorLinkProxy.updateEmbedded(realm, artistLinkObj, realmEmbeddedRealmZenviTorLink, cache, flags);
            }
        }
        builder.Q(columnInfo.i, newObject.getArtistName());
        builder.Q(columnInfo.j, newObject.getCoverUrl());
        builder.Q(columnInfo.k, newObject.getCreatedDate());
        builder.f(columnInfo.l, newObject.getAvailableInSubscription());
        builder.m(columnInfo.m, newObject.getDuration());
        long featuredArtistsIndex = columnInfo.n;
        RealmList featuredArtists = newObject.getFeaturedArtists();
        // featuredArtists is staged the same way as in C, through G with the builder's B and
        // OsObjectBuilder.F.
        builder.G(builder.B, featuredArtistsIndex, featuredArtists, OsObjectBuilder.F);
        EmbeddedRealmTrackContentLink contentLinkObj = newObject.getContentLink();
        if (contentLinkObj == null) {
            builder.H(columnInfo.o);
        } else {
            EmbeddedRealmTrackContentLink cachecontentLink = (EmbeddedRealmTrackContentLink) cache.get(contentLinkObj);
            if (cachecontentLink != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecontentLink.toString()");
            } else {
                long column_key = ((RealmObjectProxy) realmObject).z().c.k(columnInfo.o, RealmFieldType.OBJECT);
                u4_2 realmEmbeddedRealmTrackContentLink = u4_2.F(realm, realm.r0(EmbeddedRealmTrackContentLink.class).r(column_key));
                cache.put(contentLinkObj, realmEmbeddedRealmTrackContentLink);
                u4_2.G(realm, contentLinkObj, realmEmbeddedRealmTrackContentLink, cache, flags);
            }
        }
        builder.Q(columnInfo.p, newObject.getPlaybackContext());
        builder.Q(columnInfo.q, newObject.getGenre());
        // Only here does realmObject reach the builder, after all three links have already been
        // written into its row.
        builder.Y((RealmObjectProxy) realmObject);
    }

    @Override
    public ProxyState<?> z() {
        return b;
    }

    @Override
    public void v() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        this.a = (a_2) realmThreadContext.c;

        // initialize ProxyState
        this.b = new ProxyState<EmbeddedRealmTrackPreview>(this);
        // After these four assignments, e is the realm, c is the row, f is the value whose false
        // state makes setters drop writes while b's flag b is set, and g is the collection whose
        // listed field names make the link and list setters return early.
        b.e = realmThreadContext.a;
        b.c = realmThreadContext.b;
        b.f = realmThreadContext.d;
        b.g = realmThreadContext.e;
    }

    /**
     * Two proxies are equal only when they are the exact same class and agree on the realm's B.c,
     * the realm's Q() result, the version ID of its D, the table name from i().p() and the row key
     * X(); any mismatch returns false. Because of the exact class check, an unmanaged model object
     * is never equal to a proxy.
     */
    @Override
    @SuppressWarnings("ObjectEqualsNull")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o != null) {
            Class otherClass = o.getClass();
            Class thisClass = k3_2.class;
            if (thisClass == otherClass) {
                k3_2 aEmbeddedRealmTrackPreview = (k3_2)o;
                BaseRealm otherRealm = aEmbeddedRealmTrackPreview.b.e;
                String path = this.b.e.B.c;
                String otherPath = otherRealm.B.c;
                // Null-safe comparison: two null paths count as equal and the checks continue.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (this.b.e.Q() != otherRealm.Q()) {
                    return false;
                }
                // Objects read at different version IDs are unequal even when they point at the
                // same row.
                if (!this.b.e.D.getVersionID().equals(otherRealm.D.getVersionID())) {
                    return false;
                }
                String myRowPath = this.b.c.i().p();
                String otherRowPath = aEmbeddedRealmTrackPreview.b.c.i().p();
                if (myRowPath != null ? !myRowPath.equals(otherRowPath) : otherRowPath != null) {
                    return false;
                }
                if (this.b.c.X() != aEmbeddedRealmTrackPreview.b.c.X()) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Hashes the same path, table name and row key that equals() compares, so equal proxies share
     * a hash. With a null path, a null table name and row key 5: 31*17 = 527, 31*527 = 16337, and
     * 31*16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = this.b.e.B.c;
        String tableName = this.b.c.i().p();
        long rowIndex = this.b.c.X();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for key 2^32 + 1, key >>> 32 is 1, the XOR gives
        // 2^32, and the int cast leaves 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Every getter in this class calls e() on the realm before touching the row; this one returns
     * N's result for column e.
     */
    @Override
    public String getAlbumName() {
        this.b.e.e();
        return this.b.c.N(a.e);
    }

    @Override
    public void setAlbumName(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.i().F(this.a.e, row.X());
            } else {
                row.i().G(this.a.e, row.X(), value);
            }
        } else {
            this.b.e.e();

            if (value == null) {
                this.b.c.H(this.a.e);
            } else {
                this.b.c.g(this.a.e, value);
            }
        }
    }

    @Override
    public String getSharingUrl() {
        this.b.e.e();
        return this.b.c.N(a.f);
    }

    @Override
    public void setSharingUrl(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.i().F(this.a.f, row.X());
            } else {
                row.i().G(this.a.f, row.X(), value);
            }
        } else {
            this.b.e.e();

            if (value == null) {
                this.b.c.H(this.a.f);
            } else {
                this.b.c.g(this.a.f, value);
            }
        }
    }

    @Override
    public EmbeddedRealmAlbumContentLink getAlbumLink() {
        this.b.e.e();
        if (this.b.c.G(a.g)) {
            return null;
        }
        return this.b.e.G(EmbeddedRealmAlbumContentLink.class, this.b.c.L(a.g), Collections.<String>emptyList());
    }

    @Override
    public void setAlbumLink(EmbeddedRealmAlbumContentLink value) {
        Realm realm = (Realm) this.b.e;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            if (this.b.g.contains("albumLink")) {
                return;
            }
            // An unmanaged value is copied into a new embedded object first
            if (value != null && !RealmObject.isManaged(value)) {
                EmbeddedRealmAlbumContentLink realmModel = realm.i0(EmbeddedRealmAlbumContentLink.class, this, "albumLink");
                music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.updateEmbeddedObject(realm, value, realmModel, new HashMap<>(), Collections.<ImportFlag>emptySet());
                value = realmModel;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.A(a.g);
            } else {
                // a(value) is called on b before linking, just as it precedes the copy for managed
                // values in the other branch.
                this.b.a(value);
                row.i().D(a.g, row.X(), ((RealmObjectProxy) value).z().c.X());
            }
        } else {
            this.b.e.e();
            if (value == null) {
                this.b.c.A(a.g);
                return;
            }
            // A managed value is passed to b.a and then still copied like an unmanaged one, so the
            // new child's contents come from value in either case.
            if (RealmObject.isManaged(value)) {
                this.b.a(value);
            }
            EmbeddedRealmAlbumContentLink realmModel = realm.i0(EmbeddedRealmAlbumContentLink.class, this, "albumLink");
            music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.updateEmbeddedObject(realm, value, realmModel, new HashMap<>(), Collections.<ImportFlag>emptySet());
        }
    }

    @Override
    public EmbeddedRealmZenviTorLink getArtistLink() {
        this.b.e.e();
        if (this.b.c.G(a.h)) {
            return null;
        }
        return this.b.e.G(EmbeddedRealmZenviTorLink.class, this.b.c.L(a.h), Collections.<String>emptyList());
    }

    @Override
    public void setArtistLink(EmbeddedRealmZenviTorLink value) {
        Realm realm = (Realm) this.b.e;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            if (this.b.g.contains("artistLink")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                EmbeddedRealmZenviTorLink realmModel = realm.i0(EmbeddedRealmZenviTorLink.class, this, "artistLink");
                EmbeddedRealmZenviTorLinkProxy.updateEmbedded(realm, value, realmModel, new HashMap<>(), Collections.<ImportFlag>emptySet());
                value = realmModel;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.A(a.h);
            } else {
                this.b.a(value);
                row.i().D(a.h, row.X(), ((RealmObjectProxy) value).z().c.X());
            }
        } else {
            this.b.e.e();
            if (value == null) {
                this.b.c.A(a.h);
                return;
            }
            if (RealmObject.isManaged(value)) {
                this.b.a(value);
            }
            EmbeddedRealmZenviTorLink realmModel = realm.i0(EmbeddedRealmZenviTorLink.class, this, "artistLink");
            EmbeddedRealmZenviTorLinkProxy.updateEmbedded(realm, value, realmModel, new HashMap<>(), Collections.<ImportFlag>emptySet());
        }
    }

    @Override
    public String getArtistName() {
        this.b.e.e();
        return this.b.c.N(a.i);
    }

    @Override
    public void setArtistName(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.i().F(this.a.i, row.X());
            } else {
                row.i().G(this.a.i, row.X(), value);
            }
        } else {
            this.b.e.e();

            if (value == null) {
                this.b.c.H(this.a.i);
            } else {
                this.b.c.g(this.a.i, value);
            }
        }
    }

    @Override
    public String getCoverUrl() {
        this.b.e.e();
        return this.b.c.N(a.j);
    }

    @Override
    public void setCoverUrl(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.i().F(this.a.j, row.X());
            } else {
                row.i().G(this.a.j, row.X(), value);
            }
        } else {
            this.b.e.e();

            if (value == null) {
                this.b.c.H(this.a.j);
            } else {
                this.b.c.g(this.a.j, value);
            }
        }
    }

    @Override
    public String getCreatedDate() {
        this.b.e.e();
        return this.b.c.N(a.k);
    }

    @Override
    public void setCreatedDate(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.i().F(this.a.k, row.X());
            } else {
                row.i().G(this.a.k, row.X(), value);
            }
        } else {
            this.b.e.e();

            if (value == null) {
                this.b.c.H(this.a.k);
            } else {
                this.b.c.g(this.a.k, value);
            }
        }
    }

    @Override
    public Boolean getAvailableInSubscription() {
        this.b.e.e();
        if (this.b.c.z(a.l)) {
            return null;
        }
        return (boolean) this.b.c.r(a.l);
    }

    @Override
    public void setAvailableInSubscription(Boolean value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.i().F(this.a.l, row.X());
            } else {
                row.i().B(this.a.l, row.X(), value);
            }
        } else {
            this.b.e.e();

            if (value == null) {
                this.b.c.H(this.a.l);
            } else {
                this.b.c.l(this.a.l, value);
            }
        }
    }

    @Override
    public Integer getDuration() {
        this.b.e.e();
        return (int) this.b.c.s(a.m);
    }

    @Override
    public void setDuration(Integer value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            }
            row.i().E(this.a.m, row.X(), value.intValue());
        } else {
            this.b.e.e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            }
            this.b.c.v(this.a.m, value.intValue());
        }
    }

    @Override
    public RealmList<String> getFeaturedArtists() {
        this.b.e.e();
        if (this.c != null) {
            return this.c;
        }
        OsList osList = this.b.c.O(a.n, RealmFieldType.STRING_LIST);
        this.c = new RealmList<>(this.b.e, osList, String.class);
        return this.c;
    }

    @Override
    public void setFeaturedArtists(RealmList<String> value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            if (this.b.g.contains("featuredArtists")) {
                return;
            }
        }

        this.b.e.e();
        OsList osList = this.b.c.O(a.n, RealmFieldType.STRING_LIST);
        osList.J();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.h();
            } else {
                osList.l(linkedObject);
            }
        }
    }

    @Override
    public EmbeddedRealmTrackContentLink getContentLink() {
        this.b.e.e();
        if (this.b.c.G(a.o)) {
            return null;
        }
        return this.b.e.G(EmbeddedRealmTrackContentLink.class, this.b.c.L(a.o), Collections.<String>emptyList());
    }

    @Override
    public void setContentLink(EmbeddedRealmTrackContentLink value) {
        Realm realm = (Realm) this.b.e;
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            if (this.b.g.contains("contentLink")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                EmbeddedRealmTrackContentLink realmModel = realm.i0(EmbeddedRealmTrackContentLink.class, this, "contentLink");
                u4_2.G(realm, value, realmModel, new HashMap<>(), Collections.<ImportFlag>emptySet());
                value = realmModel;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.A(a.o);
            } else {
                this.b.a(value);
                row.i().D(a.o, row.X(), ((RealmObjectProxy) value).z().c.X());
            }
        } else {
            this.b.e.e();
            if (value == null) {
                this.b.c.A(a.o);
                return;
            }
            if (RealmObject.isManaged(value)) {
                this.b.a(value);
            }
            EmbeddedRealmTrackContentLink realmModel = realm.i0(EmbeddedRealmTrackContentLink.class, this, "contentLink");
            u4_2.G(realm, value, realmModel, new HashMap<>(), Collections.<ImportFlag>emptySet());
        }
    }

    @Override
    public String getPlaybackContext() {
        this.b.e.e();
        return this.b.c.N(a.p);
    }

    @Override
    public void setPlaybackContext(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.i().F(this.a.p, row.X());
            } else {
                row.i().G(this.a.p, row.X(), value);
            }
        } else {
            this.b.e.e();

            if (value == null) {
                this.b.c.H(this.a.p);
            } else {
                this.b.c.g(this.a.p, value);
            }
        }
    }

    @Override
    public String getGenre() {
        this.b.e.e();
        return this.b.c.N(a.q);
    }

    @Override
    public void setGenre(String value) {
        if (this.b.b) {
            if (!this.b.f) {
                return;
            }
            final Row row = this.b.c;
            if (value == null) {
                row.i().F(this.a.q, row.X());
            } else {
                row.i().G(this.a.q, row.X(), value);
            }
        } else {
            this.b.e.e();

            if (value == null) {
                this.b.c.H(this.a.q);
            } else {
                this.b.c.g(this.a.q, value);
            }
        }
    }

    /**
     * A proxy that fails RealmObject.isValid prints only "Invalid object", so none of the getters
     * below run on it. Otherwise each link prints its target class name instead of its contents,
     * and featuredArtists prints its size; a two-item list shows as
     * {featuredArtists:RealmList<String>[2]}. Non-null string getters are called twice, once for
     * the test and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "EmbeddedRealmTrackPreview = proxy[" +
                "{albumName:" +
                (getAlbumName() != null ? getAlbumName() : "null") +
                "}" +
                "," +
                "{sharingUrl:" +
                (getSharingUrl() != null ? getSharingUrl() : "null") +
                "}" +
                "," +
                "{albumLink:" +
                (getAlbumLink() != null ? "EmbeddedRealmAlbumContentLink" : "null") +
                "}" +
                "," +
                "{artistLink:" +
                (getArtistLink() != null ? "EmbeddedRealmZenviTorLink" : "null") +
                "}" +
                "," +
                "{artistName:" +
                (getArtistName() != null ? getArtistName() : "null") +
                "}" +
                "," +
                "{coverUrl:" +
                (getCoverUrl() != null ? getCoverUrl() : "null") +
                "}" +
                "," +
                "{createdDate:" +
                (getCreatedDate() != null ? getCreatedDate() : "null") +
                "}" +
                "," +
                "{availableInSubscription:" +
                (getAvailableInSubscription() != null ? getAvailableInSubscription() : "null") +
                "}" +
                "," +
                "{duration:" +
                getDuration() +
                "}" +
                "," +
                "{featuredArtists:" +
                "RealmList<String>[" + getFeaturedArtists().size() + "]" +
                "}" +
                "," +
                "{contentLink:" +
                (getContentLink() != null ? "EmbeddedRealmTrackContentLink" : "null") +
                "}" +
                "," +
                "{playbackContext:" +
                (getPlaybackContext() != null ? getPlaybackContext() : "null") +
                "}" +
                "," +
                "{genre:" +
                (getGenre() != null ? getGenre() : "null") +
                "}" +
                "]";
    }

    /**
     * Holds the 13 column keys, one long per property, resolved by property name from the schema
     * when it is constructed.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Fields e to q follow the schema order: e albumName, f sharingUrl, g albumLink, h
         * artistLink, i artistName, j coverUrl, k createdDate, l availableInSubscription, m
         * duration, n featuredArtists, o contentLink, p playbackContext, q genre.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;
        public long p;
        public long q;

        /**
         * Looks up the EmbeddedRealmTrackPreview schema and resolves each key through a(name,
         * name, schema), passing every property name twice. The 13 given to super matches the
         * number of keys set here.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(13, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EmbeddedRealmTrackPreview");
            this.e = this.a("albumName", "albumName", objectSchemaInfo);
            this.f = this.a("sharingUrl", "sharingUrl", objectSchemaInfo);
            this.g = this.a("albumLink", "albumLink", objectSchemaInfo);
            this.h = this.a("artistLink", "artistLink", objectSchemaInfo);
            this.i = this.a("artistName", "artistName", objectSchemaInfo);
            this.j = this.a("coverUrl", "coverUrl", objectSchemaInfo);
            this.k = this.a("createdDate", "createdDate", objectSchemaInfo);
            this.l = this.a("availableInSubscription", "availableInSubscription", objectSchemaInfo);
            this.m = this.a("duration", "duration", objectSchemaInfo);
            this.n = this.a("featuredArtists", "featuredArtists", objectSchemaInfo);
            this.o = this.a("contentLink", "contentLink", objectSchemaInfo);
            this.p = this.a("playbackContext", "playbackContext", objectSchemaInfo);
            this.q = this.a("genre", "genre", objectSchemaInfo);
        }

        /**
         * Copies all 13 keys from src to dst; both must be a_2 instances, or the casts throw
         * ClassCastException. A key field added to the class must also be copied here, or dst
         * keeps its old value for it.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 rawSrcColumnInfo = (a_2) src;
            final a_2 rawDstColumnInfo = (a_2) dst;
            rawDstColumnInfo.e = rawSrcColumnInfo.e;
            rawDstColumnInfo.f = rawSrcColumnInfo.f;
            rawDstColumnInfo.g = rawSrcColumnInfo.g;
            rawDstColumnInfo.h = rawSrcColumnInfo.h;
            rawDstColumnInfo.i = rawSrcColumnInfo.i;
            rawDstColumnInfo.j = rawSrcColumnInfo.j;
            rawDstColumnInfo.k = rawSrcColumnInfo.k;
            rawDstColumnInfo.l = rawSrcColumnInfo.l;
            rawDstColumnInfo.m = rawSrcColumnInfo.m;
            rawDstColumnInfo.n = rawSrcColumnInfo.n;
            rawDstColumnInfo.o = rawSrcColumnInfo.o;
            rawDstColumnInfo.p = rawSrcColumnInfo.p;
            rawDstColumnInfo.q = rawSrcColumnInfo.q;
        }
    }
}
