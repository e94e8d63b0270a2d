/*
 * Binds the Realm embedded object EmbeddedRealmAlbumDownloadableCollection to its table. The
 * static block builds its four-property schema, a_2 holds the matching column keys, and the
 * getters and setters read and write the row held by the ProxyState field b. C, D and F copy an
 * unmanaged object into the tables, descending into the album link and the tracks list, with one
 * shared cache map that records the model objects they write. A proxy is made through E, which
 * fills the shared object context before construction so that realm$injectObjectContext can take
 * the realm, row, column info and options from it.
 */
package io.realm;

import favourites.EmbeddedFavouriteAlbumPreview;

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

import music.content_api.db.EmbeddedRealmAlbumPreview;

import soltanex.music.downloads_api.data.store.model.collections.EmbeddedRealmAlbumDownloadableCollection;
import soltanex.music.downloads_api.data.store.model.collections.RealmFavouriteAlbumTrackPreview;

@SuppressWarnings({"unchecked", "cast"})
public final class w6_2 extends EmbeddedRealmAlbumDownloadableCollection
        implements RealmObjectProxy {

    // Column keys for the four properties, found by name in the schema entry for
    // EmbeddedRealmAlbumDownloadableCollection: e is album, f is tracks, g is tracksSynced and h
    // is tracksLastSyncedTimestamp. The accessors and copy methods read these fields instead of
    // looking the columns up again.
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EmbeddedRealmAlbumDownloadableCollection");
            this.e = a("album", "album", objectSchemaInfo);
            this.f = a("tracks", "tracks", objectSchemaInfo);
            this.g = a("tracksSynced", "tracksSynced", objectSchemaInfo);
            this.h = a("tracksLastSyncedTimestamp", "tracksLastSyncedTimestamp", objectSchemaInfo);
        }

        /**
         * Copies all four column keys from the first argument into the second; both must be a_2
         * instances, or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 src = (a_2) columnInfo;
            a_2 dst = (a_2) columnInfo2;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    // Schema description built once in the static block; the property names given there are the
    // ones a_2 looks up.
    public static final OsObjectSchemaInfo d;
    // Column keys for this proxy, taken from the object context in realm$injectObjectContext.
    public a_2 a;
    // Per-object state set up in realm$injectObjectContext; b.e is the BaseRealm and b.c the Row
    // that the accessors work on.
    public ProxyState<EmbeddedRealmAlbumDownloadableCollection> b;
    // Managed list for tracks, built on the first getTracks call and returned unchanged by later
    // calls.
    public RealmList<RealmFavouriteAlbumTrackPreview> c;

    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmbeddedRealmAlbumDownloadableCollection", true, 4);

        // The album property links to the schema class EmbeddedRealmFavouriteAlbumPreview, while
        // the Java getter returns EmbeddedFavouriteAlbumPreview.
        builder.a("album", RealmFieldType.OBJECT, "EmbeddedRealmFavouriteAlbumPreview");

        builder.a("tracks", RealmFieldType.LIST, "RealmFavouriteAlbumTrackPreview");
        builder.b("tracksSynced", RealmFieldType.BOOLEAN, false, true);
        builder.b("tracksLastSyncedTimestamp", RealmFieldType.STRING, false, false);

        d = builder.d();
    }

    public w6_2() {
        b.c();
    }

    // Inserts object as a new embedded object under a parent. Despite the parameter names,
    // pkColumn is the parent's link column and pkValue is the parent object key; the nested calls
    // here pass exactly that pair. Only non-null values are written. The album, its nested album
    // or a track that is already in cache raises IllegalArgumentException, because an embedded
    // object may have only one parent.
    public static void C(Realm realm, Table table, long pkColumn, long pkValue, EmbeddedRealmAlbumDownloadableCollection object, HashMap cache) {
        a_2 columnInfo;
        Table embeddedObjectTable = realm.r0(EmbeddedRealmAlbumDownloadableCollection.class);
        long emittedEmbeddedTableNativePtr = embeddedObjectTable.t;
        RealmSchema registry = realm.H;
        columnInfo = (a_2) registry.b(EmbeddedRealmAlbumDownloadableCollection.class);
        // The new row's key goes into cache before any descent, so a later encounter of the same
        // instance is detected.
        long emittedEmbeddedObjectKey = OsObject.createEmbeddedObject(table, pkValue, pkColumn);
        cache.put(object, emittedEmbeddedObjectKey);

        EmbeddedFavouriteAlbumPreview albumObj = object.getAlbum();
        if (albumObj != null) {
            Long cacheCopyAlbum = (Long) cache.get(albumObj);

            if (cacheCopyAlbum != null) {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(
                    cacheCopyAlbum,
                    new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")
                ));
            }

            long backLinkColumnKey = columnInfo.e;
            OsObjectSchemaInfo linkedObjectSchemaInfo = EmbeddedRealmFavouriteAlbumPreviewProxy.schemaInfo;
            Table albumTable = realm.r0(EmbeddedFavouriteAlbumPreview.class);
            long tableNativePtrAlbum = albumTable.t;
            EmbeddedRealmFavouriteAlbumPreviewProxy.EmbeddedRealmFavouriteAlbumPreviewColumnInfo linkedObjectColumnInfo = (EmbeddedRealmFavouriteAlbumPreviewProxy.EmbeddedRealmFavouriteAlbumPreviewColumnInfo) registry.b(EmbeddedFavouriteAlbumPreview.class);
            // The album row is created as an embedded object of the new row, in its album column
            // e.
            long linkedObjectKey = OsObject.createEmbeddedObject(embeddedObjectTable, emittedEmbeddedObjectKey, backLinkColumnKey);
            cache.put(albumObj, linkedObjectKey);

            String realmGet$id = albumObj.getId();
            // A null id or createdDate is not written and the fresh row keeps its default; D
            // writes nulls explicitly instead.
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtrAlbum, linkedObjectColumnInfo.idIndex, linkedObjectKey, realmGet$id, false);
            }
            String realmGet$createdDate = albumObj.getCreatedDate();
            if (realmGet$createdDate != null) {
                Table.nativeSetString(tableNativePtrAlbum, linkedObjectColumnInfo.createdDateIndex, linkedObjectKey, realmGet$createdDate, false);
            }

            EmbeddedRealmAlbumPreview albumObj1 = albumObj.getAlbum();
            if (albumObj1 != null) {
                Long cacheOne = (Long) cache.get(albumObj1);

                if (cacheOne != null) {
                    throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(
                        cacheOne,
                        new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")
                    ));
                }

                // The nested album is delegated with the album table, its album column and the new
                // album key as the parent triple.
                AlbumPreviewRealmProxy.insert(realm, albumTable, linkedObjectColumnInfo.albumIndex, linkedObjectKey, albumObj1, cache);
            }
        }

        RealmList<RealmFavouriteAlbumTrackPreview> list = object.getTracks();
        if (list != null) {
            OsList osList = new OsList(embeddedObjectTable.r(emittedEmbeddedObjectKey), columnInfo.f);

            for (RealmFavouriteAlbumTrackPreview element : list) {
                Long cacheOne = (Long) cache.get(element);

                if (cacheOne != null) {
                    throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(
                        cacheOne,
                        new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")
                    ));
                }

                // Each track becomes an embedded object in column f of the new row through c7_2.C,
                // which receives the same cache; each element is checked against the cache first.
                c7_2.C(realm, embeddedObjectTable, columnInfo.f, emittedEmbeddedObjectKey, element, cache);
            }
        }
        // tracksSynced is a primitive, so it is always written, while a null timestamp is skipped.
        Table.nativeSetBoolean(emittedEmbeddedTableNativePtr, columnInfo.g, emittedEmbeddedObjectKey, object.getTracksSynced(), false);

        String realmGet$tracksLastSyncedTimestamp = object.getTracksLastSyncedTimestamp();
        if (realmGet$tracksLastSyncedTimestamp != null) {
            Table.nativeSetString(emittedEmbeddedTableNativePtr, columnInfo.h, emittedEmbeddedObjectKey, realmGet$tracksLastSyncedTimestamp, false);
        }

    }

    // Insert-or-update counterpart of C, with the same parent triple. Unlike C, it writes every
    // column, nulls included, nullifies the album link when there is no album, and passes the
    // tracks list through J() before adding the tracks again.
    public static void D(Realm realm, Table table, long pkColumn, long pkValue, EmbeddedRealmAlbumDownloadableCollection object, HashMap cache) {
        a_2 columnInfo;

        // Already managed by this Realm: nothing to insert.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).z().e != null
            && ((RealmObjectProxy) object).z().e.B.c.equals(
                realm.B.c)) {
            ((RealmObjectProxy) object).z().c.X();
            // Returns without adding the object to cache.
            return;
        }

        Table embeddedTable = realm.r0(EmbeddedRealmAlbumDownloadableCollection.class);
        long emittedEmbeddedTableNativePtr = embeddedTable.t;
        RealmSchema registry = realm.H;
        columnInfo = (a_2) registry.b(EmbeddedRealmAlbumDownloadableCollection.class);
        long emittedEmbeddedObjectKey = OsObject.createEmbeddedObject(table, pkValue, pkColumn);
        cache.put(object, emittedEmbeddedObjectKey);

        EmbeddedFavouriteAlbumPreview albumObj = object.getAlbum();
        if (albumObj != null) {
            Long cacheOne = (Long) cache.get(albumObj);

            if (cacheOne != null) {
                throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(
                    cacheOne,
                    new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")
                ));
            }

            long backLinkColumnKey = columnInfo.e;
            OsObjectSchemaInfo linkedObjectSchemaInfo = EmbeddedRealmFavouriteAlbumPreviewProxy.schemaInfo;
            // An album already managed by this realm is not copied again. Otherwise a fresh
            // embedded album row is made under column e and filled, with explicit nulls for
            // missing values.
            if (albumObj instanceof RealmObjectProxy
                && !RealmObject.isFrozen(albumObj)
                && ((RealmObjectProxy) albumObj).z().e != null
                && ((RealmObjectProxy) albumObj).z().e.B.c.equals(realm.B.c)) {
                ((RealmObjectProxy) albumObj).z().c.X();
            } else {
                Table linkedTable = realm.r0(EmbeddedFavouriteAlbumPreview.class);
                long tableNativePtrLinked = linkedTable.t;
                EmbeddedRealmFavouriteAlbumPreviewProxy.EmbeddedRealmFavouriteAlbumPreviewColumnInfo linkedObjectColumnInfo = (EmbeddedRealmFavouriteAlbumPreviewProxy.EmbeddedRealmFavouriteAlbumPreviewColumnInfo) registry.b(EmbeddedFavouriteAlbumPreview.class);
                long linkedObjectKey = OsObject.createEmbeddedObject(embeddedTable, emittedEmbeddedObjectKey, backLinkColumnKey);
                cache.put(albumObj, linkedObjectKey);

                String realmGet$id = albumObj.getId();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtrLinked, linkedObjectColumnInfo.idIndex, linkedObjectKey, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtrLinked, linkedObjectColumnInfo.idIndex, linkedObjectKey, false);
                }

                String realmGet$createdDate = albumObj.getCreatedDate();
                if (realmGet$createdDate != null) {
                    Table.nativeSetString(tableNativePtrLinked, linkedObjectColumnInfo.createdDateIndex, linkedObjectKey, realmGet$createdDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtrLinked, linkedObjectColumnInfo.createdDateIndex, linkedObjectKey, false);
                }

                EmbeddedRealmAlbumPreview albumObj1 = albumObj.getAlbum();
                if (albumObj1 != null) {
                    Long cacheInside = (Long) cache.get(albumObj1);

                    if (cacheInside != null) {
                        throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(
                            cacheInside,
                            new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")
                        ));
                    }

                    // The nested album goes through insertOrUpdate, which matches this method's
                    // update behaviour.
                    AlbumPreviewRealmProxy.insertOrUpdate(realm, linkedTable, linkedObjectColumnInfo.albumIndex, linkedObjectKey, albumObj1, cache);
                } else {
                    // With no nested album, the album row's albumIndex link is nullified.
                    Table.nativeNullifyLink(tableNativePtrLinked, linkedObjectColumnInfo.albumIndex, linkedObjectKey);
                }
            }

        } else {
            // With no album at all, this row's column e link is nullified.
            Table.nativeNullifyLink(emittedEmbeddedTableNativePtr, columnInfo.e, emittedEmbeddedObjectKey);
        }

        OsList osList = new OsList(embeddedTable.r(emittedEmbeddedObjectKey), columnInfo.f);
        RealmList<RealmFavouriteAlbumTrackPreview> tracksList = object.getTracks();
        // J() runs before the null check, so it applies even when getTracks returns null.
        osList.J();
        if (tracksList != null) {
            for (RealmFavouriteAlbumTrackPreview elt : tracksList) {
                Long cacheOne = (Long) cache.get(elt);

                if (cacheOne != null) {
                    throw new IllegalArgumentException(com.google.android.gms.internal.measurement.f2_2.c(
                        cacheOne,
                        new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")
                    ));
                }

                // Tracks go through c7_2.D with the same cache and the same parent triple pattern
                // as in C.
                c7_2.D(realm, embeddedTable, columnInfo.f, emittedEmbeddedObjectKey, elt, cache);
            }
        }
        Table.nativeSetBoolean(emittedEmbeddedTableNativePtr, columnInfo.g, emittedEmbeddedObjectKey, object.getTracksSynced(), false);

        String realmGet$tracksLastSyncedTimestamp = object.getTracksLastSyncedTimestamp();
        if (realmGet$tracksLastSyncedTimestamp != null) {
            Table.nativeSetString(emittedEmbeddedTableNativePtr, columnInfo.h, emittedEmbeddedObjectKey, realmGet$tracksLastSyncedTimestamp, false);
        } else {
            // A null timestamp is written as null here, where C leaves it unset.
            Table.nativeSetNull(emittedEmbeddedTableNativePtr, columnInfo.h, emittedEmbeddedObjectKey, false);
        }
    }

    // Builds a proxy for an existing row. The shared context from BaseRealm.G is filled with the
    // realm, the row, this class's column info, false and an empty list before the constructor
    // runs, and a() is called on it afterwards, so the context is populated only during
    // construction.
    public static w6_2 E(BaseRealm baseRealm, UncheckedRow row) {
        BaseRealm.RealmObjectContext contextObj = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        contextObj.b(
            baseRealm,
            row,
            baseRealm.P().b(EmbeddedRealmAlbumDownloadableCollection.class),
            false,
            Collections.<String>emptyList());
        w6_2 obj = new w6_2();
        contextObj.a();
        return obj;
    }

    // Copies the values of the unmanaged object into the managed copy. The album becomes a new
    // embedded object at copy's album column, filled by
    // EmbeddedRealmFavouriteAlbumPreviewProxy.insert. Each track becomes a new embedded entry in
    // copy's tracks list, filled by c7_2.F. The two scalar columns go through an OsObjectBuilder
    // that Y finally applies to copy. Here cache maps each source model to its managed proxy, not
    // to a row key.
    public static void F(Realm realm, EmbeddedRealmAlbumDownloadableCollection object, EmbeddedRealmAlbumDownloadableCollection copy, HashMap cache, Set importFlags) {
        a_2 columnInfo;
        RealmSchema registry = realm.H;
        columnInfo = (a_2) registry.b(EmbeddedRealmAlbumDownloadableCollection.class);
        OsObjectBuilder builder = new OsObjectBuilder(realm.r0(EmbeddedRealmAlbumDownloadableCollection.class), importFlags);

        EmbeddedFavouriteAlbumPreview cacheAlbum = object.getAlbum();
        if (cacheAlbum == null) {
            builder.H(columnInfo.e);
        } else {
            EmbeddedFavouriteAlbumPreview cache1 = (EmbeddedFavouriteAlbumPreview) cache.get(cacheAlbum);
            if (cache1 != null) {
                throw new IllegalArgumentException(
                    new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")
                        .append("cachealbum.toString()")
                        .toString()
                );
            }
            // The value k returns for copy's album column is used as a row key in the album table
            // to build the album's proxy.
            long index = ((RealmObjectProxy) copy)
                .z()
                .c
                .k(columnInfo.e, RealmFieldType.OBJECT);
            EmbeddedRealmFavouriteAlbumPreviewProxy objProxy = EmbeddedRealmFavouriteAlbumPreviewProxy.createFromRow(realm, realm.r0(EmbeddedFavouriteAlbumPreview.class).r(index));
            cache.put(cacheAlbum, objProxy);
            EmbeddedRealmFavouriteAlbumPreviewProxy.insert(realm, cacheAlbum, objProxy, cache, importFlags);
        }

        RealmList<RealmFavouriteAlbumTrackPreview> tracksList = object.getTracks();
        if (tracksList != null) {
            RealmList<RealmFavouriteAlbumTrackPreview> managedTracks = new RealmList<RealmFavouriteAlbumTrackPreview>();
            OsList osList = copy.getTracks().getOsList();
            // Existing entries of copy's tracks list are deleted first, so the list ends up
            // holding the source tracks in their order.
            osList.deleteAll();
            for (int i = 0; i < tracksList.size(); i++) {
                RealmFavouriteAlbumTrackPreview element = tracksList.get(i);
                RealmFavouriteAlbumTrackPreview cacheItem = (RealmFavouriteAlbumTrackPreview) cache.get(element);
                if (cacheItem != null) {
                    throw new IllegalArgumentException(
                        new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")
                            .append("cachetracks.toString()")
                            .toString()
                    );
                }
                // Each track gets a new embedded row appended to the list, and its proxy is put in
                // cache before c7_2.F fills it. That nested call gets its own new HashMap, so
                // entries it records stay out of this cache.
                long n = osList.createAndAddEmbeddedObject();
                c7_2 itemProxy = c7_2.E(realm, realm.r0(RealmFavouriteAlbumTrackPreview.class).r(n));
                cache.put(element, itemProxy);
                managedTracks.add(itemProxy);
                c7_2.F(realm, element, itemProxy, new HashMap<>(), Collections.<ImportFlag>emptySet());
            }
        } else {
            // A null source list hands an empty list to the builder for column f.
            builder.addObjectList(columnInfo.f, new RealmList<RealmFavouriteAlbumTrackPreview>());
        }
        builder.f(columnInfo.g, object.getTracksSynced());
        builder.Q(columnInfo.h, object.getTracksLastSyncedTimestamp());
        builder.Y((RealmObjectProxy) copy);
    }

    // Two proxies are equal only when they share the realm B.c string, the Q() result, the
    // getVersionID() value of D, the table name and the row's X() value. Both sides dereference b,
    // so both must be initialised proxies.
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        w6_2 aEmbeddedRealmProxy = (w6_2) o;

        final BaseRealm realm = this.b.e;
        final BaseRealm otherRealm = aEmbeddedRealmProxy.b.e;
        String path = realm.B.c;
        String otherPath = otherRealm.B.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.Q() != otherRealm.Q()) return false;
        if (!realm.D.getVersionID().equals(otherRealm.D.getVersionID())) {
            return false;
        }

        String tableName = b.c.i().p();
        String otherTableName = aEmbeddedRealmProxy.b.c.i().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        return b.c.X() == aEmbeddedRealmProxy.b.c.X();

    }

    // Combines the realm B.c string, the table name and the row value with the 17/31 scheme, where
    // a null string contributes 0. The long row value is folded into an int by XOR of its halves:
    // 0x100000002 gives 2 ^ 1 = 3. Only values that equals also compares are used, so equal
    // proxies hash alike.
    @Override
    public final int hashCode() {
        String realmName = b.e.B.c;
        String tableName = b.c.i().p();
        long rowIndex = b.c.X();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // Returns null when the row's G check on column e is true. Otherwise it obtains from the
    // realm, through G, an EmbeddedFavouriteAlbumPreview for the value L reads from that column.
    @Override
    @SuppressWarnings("cast")
    public final EmbeddedFavouriteAlbumPreview getAlbum() {
        b.e.e();
        if (b.c.G(a.e)) {
            return null;
        }
        return (EmbeddedFavouriteAlbumPreview) b.e.G(
            EmbeddedFavouriteAlbumPreview.class,
            b.c.L(a.e),
            Collections.<String>emptyList());

    }

    // When b.b is set, it returns early unless b.f holds and "album" is absent from b.g; it then
    // replaces an unmanaged argument with a new embedded copy made by i0 and filled by insert, and
    // links the row through the X() values. Otherwise null clears the column with A. Any other
    // argument, managed or not, is copied into a new embedded object created through i0, with b.a
    // called first on a managed one.
    @Override
    @SuppressWarnings("cast")
    public final void setAlbum(EmbeddedFavouriteAlbumPreview object) {
        final Realm realmObj = (Realm) b.e;
        if (b.b) {
            if (!b.f || b.g.contains("album")) {
                return;
            }
            if (object != null && !RealmObject.isManaged(object)) {
                EmbeddedFavouriteAlbumPreview copy = (EmbeddedFavouriteAlbumPreview) realmObj.i0(EmbeddedFavouriteAlbumPreview.class, this, "album");
                EmbeddedRealmFavouriteAlbumPreviewProxy.insert(realmObj, object, copy, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
                object = copy;
            }
            final Row objRow = b.c;
            if (object == null) {
                objRow.A(a.e);
            } else {
                b.a(object);
                Row targetRow = objRow;
                targetRow.i()
                    .D(
                        a.e,
                        objRow.X(),
                        ((RealmObjectProxy) object).z().c.X()
                    );
            }

        } else {
            b.e.e();
            if (object == null) {
                b.c.A(a.e);
            } else {
                if (RealmObject.isManaged(object)) {
                    b.a(object);
                }
                EmbeddedRealmFavouriteAlbumPreviewProxy.insert(
                    realmObj,
                    object,
                    realmObj.i0(EmbeddedFavouriteAlbumPreview.class, this, "album"),
                    new HashMap<RealmModel, RealmObjectProxy>(),
                    Collections.<ImportFlag>emptySet());
            }
        }
    }

    // The RealmList is built once from the row's model list for column f and cached in c, so later
    // calls return the same instance.
    @Override
    public final RealmList<RealmFavouriteAlbumTrackPreview> getTracks() {
        b.e.e();
        if (c != null) {
            return c;
        }
        final OsList osList = b.c.getModelList(a.f);
        c = new RealmList<RealmFavouriteAlbumTrackPreview>(RealmFavouriteAlbumTrackPreview.class, osList, b.e);
        return c;

    }

    // When b.b is set, the write is skipped if b.f is false or b.g names "tracks". An unmanaged
    // list is then replaced by a new list in which each unmanaged element is swapped for the
    // result of b0 on the realm.
    @Override
    public final void setTracks(RealmList<RealmFavouriteAlbumTrackPreview> object) {
        if (b.b) {
            if (!b.f || b.g.contains("tracks")) {
                return;
            }
            if (object != null && !object.isManaged()) {
                final Realm mediator = (Realm) b.e;
                final RealmList<RealmFavouriteAlbumTrackPreview> distinct = new RealmList<RealmFavouriteAlbumTrackPreview>();
                for (RealmFavouriteAlbumTrackPreview elt : object) {
                    RealmFavouriteAlbumTrackPreview aKey = (RealmFavouriteAlbumTrackPreview) elt;
                    if (aKey != null && !RealmObject.isManaged(aKey)) {
                        RealmFavouriteAlbumTrackPreview realmObject = (RealmFavouriteAlbumTrackPreview) mediator.b0(aKey);
                        distinct.add(realmObject);
                    } else {
                        distinct.add(aKey);
                    }
                }
                object = distinct;
            }
        }

        b.e.e();
        final OsList osList = b.c.getModelList(a.f);
        // With equal sizes, each position is overwritten in place with setRow. Otherwise the list
        // goes through J() and every element is appended, and a null argument returns after J().
        // Each element is passed to b.a first and must be a RealmObjectProxy, or the cast throws
        // ClassCastException.
        if (object != null && object.size() == osList.size()) {
            int objectCount = object.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = object.get(i);
                b.a((RealmFavouriteAlbumTrackPreview) linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).z().c.X());
            }
        } else {
            osList.J();
            if (object == null) {
                return;
            }
            int objectCount = object.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = object.get(i);
                b.a((RealmFavouriteAlbumTrackPreview) linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).z().c.X());
            }
        }
    }

    // Reads the boolean with r on column g.
    @Override
    public final boolean getTracksSynced() {
        b.e.e();
        return b.c.r(a.g);
    }

    // Under b.b the value is written through the row's table, keyed by the X() row value, and is
    // skipped when b.f is false; b.g is not consulted here, unlike in the album and tracks
    // setters.
    @Override
    public final void setTracksSynced(boolean value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row objRow = b.c;
            objRow.i()
                .B(a.g, objRow.X(), value);
        } else {
            b.e.e();
            b.c.l(a.g, value);
        }
    }

    // Reads the string with N on column h.
    @Override
    public final String getTracksLastSyncedTimestamp() {
        b.e.e();
        return b.c.N(a.h);
    }

    // A null value takes a separate call, F on the table or H on the row, instead of G or g with
    // the string; as with tracksSynced, b.g is not checked.
    @Override
    public final void setTracksLastSyncedTimestamp(String value) {
        if (b.b) {
            if (!b.f) {
                return;
            }
            final Row objRow = b.c;
            if (value == null) {
                objRow.i().F(a.h, objRow.X());
            } else {
                objRow.i().G(a.h, objRow.X(), value);
            }
        } else {
            b.e.e();
            if (value == null) {
                b.c.H(a.h);
            } else {
                b.c.g(a.h, value);
            }
        }
    }

    // An invalid object prints "Invalid object". Otherwise album appears only as its schema class
    // name or null, and tracks only as a count, so three tracks give
    // RealmList<RealmFavouriteAlbumTrackPreview>[3].
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return new StringBuilder()
            .append("EmbeddedRealmAlbumDownloadableCollection = proxy[")
            .append("{album:")
            .append(getAlbum() != null ? "EmbeddedRealmFavouriteAlbumPreview" : "null")
            .append("}")
            .append(",")
            .append("{tracks:")
            .append("RealmList<RealmFavouriteAlbumTrackPreview>[")
            .append(getTracks().size())
            .append("]")
            .append("}")
            .append(",")
            .append("{tracksSynced:")
            .append(getTracksSynced())
            .append("}")
            .append(",")
            .append("{tracksLastSyncedTimestamp:")
            .append(getTracksLastSyncedTimestamp() != null ? getTracksLastSyncedTimestamp() : "null")
            .append("}")
            .append("]")
            .toString();
    }

    // Runs at most once per proxy: when b already exists it returns. Otherwise it copies the
    // column info, realm, row and the d and e values from the shared context into a and a new
    // ProxyState, so E must have filled that context first.
    @Override
    public final void realm$injectObjectContext() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        a = (a_2) context.c;
        b = new ProxyState<>(this);
        b.e = context.a;
        b.c = context.b;
        b.f = context.d;
        b.g = context.e;
    }

    // Exposes b; D and F reach other proxies' rows through z().
    @Override
    public final ProxyState<?> z() {
        return b;
    }
}
