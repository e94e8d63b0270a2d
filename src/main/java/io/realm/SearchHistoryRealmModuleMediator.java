/*
 * Routes the operations on a fixed module of 28 model classes to per-class helper classes. These
 * operations are copying, building column info, mapping between class and stored name, giving the
 * expected schema, inserting and insert-or-updating single objects or lists, reporting embedded
 * status, creating new instances and updating embedded objects. Most overrides compare the
 * incoming class against the same 28 classes in the same order as the MODEL_CLASSES set, so the
 * set, the name pair e and l, and the map from f must stay in step. r marks 19 classes as
 * embedded: the insert paths refuse them and only u updates them, while u refuses the other nine.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.previews.RealmPreview;

/**
 * Holds no instance fields, and every override is final. Adding or removing a model class means
 * editing MODEL_CLASSES, the map built in f, and one branch each in c, d, e, l, n, p, r, s and u,
 * plus both chains in o and q. A class left out of a chain falls to that chain's final else and
 * throws.
 */
@RealmModule
class SearchHistoryRealmModuleMediator extends RealmProxyMediator {

    /**
     * The 28 model classes this module covers, built once during class initialisation and returned
     * as is by i. Each if-else chain in the overrides has one branch per entry here, and r gives
     * each entry's embedded status: 19 answer true and 9 answer false.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 28 equals the number of add calls that follow, and this local
        // set is reachable afterwards only through the unmodifiable view assigned at the end of
        // the block.
        Set<Class<? extends RealmModel>> set = new HashSet<Class<? extends RealmModel>>(28);
        // RealmPreview is the one class whose stored name is not its own simple name: l returns
        // "RealmSearchHistoryContentPreview" for it, and e maps that string back to
        // RealmPreview.class.
        set.add(RealmPreview.class);
        // Of the three streamLink classes, r marks only EmbeddedRealmZenvoTorStreamLink as
        // embedded. RealmZenvoTorStreamLink and RealmZenvoTorCategoryLink take the standalone
        // branches in n, o, p and q and are refused by u.
        set.add(music.content_api.db.streamLink.RealmZenvoTorStreamLink.class);
        set.add(music.content_api.db.streamLink.RealmZenvoTorCategoryLink.class);
        set.add(music.content_api.db.streamLink.EmbeddedRealmZenvoTorStreamLink.class);
        // RealmContentType is the only contentlink class that r reports as not embedded. The
        // thirteen Embedded* classes listed after it all answer true and are refused by n, o, p
        // and q.
        set.add(music.content_api.db.contentlink.RealmContentType.class);
        set.add(music.content_api.db.contentlink.EmbeddedRealmTrackContentLink.class);
        set.add(music.content_api.db.contentlink.EmbeddedRealmSearchContentLink.class);
        set.add(music.content_api.db.contentlink.EmbeddedRealmRecommendationContentLink.class);
        set.add(music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink.class);
        set.add(music.content_api.db.contentlink.EmbeddedRealmBelroFenLink.class);
        set.add(music.content_api.db.contentlink.EmbeddedRealmRalriNorContentLink.class);
        set.add(music.content_api.db.contentlink.EmbeddedRealmLayoutPageItemContentLink.class);
        set.add(music.content_api.db.contentlink.EmbeddedRealmLayoutPageContentLink.class);
        set.add(music.content_api.db.contentlink.EmbeddedRealmContentType.class);
        set.add(music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer.class);
        set.add(music.content_api.db.contentlink.EmbeddedRealmChartContentLink.class);
        set.add(music.content_api.db.contentlink.EmbeddedRealmZenviTorLink.class);
        set.add(music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink.class);
        // Of the ten classes in music.content_api.db, the first five, RealmTrackPreview through
        // MigrationOfEmbeddedRealmZenvoTorPreview, are not embedded according to r, and the five
        // Embedded* classes after them are.
        set.add(music.content_api.db.RealmTrackPreview.class);
        set.add(music.content_api.db.RealmPlaylistPreview.class);
        set.add(music.content_api.db.RealmZenvoTorPreview.class);
        set.add(music.content_api.db.RealmArtistPreview.class);
        // Despite its name, MigrationOfEmbeddedRealmZenvoTorPreview counts as standalone: r
        // returns false for it, n, o, p and q pass it to m3_2 helpers, and u throws for it.
        set.add(music.content_api.db.MigrationOfEmbeddedRealmZenvoTorPreview.class);
        set.add(music.content_api.db.EmbeddedRealmTrackPreview.class);
        set.add(music.content_api.db.EmbeddedRealmRootParentType.class);
        set.add(music.content_api.db.EmbeddedRealmPlaylistPreview.class);
        set.add(music.content_api.db.EmbeddedRealmZenvoTorPreview.class);
        set.add(music.content_api.db.EmbeddedRealmAlbumPreview.class);
        // Because of Collections.unmodifiableSet, add or remove calls on MODEL_CLASSES throw
        // UnsupportedOperationException. Every caller of i therefore shares one set that nothing
        // can change after class initialisation.
        MODEL_CLASSES = Collections.unmodifiableSet(set);
    }

    /**
     * All behaviour comes from the static set and the static helpers of the per-class classes, so
     * any instance of this mediator acts exactly like any other.
     */
    public SearchHistoryRealmModuleMediator() {}

    /**
     * Hands obj to the copy helper of obj's model class and returns the helper's result through
     * clazz.cast. Each helper receives the realm, the value realm.H.b returns for the model class
     * cast to that helper class's column-info type, the object cast to its model type, and the
     * caller's cache and flags. Every class of the 28 reaches a helper here, embedded or not. Any
     * other class ends in the final else, which throws the value RealmProxyMediator.g returns.
     */
    @Override
    public final RealmModel c(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        // A managed proxy subclasses its model class, so route by the model class
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The branches are tried top to bottom, but each class equals exactly one of them, so the
        // order only affects how many comparisons run: RealmPreview, listed first, needs one, and
        // EmbeddedRealmAlbumPreview, listed last, needs 28.
        if (clazz.equals(RealmPreview.class)) {
            // Only this branch and those for EmbeddedRealmRecommendationContentLink and
            // RealmZenvoTorPreview pass update to their helper. In every other branch the flag is
            // not forwarded.
            return clazz.cast(e5_2.copyOrUpdate(realm, (e5_2.a_2) realm.H.b(RealmPreview.class), (RealmPreview) obj, update, cache, flags));
        } else if (clazz.equals(music.content_api.db.streamLink.RealmZenvoTorStreamLink.class)) {
            // clazz.cast checks the helper's return value at runtime. A non-null result that is
            // not a RealmZenvoTorStreamLink raises ClassCastException, while a null result passes
            // through as null.
            return clazz.cast(c5_2.copyOrUpdate(realm, (c5_2.a_2) realm.H.b(music.content_api.db.streamLink.RealmZenvoTorStreamLink.class), (music.content_api.db.streamLink.RealmZenvoTorStreamLink) obj, cache, flags));
        } else if (clazz.equals(music.content_api.db.streamLink.RealmZenvoTorCategoryLink.class)) {
            // The cast to RealmZenvoTorCategoryLinkColumnInfo runs while the arguments are
            // evaluated, before the helper is called. A column info of another type therefore
            // fails with ClassCastException and the helper is never entered.
            return clazz.cast(RealmZenvoTorCategoryLinkRealmProxy.copyOrUpdate(realm, (RealmZenvoTorCategoryLinkRealmProxy.RealmZenvoTorCategoryLinkColumnInfo) realm.H.b(music.content_api.db.streamLink.RealmZenvoTorCategoryLink.class), (music.content_api.db.streamLink.RealmZenvoTorCategoryLink) obj, cache, flags));
        } else if (clazz.equals(music.content_api.db.streamLink.EmbeddedRealmZenvoTorStreamLink.class)) {
            // Embedded classes are not refused here: c passes EmbeddedRealmZenvoTorStreamLink on
            // to y4_2.C like any other class. Only n, o, p and q reject embedded classes that are
            // passed on their own.
            return clazz.cast(y4_2.C(realm, (y4_2.a_2) realm.H.b(music.content_api.db.streamLink.EmbeddedRealmZenvoTorStreamLink.class), (music.content_api.db.streamLink.EmbeddedRealmZenvoTorStreamLink) obj, cache, flags));
        } else if (clazz.equals(music.content_api.db.contentlink.RealmContentType.class)) {
            return clazz.cast(w4_2.C(realm, (w4_2.a_2) realm.H.b(music.content_api.db.contentlink.RealmContentType.class), (music.content_api.db.contentlink.RealmContentType) obj, cache, flags));
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmTrackContentLink.class)) {
            return clazz.cast(u4_2.C(realm, (u4_2.a_2) realm.H.b(music.content_api.db.contentlink.EmbeddedRealmTrackContentLink.class), (music.content_api.db.contentlink.EmbeddedRealmTrackContentLink) obj, cache, flags));
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmSearchContentLink.class)) {
            return clazz.cast(s4_2.C(realm, (s4_2.a_2) realm.H.b(music.content_api.db.contentlink.EmbeddedRealmSearchContentLink.class), (music.content_api.db.contentlink.EmbeddedRealmSearchContentLink) obj, cache, flags));
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmRecommendationContentLink.class)) {
            return clazz.cast(q4_2.C(realm, (q4_2.a_2) realm.H.b(music.content_api.db.contentlink.EmbeddedRealmRecommendationContentLink.class), (music.content_api.db.contentlink.EmbeddedRealmRecommendationContentLink) obj, update, cache, flags));
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink.class)) {
            return clazz.cast(EmbeddedRealmPlaylistContentLinkProxy.copyOrUpdate(realm, (EmbeddedRealmPlaylistContentLinkProxy.EmbeddedRealmPlaylistContentLinkColumnInfo) realm.H.b(music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink.class), (music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink) obj, cache, flags));
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmBelroFenLink.class)) {
            // The column-info type named here, EmbeddedRealmBelroFenLinkColumnInfo, is the same
            // nested type d creates for this class. If the two differ, the cast here fails for
            // column info that d built.
            return clazz.cast(music_content_api_db_contentlink_EmbeddedRealmBelroFenLinkRealmProxy.C(realm, (music_content_api_db_contentlink_EmbeddedRealmBelroFenLinkRealmProxy.EmbeddedRealmBelroFenLinkColumnInfo) realm.H.b(music.content_api.db.contentlink.EmbeddedRealmBelroFenLink.class), (music.content_api.db.contentlink.EmbeddedRealmBelroFenLink) obj, cache, flags));
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmRalriNorContentLink.class)) {
            return clazz.cast(EmbeddedRealmRalriNorContentLinkProxy.copyOrUpdate(realm, (EmbeddedRealmRalriNorContentLinkProxy.EmbeddedRealmRalriNorContentLinkColumnInfo) realm.H.b(music.content_api.db.contentlink.EmbeddedRealmRalriNorContentLink.class), (music.content_api.db.contentlink.EmbeddedRealmRalriNorContentLink) obj, cache, flags));
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmLayoutPageItemContentLink.class)) {
            return clazz.cast(EmbeddedRealmLayoutPageItemContentLinkProxy.copyOrUpdate(realm, (EmbeddedRealmLayoutPageItemContentLinkProxy.EmbeddedRealmLayoutPageItemContentLinkColumnInfo) realm.H.b(music.content_api.db.contentlink.EmbeddedRealmLayoutPageItemContentLink.class), (music.content_api.db.contentlink.EmbeddedRealmLayoutPageItemContentLink) obj, cache, flags));
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmLayoutPageContentLink.class)) {
            return clazz.cast(g4_2.C(realm, (g4_2.a_2) realm.H.b(music.content_api.db.contentlink.EmbeddedRealmLayoutPageContentLink.class), (music.content_api.db.contentlink.EmbeddedRealmLayoutPageContentLink) obj, cache, flags));
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmContentType.class)) {
            // e4_2.EmbeddedRealmContentTypeColumnInfo must be the same type that d instantiates in
            // its EmbeddedRealmContentType branch, because this branch casts whatever realm.H.b
            // returns to it.
            return clazz.cast(e4_2.copyOrUpdate(realm, (e4_2.EmbeddedRealmContentTypeColumnInfo) realm.H.b(music.content_api.db.contentlink.EmbeddedRealmContentType.class), (music.content_api.db.contentlink.EmbeddedRealmContentType) obj, cache, flags));
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer.class)) {
            return clazz.cast(c4_2.C(realm, (c4_2.a_2) realm.H.b(music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer.class), (music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer) obj, cache, flags));
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmChartContentLink.class)) {
            // For EmbeddedRealmChartContentLink the helper called is a4_2.copy. It takes realm,
            // column info, object, cache and flags in the same order as the other branches and
            // receives no update flag.
            return clazz.cast(a4_2.copy(realm, (a4_2.a_2) realm.H.b(music.content_api.db.contentlink.EmbeddedRealmChartContentLink.class), (music.content_api.db.contentlink.EmbeddedRealmChartContentLink) obj, cache, flags));
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmZenviTorLink.class)) {
            return clazz.cast(EmbeddedRealmZenviTorLinkProxy.copyOrUpdate(realm, (EmbeddedRealmZenviTorLinkProxy.EmbeddedRealmZenviTorLinkColumnInfo) realm.H.b(music.content_api.db.contentlink.EmbeddedRealmZenviTorLink.class), (music.content_api.db.contentlink.EmbeddedRealmZenviTorLink) obj, cache, flags));
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink.class)) {
            return clazz.cast(music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.copy(realm, (music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.EmbeddedRealmAlbumContentLinkColumnInfo) realm.H.b(music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink.class), (music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink) obj, cache, flags));
        } else if (clazz.equals(music.content_api.db.RealmTrackPreview.class)) {
            // RealmTrackPreview is a standalone class, yet c treats it like the embedded ones: the
            // cast column info and the object go to RealmTrackPreviewProxy.copy with cache and
            // flags.
            return clazz.cast(RealmTrackPreviewProxy.copy(realm, (RealmTrackPreviewProxy.RealmTrackPreviewColumnInfo) realm.H.b(music.content_api.db.RealmTrackPreview.class), (music.content_api.db.RealmTrackPreview) obj, cache, flags));
        } else if (clazz.equals(music.content_api.db.RealmPlaylistPreview.class)) {
            return clazz.cast(RealmPlaylistPreviewProxy.copy(realm, (RealmPlaylistPreviewProxy.PlaylistPreviewColumnInfo) realm.H.b(music.content_api.db.RealmPlaylistPreview.class), (music.content_api.db.RealmPlaylistPreview) obj, cache, flags));
        } else if (clazz.equals(music.content_api.db.RealmZenvoTorPreview.class)) {
            return clazz.cast(q3_2.C(realm, (q3_2.a_2) realm.H.b(music.content_api.db.RealmZenvoTorPreview.class), (music.content_api.db.RealmZenvoTorPreview) obj, update, cache, flags));
        } else if (clazz.equals(music.content_api.db.RealmArtistPreview.class)) {
            return clazz.cast(o3_2.copy(realm, (o3_2.a_2) realm.H.b(music.content_api.db.RealmArtistPreview.class), (music.content_api.db.RealmArtistPreview) obj, cache, flags));
        } else if (clazz.equals(music.content_api.db.MigrationOfEmbeddedRealmZenvoTorPreview.class)) {
            return clazz.cast(m3_2.C(realm, (m3_2.a_2) realm.H.b(music.content_api.db.MigrationOfEmbeddedRealmZenvoTorPreview.class), (music.content_api.db.MigrationOfEmbeddedRealmZenvoTorPreview) obj, cache, flags));
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmTrackPreview.class)) {
            return clazz.cast(k3_2.C(realm, (k3_2.a_2) realm.H.b(music.content_api.db.EmbeddedRealmTrackPreview.class), (music.content_api.db.EmbeddedRealmTrackPreview) obj, cache, flags));
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmRootParentType.class)) {
            return clazz.cast(i3_2.C(realm, (i3_2.a_2) realm.H.b(music.content_api.db.EmbeddedRealmRootParentType.class), (music.content_api.db.EmbeddedRealmRootParentType) obj, cache, flags));
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmPlaylistPreview.class)) {
            return clazz.cast(EmbeddedRealmPlaylistPreviewProxy.copyOrUpdate(realm, (EmbeddedRealmPlaylistPreviewProxy.EmbeddedRealmPlaylistPreviewColumnInfo) realm.H.b(music.content_api.db.EmbeddedRealmPlaylistPreview.class), (music.content_api.db.EmbeddedRealmPlaylistPreview) obj, cache, flags));
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmZenvoTorPreview.class)) {
            return clazz.cast(EmbeddedRealmZenvoTorPreviewRealmProxy.copyOrUpdate(realm, (EmbeddedRealmZenvoTorPreviewRealmProxy.EmbeddedRealmZenvoTorPreviewColumnInfo) realm.H.b(music.content_api.db.EmbeddedRealmZenvoTorPreview.class), (music.content_api.db.EmbeddedRealmZenvoTorPreview) obj, cache, flags));
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmAlbumPreview.class)) {
            // AlbumPreviewRealmProxy serves EmbeddedRealmAlbumPreview here and also in d, f, s and
            // u. Renaming that class therefore means editing five branches, one in each of those
            // methods and this one.
            return clazz.cast(AlbumPreviewRealmProxy.copy(realm, (AlbumPreviewRealmProxy.AlbumPreviewColumnInfo) realm.H.b(music.content_api.db.EmbeddedRealmAlbumPreview.class), (music.content_api.db.EmbeddedRealmAlbumPreview) obj, cache, flags));
        } else {
            // Reached only when clazz equals none of the 28 classes. The value from
            // RealmProxyMediator.g is thrown, so c never returns for such a class.
            throw RealmProxyMediator.g(clazz);
        }
    }

    /**
     * Builds a new column-info object for clazz from the given schemaInfo, picking the nested
     * column-info type of that class's helper class. RealmProxyMediator.a(clazz) runs before any
     * comparison. Each branch reads the same static schema field that f puts in its map for that
     * class, so d and f must name the same field for each class. Nothing is cached, so each call
     * allocates.
     */
    @Override
    public final ColumnInfo d(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // If this call throws, d ends before any branch is tried and no column info is built.
        RealmProxyMediator.a(clazz);

        // Reading the proxy's expected schema info makes sure the proxy class is initialised.
        if (clazz.equals(RealmPreview.class)) {
            OsObjectSchemaInfo expectedInfo = e5_2.SCHEMA_INFO;
            // Each call returns a new e5_2.a_2 built from the caller's schemaInfo, so two calls
            // with the same arguments give two separate objects.
            return new e5_2.a_2(schemaInfo);
        } else if (clazz.equals(music.content_api.db.streamLink.RealmZenvoTorStreamLink.class)) {
            OsObjectSchemaInfo expectedInfo = c5_2.expectedObjectSchemaInfo;
            return new c5_2.a_2(schemaInfo);
        } else if (clazz.equals(music.content_api.db.streamLink.RealmZenvoTorCategoryLink.class)) {
            OsObjectSchemaInfo expectedInfo = RealmZenvoTorCategoryLinkRealmProxy.expectedObjectSchemaInfo;
            // The nested type created here is the one c casts to in its RealmZenvoTorCategoryLink
            // branch. If the two differ, c fails at runtime on column info from d.
            return new RealmZenvoTorCategoryLinkRealmProxy.RealmZenvoTorCategoryLinkColumnInfo(schemaInfo);
        } else if (clazz.equals(music.content_api.db.streamLink.EmbeddedRealmZenvoTorStreamLink.class)) {
            // EmbeddedRealmZenvoTorStreamLink's expected schema is read from y4_2.c, the same
            // field f stores for this class.
            OsObjectSchemaInfo expectedInfo = y4_2.c;
            return new y4_2.a_2(schemaInfo);
        } else if (clazz.equals(music.content_api.db.contentlink.RealmContentType.class)) {
            OsObjectSchemaInfo expectedInfo = w4_2.c;
            return new w4_2.a_2(schemaInfo);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmTrackContentLink.class)) {
            OsObjectSchemaInfo expectedInfo = u4_2.c;
            return new u4_2.a_2(schemaInfo);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmSearchContentLink.class)) {
            OsObjectSchemaInfo expectedInfo = s4_2.c;
            return new s4_2.a_2(schemaInfo);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmRecommendationContentLink.class)) {
            OsObjectSchemaInfo expectedInfo = q4_2.c;
            return new q4_2.a_2(schemaInfo);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink.class)) {
            OsObjectSchemaInfo expectedInfo = EmbeddedRealmPlaylistContentLinkProxy.expectedObjectSchemaInfo;
            return new EmbeddedRealmPlaylistContentLinkProxy.EmbeddedRealmPlaylistContentLinkColumnInfo(schemaInfo);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmBelroFenLink.class)) {
            OsObjectSchemaInfo expectedInfo = music_content_api_db_contentlink_EmbeddedRealmBelroFenLinkRealmProxy.expectedObjectSchemaInfo;
            return new music_content_api_db_contentlink_EmbeddedRealmBelroFenLinkRealmProxy.EmbeddedRealmBelroFenLinkColumnInfo(schemaInfo);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmRalriNorContentLink.class)) {
            // For this class the schema field is named schemaInfo, not expectedObjectSchemaInfo or
            // c. f reads EmbeddedRealmRalriNorContentLinkProxy.schemaInfo as well.
            OsObjectSchemaInfo expectedInfo = EmbeddedRealmRalriNorContentLinkProxy.schemaInfo;
            return new EmbeddedRealmRalriNorContentLinkProxy.EmbeddedRealmRalriNorContentLinkColumnInfo(schemaInfo);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmLayoutPageItemContentLink.class)) {
            OsObjectSchemaInfo expectedInfo = EmbeddedRealmLayoutPageItemContentLinkProxy.schemaInfo;
            return new EmbeddedRealmLayoutPageItemContentLinkProxy.EmbeddedRealmLayoutPageItemContentLinkColumnInfo(schemaInfo);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmLayoutPageContentLink.class)) {
            OsObjectSchemaInfo expectedInfo = g4_2.c;
            return new g4_2.a_2(schemaInfo);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmContentType.class)) {
            // e4_2 keeps its schema in a field named schemaInfo, and f reads the same field, so a
            // rename there must be made in both places.
            OsObjectSchemaInfo expectedInfo = e4_2.schemaInfo;
            return new e4_2.EmbeddedRealmContentTypeColumnInfo(schemaInfo);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer.class)) {
            OsObjectSchemaInfo expectedInfo = c4_2.c;
            return new c4_2.a_2(schemaInfo);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmChartContentLink.class)) {
            OsObjectSchemaInfo expectedInfo = a4_2.schemaInfo;
            return new a4_2.a_2(schemaInfo);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmZenviTorLink.class)) {
            OsObjectSchemaInfo expectedInfo = EmbeddedRealmZenviTorLinkProxy.expectedObjectSchemaInfo;
            return new EmbeddedRealmZenviTorLinkProxy.EmbeddedRealmZenviTorLinkColumnInfo(schemaInfo);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink.class)) {
            OsObjectSchemaInfo expectedInfo = music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.expectedObjectSchemaInfo;
            return new music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.EmbeddedRealmAlbumContentLinkColumnInfo(schemaInfo);
        } else if (clazz.equals(music.content_api.db.RealmTrackPreview.class)) {
            OsObjectSchemaInfo expectedInfo = RealmTrackPreviewProxy.schemaInfo;
            return new RealmTrackPreviewProxy.RealmTrackPreviewColumnInfo(schemaInfo);
        } else if (clazz.equals(music.content_api.db.RealmPlaylistPreview.class)) {
            OsObjectSchemaInfo expectedInfo = RealmPlaylistPreviewProxy.schemaInfo;
            return new RealmPlaylistPreviewProxy.PlaylistPreviewColumnInfo(schemaInfo);
        } else if (clazz.equals(music.content_api.db.RealmZenvoTorPreview.class)) {
            OsObjectSchemaInfo expectedInfo = q3_2.c;
            return new q3_2.a_2(schemaInfo);
        } else if (clazz.equals(music.content_api.db.RealmArtistPreview.class)) {
            // o3_2.a_2 is also the type c casts to for RealmArtistPreview. Both methods must
            // agree, or c receives column info it cannot cast.
            OsObjectSchemaInfo expectedInfo = o3_2.expectedObjectSchemaInfo;
            return new o3_2.a_2(schemaInfo);
        } else if (clazz.equals(music.content_api.db.MigrationOfEmbeddedRealmZenvoTorPreview.class)) {
            OsObjectSchemaInfo expectedInfo = m3_2.c;
            return new m3_2.a_2(schemaInfo);
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmTrackPreview.class)) {
            // For EmbeddedRealmTrackPreview the schema field is k3_2.d rather than a field named
            // c. f reads k3_2.d too, and the two must stay in step.
            OsObjectSchemaInfo expectedInfo = k3_2.d;
            return new k3_2.a_2(schemaInfo);
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmRootParentType.class)) {
            OsObjectSchemaInfo expectedInfo = i3_2.c;
            return new i3_2.a_2(schemaInfo);
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmPlaylistPreview.class)) {
            OsObjectSchemaInfo expectedInfo = EmbeddedRealmPlaylistPreviewProxy.expectedObjectSchemaInfo;
            return new EmbeddedRealmPlaylistPreviewProxy.EmbeddedRealmPlaylistPreviewColumnInfo(schemaInfo);
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmZenvoTorPreview.class)) {
            OsObjectSchemaInfo expectedInfo = EmbeddedRealmZenvoTorPreviewRealmProxy.expectedObjectSchemaInfo;
            return new EmbeddedRealmZenvoTorPreviewRealmProxy.EmbeddedRealmZenvoTorPreviewColumnInfo(schemaInfo);
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmAlbumPreview.class)) {
            OsObjectSchemaInfo expectedInfo = AlbumPreviewRealmProxy.expectedObjectSchemaInfo;
            return new AlbumPreviewRealmProxy.AlbumPreviewColumnInfo(schemaInfo);
        } else {
            // Only classes outside the 28 get here, and only if the earlier call to
            // RealmProxyMediator.a(clazz) returned normally.
            throw RealmProxyMediator.g(clazz);
        }
    }

    /**
     * Maps a stored class name back to its model class and is the inverse of l, so e(l(X)) returns
     * X for each of the 28 classes. Matching uses String.equals, so it is case-sensitive and needs
     * the exact name. RealmProxyMediator.b(className) is called before any comparison. A name
     * outside the 28 ends in the value RealmProxyMediator.h returns for it, which is thrown.
     */
    @Override
    public final Class<? extends RealmModel> e(String className) {
        // This call on className comes first. If it throws, none of the string comparisons below
        // run.
        RealmProxyMediator.b(className);

        // Worked example: e("RealmSearchHistoryContentPreview") returns RealmPreview.class, while
        // e("RealmPreview") equals none of the 28 strings and throws.
        if (className.equals("RealmSearchHistoryContentPreview")) {
            return RealmPreview.class;
        } else if (className.equals("RealmZenvoTorStreamLink")) {
            return music.content_api.db.streamLink.RealmZenvoTorStreamLink.class;
        } else if (className.equals("RealmZenvoTorCategoryLink")) {
            return music.content_api.db.streamLink.RealmZenvoTorCategoryLink.class;
        } else if (className.equals("EmbeddedRealmZenvoTorStreamLink")) {
            return music.content_api.db.streamLink.EmbeddedRealmZenvoTorStreamLink.class;
        } else if (className.equals("RealmContentType")) {
            return music.content_api.db.contentlink.RealmContentType.class;
        } else if (className.equals("EmbeddedRealmTrackContentLink")) {
            return music.content_api.db.contentlink.EmbeddedRealmTrackContentLink.class;
        } else if (className.equals("EmbeddedRealmSearchContentLink")) {
            return music.content_api.db.contentlink.EmbeddedRealmSearchContentLink.class;
        } else if (className.equals("EmbeddedRealmRecommendationContentLink")) {
            return music.content_api.db.contentlink.EmbeddedRealmRecommendationContentLink.class;
        } else if (className.equals("EmbeddedRealmPlaylistContentLink")) {
            return music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink.class;
        } else if (className.equals("EmbeddedRealmBelroFenLink")) {
            return music.content_api.db.contentlink.EmbeddedRealmBelroFenLink.class;
        } else if (className.equals("EmbeddedRealmRalriNorContentLink")) {
            return music.content_api.db.contentlink.EmbeddedRealmRalriNorContentLink.class;
        } else if (className.equals("EmbeddedRealmLayoutPageItemContentLink")) {
            return music.content_api.db.contentlink.EmbeddedRealmLayoutPageItemContentLink.class;
        } else if (className.equals("EmbeddedRealmLayoutPageContentLink")) {
            return music.content_api.db.contentlink.EmbeddedRealmLayoutPageContentLink.class;
        } else if (className.equals("EmbeddedRealmContentType")) {
            return music.content_api.db.contentlink.EmbeddedRealmContentType.class;
        } else if (className.equals("EmbeddedRealmContentLinkContainer")) {
            return music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer.class;
        } else if (className.equals("EmbeddedRealmChartContentLink")) {
            return music.content_api.db.contentlink.EmbeddedRealmChartContentLink.class;
        } else if (className.equals("EmbeddedRealmZenviTorLink")) {
            return music.content_api.db.contentlink.EmbeddedRealmZenviTorLink.class;
        } else if (className.equals("EmbeddedRealmAlbumContentLink")) {
            return music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink.class;
        } else if (className.equals("RealmTrackPreview")) {
            return music.content_api.db.RealmTrackPreview.class;
        } else if (className.equals("RealmPlaylistPreview")) {
            return music.content_api.db.RealmPlaylistPreview.class;
        } else if (className.equals("RealmZenvoTorPreview")) {
            return music.content_api.db.RealmZenvoTorPreview.class;
        } else if (className.equals("RealmArtistPreview")) {
            return music.content_api.db.RealmArtistPreview.class;
        } else if (className.equals("MigrationOfEmbeddedRealmZenvoTorPreview")) {
            return music.content_api.db.MigrationOfEmbeddedRealmZenvoTorPreview.class;
        } else if (className.equals("EmbeddedRealmTrackPreview")) {
            return music.content_api.db.EmbeddedRealmTrackPreview.class;
        } else if (className.equals("EmbeddedRealmRootParentType")) {
            return music.content_api.db.EmbeddedRealmRootParentType.class;
        } else if (className.equals("EmbeddedRealmPlaylistPreview")) {
            return music.content_api.db.EmbeddedRealmPlaylistPreview.class;
        } else if (className.equals("EmbeddedRealmZenvoTorPreview")) {
            return music.content_api.db.EmbeddedRealmZenvoTorPreview.class;
        } else if (className.equals("EmbeddedRealmAlbumPreview")) {
            return music.content_api.db.EmbeddedRealmAlbumPreview.class;
        } else {
            // Names outside the 28 strings end here, including those that differ only in letter
            // case, such as "realmtrackpreview".
            throw RealmProxyMediator.h(className);
        }
    }

    /**
     * Builds a map from each of the 28 model classes to the expected schema held in a static field
     * of its helper class. A new mutable HashMap is created on every call, so a caller may change
     * the result without affecting later calls. The values are read from the static fields at call
     * time.
     */
    @Override
    public final HashMap f() {
        // Capacity 28 matches the 28 put calls that follow. Keys are Class objects, so iterating
        // the map gives no particular order.
        HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(28);
        // RealmPreview's schema comes from e5_2.SCHEMA_INFO, the same field d reads in its
        // RealmPreview branch.
        infoMap.put(RealmPreview.class, e5_2.SCHEMA_INFO);
        infoMap.put(music.content_api.db.streamLink.RealmZenvoTorStreamLink.class, c5_2.expectedObjectSchemaInfo);
        infoMap.put(music.content_api.db.streamLink.RealmZenvoTorCategoryLink.class, RealmZenvoTorCategoryLinkRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(music.content_api.db.streamLink.EmbeddedRealmZenvoTorStreamLink.class, y4_2.c);
        infoMap.put(music.content_api.db.contentlink.RealmContentType.class, w4_2.c);
        infoMap.put(music.content_api.db.contentlink.EmbeddedRealmTrackContentLink.class, u4_2.c);
        infoMap.put(music.content_api.db.contentlink.EmbeddedRealmSearchContentLink.class, s4_2.c);
        infoMap.put(music.content_api.db.contentlink.EmbeddedRealmRecommendationContentLink.class, q4_2.c);
        infoMap.put(music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink.class, EmbeddedRealmPlaylistContentLinkProxy.expectedObjectSchemaInfo);
        infoMap.put(music.content_api.db.contentlink.EmbeddedRealmBelroFenLink.class, music_content_api_db_contentlink_EmbeddedRealmBelroFenLinkRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(music.content_api.db.contentlink.EmbeddedRealmRalriNorContentLink.class, EmbeddedRealmRalriNorContentLinkProxy.schemaInfo);
        infoMap.put(music.content_api.db.contentlink.EmbeddedRealmLayoutPageItemContentLink.class, EmbeddedRealmLayoutPageItemContentLinkProxy.schemaInfo);
        infoMap.put(music.content_api.db.contentlink.EmbeddedRealmLayoutPageContentLink.class, g4_2.c);
        infoMap.put(music.content_api.db.contentlink.EmbeddedRealmContentType.class, e4_2.schemaInfo);
        infoMap.put(music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer.class, c4_2.c);
        infoMap.put(music.content_api.db.contentlink.EmbeddedRealmChartContentLink.class, a4_2.schemaInfo);
        infoMap.put(music.content_api.db.contentlink.EmbeddedRealmZenviTorLink.class, EmbeddedRealmZenviTorLinkProxy.expectedObjectSchemaInfo);
        infoMap.put(music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink.class, music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(music.content_api.db.RealmTrackPreview.class, RealmTrackPreviewProxy.schemaInfo);
        infoMap.put(music.content_api.db.RealmPlaylistPreview.class, RealmPlaylistPreviewProxy.schemaInfo);
        infoMap.put(music.content_api.db.RealmZenvoTorPreview.class, q3_2.c);
        infoMap.put(music.content_api.db.RealmArtistPreview.class, o3_2.expectedObjectSchemaInfo);
        infoMap.put(music.content_api.db.MigrationOfEmbeddedRealmZenvoTorPreview.class, m3_2.c);
        infoMap.put(music.content_api.db.EmbeddedRealmTrackPreview.class, k3_2.d);
        infoMap.put(music.content_api.db.EmbeddedRealmRootParentType.class, i3_2.c);
        infoMap.put(music.content_api.db.EmbeddedRealmPlaylistPreview.class, EmbeddedRealmPlaylistPreviewProxy.expectedObjectSchemaInfo);
        infoMap.put(music.content_api.db.EmbeddedRealmZenvoTorPreview.class, EmbeddedRealmZenvoTorPreviewRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(music.content_api.db.EmbeddedRealmAlbumPreview.class, AlbumPreviewRealmProxy.expectedObjectSchemaInfo);
        // The map goes straight to the caller, and f keeps no reference to it.
        return infoMap;
    }

    /**
     * Returns the one unmodifiable MODEL_CLASSES instance on every call without copying it. A
     * caller that tries to change it gets UnsupportedOperationException.
     */
    @Override
    public final Set<Class<? extends RealmModel>> i() {
        return MODEL_CLASSES;
    }

    /**
     * Gives the stored name for a model class: the simple class name for 27 of the 28, and
     * "RealmSearchHistoryContentPreview" for RealmPreview. Its output is exactly what e accepts.
     * Unlike d and s, nothing runs on clazz before the chain, and a class outside the 28 throws
     * the value from RealmProxyMediator.g.
     */
    @Override
    public final String l(Class<? extends RealmModel> clazz) {
        if (clazz.equals(RealmPreview.class)) {
            // Example: l(RealmPreview.class) gives "RealmSearchHistoryContentPreview", and e
            // applied to that string gives RealmPreview.class again.
            return "RealmSearchHistoryContentPreview";
        } else if (clazz.equals(music.content_api.db.streamLink.RealmZenvoTorStreamLink.class)) {
            return "RealmZenvoTorStreamLink";
        } else if (clazz.equals(music.content_api.db.streamLink.RealmZenvoTorCategoryLink.class)) {
            return "RealmZenvoTorCategoryLink";
        } else if (clazz.equals(music.content_api.db.streamLink.EmbeddedRealmZenvoTorStreamLink.class)) {
            return "EmbeddedRealmZenvoTorStreamLink";
        } else if (clazz.equals(music.content_api.db.contentlink.RealmContentType.class)) {
            return "RealmContentType";
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmTrackContentLink.class)) {
            return "EmbeddedRealmTrackContentLink";
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmSearchContentLink.class)) {
            return "EmbeddedRealmSearchContentLink";
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmRecommendationContentLink.class)) {
            return "EmbeddedRealmRecommendationContentLink";
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink.class)) {
            return "EmbeddedRealmPlaylistContentLink";
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmBelroFenLink.class)) {
            return "EmbeddedRealmBelroFenLink";
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmRalriNorContentLink.class)) {
            return "EmbeddedRealmRalriNorContentLink";
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmLayoutPageItemContentLink.class)) {
            return "EmbeddedRealmLayoutPageItemContentLink";
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmLayoutPageContentLink.class)) {
            return "EmbeddedRealmLayoutPageContentLink";
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmContentType.class)) {
            return "EmbeddedRealmContentType";
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer.class)) {
            return "EmbeddedRealmContentLinkContainer";
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmChartContentLink.class)) {
            return "EmbeddedRealmChartContentLink";
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmZenviTorLink.class)) {
            return "EmbeddedRealmZenviTorLink";
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink.class)) {
            return "EmbeddedRealmAlbumContentLink";
        } else if (clazz.equals(music.content_api.db.RealmTrackPreview.class)) {
            return "RealmTrackPreview";
        } else if (clazz.equals(music.content_api.db.RealmPlaylistPreview.class)) {
            return "RealmPlaylistPreview";
        } else if (clazz.equals(music.content_api.db.RealmZenvoTorPreview.class)) {
            return "RealmZenvoTorPreview";
        } else if (clazz.equals(music.content_api.db.RealmArtistPreview.class)) {
            return "RealmArtistPreview";
        } else if (clazz.equals(music.content_api.db.MigrationOfEmbeddedRealmZenvoTorPreview.class)) {
            return "MigrationOfEmbeddedRealmZenvoTorPreview";
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmTrackPreview.class)) {
            return "EmbeddedRealmTrackPreview";
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmRootParentType.class)) {
            return "EmbeddedRealmRootParentType";
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmPlaylistPreview.class)) {
            return "EmbeddedRealmPlaylistPreview";
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmZenvoTorPreview.class)) {
            return "EmbeddedRealmZenvoTorPreview";
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmAlbumPreview.class)) {
            return "EmbeddedRealmAlbumPreview";
        } else {
            // A class outside the 28 throws here instead of returning a name, so l never returns
            // null.
            throw RealmProxyMediator.g(clazz);
        }
    }

    /**
     * Answers false for every class without comparing it to the 28. Unlike r, d or l, it therefore
     * does not throw for a class outside this module.
     */
    @Override
    public final boolean m(Class<? extends RealmModel> clazz) {
        return false;
    }

    /**
     * Passes one object to the insert helper of its model class and returns that helper's long
     * unchanged. Nine classes have such a helper. The other 19, which r reports as embedded, throw
     * IllegalArgumentException before any helper runs. A class outside the 28 throws the value
     * from RealmProxyMediator.g. The caller's cache map goes to the helper as is.
     */
    @Override
    public final long n(Realm realm, RealmObject object, HashMap cache) {
        // A raw Class is enough here because clazz is only compared with equals and never used to
        // cast. It is resolved the same way as in c.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(RealmPreview.class)) {
            // The long from e5_2.insert is returned to the caller as is.
            return e5_2.insert(realm, (RealmPreview) object, cache);
        } else if (clazz.equals(music.content_api.db.streamLink.RealmZenvoTorStreamLink.class)) {
            return c5_2.insert(realm, (music.content_api.db.streamLink.RealmZenvoTorStreamLink) object, cache);
        } else if (clazz.equals(music.content_api.db.streamLink.RealmZenvoTorCategoryLink.class)) {
            return RealmZenvoTorCategoryLinkRealmProxy.insert(realm, (music.content_api.db.streamLink.RealmZenvoTorCategoryLink) object, cache);
        } else if (clazz.equals(music.content_api.db.streamLink.EmbeddedRealmZenvoTorStreamLink.class)) {
            // EmbeddedRealmZenvoTorStreamLink is marked embedded by r, so n refuses it on its own
            // with IllegalArgumentException. Every embedded branch of n, o, p and q throws with
            // this same message.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.RealmContentType.class)) {
            // For RealmContentType the call goes to w4_2.D. The RealmZenvoTorPreview and
            // MigrationOfEmbeddedRealmZenvoTorPreview branches likewise call a method named D,
            // while the other six standalone classes call a method named insert.
            return w4_2.D(realm, (music.content_api.db.contentlink.RealmContentType) object, cache);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmTrackContentLink.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmSearchContentLink.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmRecommendationContentLink.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmBelroFenLink.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmRalriNorContentLink.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmLayoutPageItemContentLink.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmLayoutPageContentLink.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmContentType.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmChartContentLink.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmZenviTorLink.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.RealmTrackPreview.class)) {
            return RealmTrackPreviewProxy.insert(realm, (music.content_api.db.RealmTrackPreview) object, cache);
        } else if (clazz.equals(music.content_api.db.RealmPlaylistPreview.class)) {
            return RealmPlaylistPreviewProxy.insert(realm, (music.content_api.db.RealmPlaylistPreview) object, cache);
        } else if (clazz.equals(music.content_api.db.RealmZenvoTorPreview.class)) {
            // c forwards the update flag for RealmZenvoTorPreview, but n takes no such flag, so
            // q3_2.D receives only realm, object and cache.
            return q3_2.D(realm, (music.content_api.db.RealmZenvoTorPreview) object, cache);
        } else if (clazz.equals(music.content_api.db.RealmArtistPreview.class)) {
            return o3_2.insert(realm, (music.content_api.db.RealmArtistPreview) object, cache);
        } else if (clazz.equals(music.content_api.db.MigrationOfEmbeddedRealmZenvoTorPreview.class)) {
            return m3_2.D(realm, (music.content_api.db.MigrationOfEmbeddedRealmZenvoTorPreview) object, cache);
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmTrackPreview.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmRootParentType.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmPlaylistPreview.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmZenvoTorPreview.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmAlbumPreview.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else {
            // Only classes outside the 28 reach this else.
            throw RealmProxyMediator.g(clazz);
        }
    }

    /**
     * Handles a list of objects of one model class. The first element alone decides the class: it
     * goes to the single-object helper n also uses, and then the same iterator, now past that
     * element, goes to that class's list helper for the rest. An empty list does nothing and
     * throws nothing. Later elements are not compared with the first element's class here, so each
     * list passed in should hold a single model class.
     */
    @Override
    public final void o(Realm realm, List objects) {
        // One iterator is shared by both steps, which lets the list helper continue at the second
        // element instead of starting over.
        Iterator iterator = objects.iterator();
        RealmModel object = null;
        // A single cache map, with initial capacity equal to the list length, is created for this
        // call and shared by the first-element call and the list helper, so both see the same
        // entries.
        HashMap cache = new HashMap<>(objects.size());
        // For an empty list hasNext is false at this check, so no class is resolved, no helper
        // runs and nothing is thrown.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = (RealmModel) iterator.next();
            // A managed proxy subclasses its model class, so route by the model class
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element goes through the same helpers n uses, and the long they return is
            // discarded.
            if (clazz.equals(RealmPreview.class)) {
                e5_2.insert(realm, (RealmPreview) object, cache);
            } else if (clazz.equals(music.content_api.db.streamLink.RealmZenvoTorStreamLink.class)) {
                c5_2.insert(realm, (music.content_api.db.streamLink.RealmZenvoTorStreamLink) object, cache);
            } else if (clazz.equals(music.content_api.db.streamLink.RealmZenvoTorCategoryLink.class)) {
                RealmZenvoTorCategoryLinkRealmProxy.insert(realm, (music.content_api.db.streamLink.RealmZenvoTorCategoryLink) object, cache);
            } else if (clazz.equals(music.content_api.db.streamLink.EmbeddedRealmZenvoTorStreamLink.class)) {
                // A list whose first element is of this embedded class is refused here, before any
                // element reaches a helper.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.RealmContentType.class)) {
                w4_2.D(realm, (music.content_api.db.contentlink.RealmContentType) object, cache);
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmTrackContentLink.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmSearchContentLink.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmRecommendationContentLink.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmBelroFenLink.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmRalriNorContentLink.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmLayoutPageItemContentLink.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmLayoutPageContentLink.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmContentType.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmChartContentLink.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmZenviTorLink.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.RealmTrackPreview.class)) {
                RealmTrackPreviewProxy.insert(realm, (music.content_api.db.RealmTrackPreview) object, cache);
            } else if (clazz.equals(music.content_api.db.RealmPlaylistPreview.class)) {
                RealmPlaylistPreviewProxy.insert(realm, (music.content_api.db.RealmPlaylistPreview) object, cache);
            } else if (clazz.equals(music.content_api.db.RealmZenvoTorPreview.class)) {
                // RealmZenvoTorPreview's first element goes to q3_2.D, the same call n makes, with
                // this call's cache in place of a caller-supplied one.
                q3_2.D(realm, (music.content_api.db.RealmZenvoTorPreview) object, cache);
            } else if (clazz.equals(music.content_api.db.RealmArtistPreview.class)) {
                o3_2.insert(realm, (music.content_api.db.RealmArtistPreview) object, cache);
            } else if (clazz.equals(music.content_api.db.MigrationOfEmbeddedRealmZenvoTorPreview.class)) {
                m3_2.D(realm, (music.content_api.db.MigrationOfEmbeddedRealmZenvoTorPreview) object, cache);
            } else if (clazz.equals(music.content_api.db.EmbeddedRealmTrackPreview.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.EmbeddedRealmRootParentType.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.EmbeddedRealmPlaylistPreview.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.EmbeddedRealmZenvoTorPreview.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.EmbeddedRealmAlbumPreview.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else {
                // An unknown class on the first element throws here, also before any helper runs.
                throw RealmProxyMediator.g(clazz);
            }
            // A one-element list ends after the single call above. A list helper runs only when
            // more elements remain.
            if (iterator.hasNext()) {
                if (clazz.equals(RealmPreview.class)) {
                    // e5_2.insertAll receives the iterator itself, not the list, so it starts at
                    // the second element and the first is not passed again.
                    e5_2.insertAll(realm, iterator, cache);
                } else if (clazz.equals(music.content_api.db.streamLink.RealmZenvoTorStreamLink.class)) {
                    // List helper names differ by class: insertAll, insertList, an iterator
                    // overload of insert, or E. Each receives the realm, the advanced iterator and
                    // the shared cache, in that order.
                    c5_2.insertList(realm, iterator, cache);
                } else if (clazz.equals(music.content_api.db.streamLink.RealmZenvoTorCategoryLink.class)) {
                    // The name insert also appears for the single-object call above. Here the
                    // argument is an Iterator, and that argument type selects the overload.
                    RealmZenvoTorCategoryLinkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(music.content_api.db.streamLink.EmbeddedRealmZenvoTorStreamLink.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.RealmContentType.class)) {
                    // RealmContentType's remaining elements go to w4_2.E, after its first element
                    // went to w4_2.D.
                    w4_2.E(realm, iterator, cache);
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmTrackContentLink.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmSearchContentLink.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmRecommendationContentLink.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmBelroFenLink.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmRalriNorContentLink.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmLayoutPageItemContentLink.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmLayoutPageContentLink.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmContentType.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmChartContentLink.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmZenviTorLink.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.RealmTrackPreview.class)) {
                    // RealmTrackPreviewProxy.insertAll is given the same iterator that already
                    // yielded the first element.
                    RealmTrackPreviewProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(music.content_api.db.RealmPlaylistPreview.class)) {
                    RealmPlaylistPreviewProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(music.content_api.db.RealmZenvoTorPreview.class)) {
                    q3_2.E(realm, iterator, cache);
                } else if (clazz.equals(music.content_api.db.RealmArtistPreview.class)) {
                    o3_2.insertList(realm, iterator, cache);
                } else if (clazz.equals(music.content_api.db.MigrationOfEmbeddedRealmZenvoTorPreview.class)) {
                    m3_2.E(realm, iterator, cache);
                } else if (clazz.equals(music.content_api.db.EmbeddedRealmTrackPreview.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.EmbeddedRealmRootParentType.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.EmbeddedRealmPlaylistPreview.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.EmbeddedRealmZenvoTorPreview.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.EmbeddedRealmAlbumPreview.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else {
                    throw RealmProxyMediator.g(clazz);
                }
            }
        }
    }

    /**
     * Passes one object to the insert-or-update helper of its model class and returns that
     * helper's long. Routing is the same as in n. The helpers called are named insertOrUpdate, or
     * F for w4_2, q3_2 and m3_2. The same 19 embedded classes throw IllegalArgumentException, and
     * any other unknown class throws the value from RealmProxyMediator.g.
     */
    @Override
    public final long p(Realm realm, RealmObject object, HashMap cache) {
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(RealmPreview.class)) {
            // The only difference from n's RealmPreview branch is the method called,
            // e5_2.insertOrUpdate in place of e5_2.insert. The arguments are identical.
            return e5_2.insertOrUpdate(realm, (RealmPreview) object, cache);
        } else if (clazz.equals(music.content_api.db.streamLink.RealmZenvoTorStreamLink.class)) {
            return c5_2.insertOrUpdate(realm, (music.content_api.db.streamLink.RealmZenvoTorStreamLink) object, cache);
        } else if (clazz.equals(music.content_api.db.streamLink.RealmZenvoTorCategoryLink.class)) {
            return RealmZenvoTorCategoryLinkRealmProxy.insertOrUpdate(realm, (music.content_api.db.streamLink.RealmZenvoTorCategoryLink) object, cache);
        } else if (clazz.equals(music.content_api.db.streamLink.EmbeddedRealmZenvoTorStreamLink.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.RealmContentType.class)) {
            // w4_2.F here corresponds to w4_2.D in n: same arguments, different method.
            return w4_2.F(realm, (music.content_api.db.contentlink.RealmContentType) object, cache);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmTrackContentLink.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmSearchContentLink.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmRecommendationContentLink.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmBelroFenLink.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmRalriNorContentLink.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmLayoutPageItemContentLink.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmLayoutPageContentLink.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmContentType.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmChartContentLink.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmZenviTorLink.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.RealmTrackPreview.class)) {
            return RealmTrackPreviewProxy.insertOrUpdate(realm, (music.content_api.db.RealmTrackPreview) object, cache);
        } else if (clazz.equals(music.content_api.db.RealmPlaylistPreview.class)) {
            return RealmPlaylistPreviewProxy.insertOrUpdate(realm, (music.content_api.db.RealmPlaylistPreview) object, cache);
        } else if (clazz.equals(music.content_api.db.RealmZenvoTorPreview.class)) {
            return q3_2.F(realm, (music.content_api.db.RealmZenvoTorPreview) object, cache);
        } else if (clazz.equals(music.content_api.db.RealmArtistPreview.class)) {
            return o3_2.insertOrUpdate(realm, (music.content_api.db.RealmArtistPreview) object, cache);
        } else if (clazz.equals(music.content_api.db.MigrationOfEmbeddedRealmZenvoTorPreview.class)) {
            // MigrationOfEmbeddedRealmZenvoTorPreview goes to m3_2.F here, where n calls m3_2.D.
            return m3_2.F(realm, (music.content_api.db.MigrationOfEmbeddedRealmZenvoTorPreview) object, cache);
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmTrackPreview.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmRootParentType.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmPlaylistPreview.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmZenvoTorPreview.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmAlbumPreview.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else {
            // A class outside the 28 throws the value from RealmProxyMediator.g, so p never
            // returns for it.
            throw RealmProxyMediator.g(clazz);
        }
    }

    /**
     * Handles a list the way o does, but through the insert-or-update helpers. The first element
     * goes to the single-object helper that p uses, and the iterator past it goes to the class's
     * list helper. An empty list is a no-op. An embedded or unknown class on the first element
     * throws before any helper runs.
     */
    @Override
    public final void q(Realm realm, List objects) {
        Iterator iterator = objects.iterator();
        RealmModel object = null;
        // As in o, the cache has initial capacity equal to the list length and is shared by both
        // steps of this call only. It is not kept between calls.
        HashMap cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = (RealmModel) iterator.next();
            // A managed proxy subclasses its model class, so route by the model class
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element's class decides this branch and also the list helper chosen below
            // for all remaining elements.
            if (clazz.equals(RealmPreview.class)) {
                e5_2.insertOrUpdate(realm, (RealmPreview) object, cache);
            } else if (clazz.equals(music.content_api.db.streamLink.RealmZenvoTorStreamLink.class)) {
                c5_2.insertOrUpdate(realm, (music.content_api.db.streamLink.RealmZenvoTorStreamLink) object, cache);
            } else if (clazz.equals(music.content_api.db.streamLink.RealmZenvoTorCategoryLink.class)) {
                RealmZenvoTorCategoryLinkRealmProxy.insertOrUpdate(realm, (music.content_api.db.streamLink.RealmZenvoTorCategoryLink) object, cache);
            } else if (clazz.equals(music.content_api.db.streamLink.EmbeddedRealmZenvoTorStreamLink.class)) {
                // An embedded first element is refused before any helper runs, exactly as in o.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.RealmContentType.class)) {
                w4_2.F(realm, (music.content_api.db.contentlink.RealmContentType) object, cache);
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmTrackContentLink.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmSearchContentLink.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmRecommendationContentLink.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmBelroFenLink.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmRalriNorContentLink.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmLayoutPageItemContentLink.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmLayoutPageContentLink.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmContentType.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmChartContentLink.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmZenviTorLink.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.RealmTrackPreview.class)) {
                RealmTrackPreviewProxy.insertOrUpdate(realm, (music.content_api.db.RealmTrackPreview) object, cache);
            } else if (clazz.equals(music.content_api.db.RealmPlaylistPreview.class)) {
                RealmPlaylistPreviewProxy.insertOrUpdate(realm, (music.content_api.db.RealmPlaylistPreview) object, cache);
            } else if (clazz.equals(music.content_api.db.RealmZenvoTorPreview.class)) {
                // RealmZenvoTorPreview's first element goes to q3_2.F, the call p makes for a
                // single object.
                q3_2.F(realm, (music.content_api.db.RealmZenvoTorPreview) object, cache);
            } else if (clazz.equals(music.content_api.db.RealmArtistPreview.class)) {
                o3_2.insertOrUpdate(realm, (music.content_api.db.RealmArtistPreview) object, cache);
            } else if (clazz.equals(music.content_api.db.MigrationOfEmbeddedRealmZenvoTorPreview.class)) {
                m3_2.F(realm, (music.content_api.db.MigrationOfEmbeddedRealmZenvoTorPreview) object, cache);
            } else if (clazz.equals(music.content_api.db.EmbeddedRealmTrackPreview.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.EmbeddedRealmRootParentType.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.EmbeddedRealmPlaylistPreview.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.EmbeddedRealmZenvoTorPreview.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(music.content_api.db.EmbeddedRealmAlbumPreview.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else {
                // A class outside the 28 on the first element ends here before any helper runs.
                throw RealmProxyMediator.g(clazz);
            }
            // Nothing more runs for a one-element list.
            if (iterator.hasNext()) {
                if (clazz.equals(RealmPreview.class)) {
                    // The iterator handed over has already yielded the first element, so
                    // e5_2.insertOrUpdateAll receives only the rest.
                    e5_2.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(music.content_api.db.streamLink.RealmZenvoTorStreamLink.class)) {
                    c5_2.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(music.content_api.db.streamLink.RealmZenvoTorCategoryLink.class)) {
                    // As in o, RealmZenvoTorCategoryLinkRealmProxy uses one name for both the
                    // single and the iterator form of insertOrUpdate, and the second argument's
                    // type selects the form.
                    RealmZenvoTorCategoryLinkRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(music.content_api.db.streamLink.EmbeddedRealmZenvoTorStreamLink.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.RealmContentType.class)) {
                    // RealmContentType's remaining elements go to w4_2.G, after its first element
                    // went to w4_2.F.
                    w4_2.G(realm, iterator, cache);
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmTrackContentLink.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmSearchContentLink.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmRecommendationContentLink.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmBelroFenLink.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmRalriNorContentLink.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmLayoutPageItemContentLink.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmLayoutPageContentLink.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmContentType.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmChartContentLink.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmZenviTorLink.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.RealmTrackPreview.class)) {
                    RealmTrackPreviewProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(music.content_api.db.RealmPlaylistPreview.class)) {
                    RealmPlaylistPreviewProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(music.content_api.db.RealmZenvoTorPreview.class)) {
                    // q3_2.G receives the advanced iterator for RealmZenvoTorPreview.
                    q3_2.G(realm, iterator, cache);
                } else if (clazz.equals(music.content_api.db.RealmArtistPreview.class)) {
                    o3_2.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(music.content_api.db.MigrationOfEmbeddedRealmZenvoTorPreview.class)) {
                    m3_2.G(realm, iterator, cache);
                } else if (clazz.equals(music.content_api.db.EmbeddedRealmTrackPreview.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.EmbeddedRealmRootParentType.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.EmbeddedRealmPlaylistPreview.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.EmbeddedRealmZenvoTorPreview.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(music.content_api.db.EmbeddedRealmAlbumPreview.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else {
                    throw RealmProxyMediator.g(clazz);
                }
            }
        }
    }

    /**
     * Tells whether a model class is embedded: true for 19 of the 28, false for the other 9, and a
     * thrown value from RealmProxyMediator.g for any other class. The answer must agree with n, o,
     * p, q and u. Each class answered true is refused by the insert paths and handled by u. Each
     * class answered false is passed to the insert paths and refused by u.
     */
    @Override
    public final <E extends RealmModel> boolean r(Class<E> clazz) {
        if (clazz.equals(RealmPreview.class)) {
            // RealmPreview answers false, so n passes it to e5_2.insert and u throws for it.
            return false;
        } else if (clazz.equals(music.content_api.db.streamLink.RealmZenvoTorStreamLink.class)) {
            return false;
        } else if (clazz.equals(music.content_api.db.streamLink.RealmZenvoTorCategoryLink.class)) {
            return false;
        } else if (clazz.equals(music.content_api.db.streamLink.EmbeddedRealmZenvoTorStreamLink.class)) {
            // The first true answer. The classes marked true in r are exactly those whose n, o, p
            // and q branches throw the IllegalArgumentException about attaching to a parent
            // object.
            return true;
        } else if (clazz.equals(music.content_api.db.contentlink.RealmContentType.class)) {
            return false;
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmTrackContentLink.class)) {
            return true;
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmSearchContentLink.class)) {
            return true;
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmRecommendationContentLink.class)) {
            return true;
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink.class)) {
            return true;
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmBelroFenLink.class)) {
            return true;
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmRalriNorContentLink.class)) {
            return true;
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmLayoutPageItemContentLink.class)) {
            return true;
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmLayoutPageContentLink.class)) {
            return true;
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmContentType.class)) {
            return true;
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer.class)) {
            return true;
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmChartContentLink.class)) {
            return true;
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmZenviTorLink.class)) {
            return true;
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink.class)) {
            return true;
        } else if (clazz.equals(music.content_api.db.RealmTrackPreview.class)) {
            return false;
        } else if (clazz.equals(music.content_api.db.RealmPlaylistPreview.class)) {
            return false;
        } else if (clazz.equals(music.content_api.db.RealmZenvoTorPreview.class)) {
            return false;
        } else if (clazz.equals(music.content_api.db.RealmArtistPreview.class)) {
            return false;
        } else if (clazz.equals(music.content_api.db.MigrationOfEmbeddedRealmZenvoTorPreview.class)) {
            // MigrationOfEmbeddedRealmZenvoTorPreview answers false despite its name. This matches
            // its standalone branches in n, o, p and q and the throw it gets in u.
            return false;
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmTrackPreview.class)) {
            return true;
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmRootParentType.class)) {
            return true;
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmPlaylistPreview.class)) {
            return true;
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmZenvoTorPreview.class)) {
            return true;
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmAlbumPreview.class)) {
            return true;
        } else {
            // Unlike m, r does not answer for unknown classes; it throws instead.
            throw RealmProxyMediator.g(clazz);
        }
    }

    /**
     * Returns a newly constructed instance of the class that serves clazz, cast to E. baseRealm
     * arrives as Object and is cast to BaseRealm. It is stored in the shared context with row,
     * columnInfo, acceptDefaultValue and excludeFields before the class is even checked, and the
     * context is cleared in finally whatever happens. Each call builds a new object with a
     * no-argument constructor and never reuses one.
     */
    @Override
    public final <E extends RealmModel> E s(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object comes from BaseRealm.G on every call rather than being created here. b()
        // and a() below bracket its use.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.G.get();
        // The call that fills the context is itself inside try. If that call or the BaseRealm cast
        // in its arguments throws, the clearing step in finally still runs.
        try {
            // baseRealm is declared as Object and cast here. A value that is not a BaseRealm
            // throws ClassCastException before the context is filled, and finally still follows.
            objectContext.b((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            RealmProxyMediator.a(clazz);

            if (clazz.equals(RealmPreview.class)) {
                // The object is created with new inside the branch, so every call returns a
                // distinct instance. clazz.cast checks at runtime that an e5_2 is assignable to
                // the requested class.
                return clazz.cast(new e5_2());
            } else if (clazz.equals(music.content_api.db.streamLink.RealmZenvoTorStreamLink.class)) {
                return clazz.cast(new c5_2());
            } else if (clazz.equals(music.content_api.db.streamLink.RealmZenvoTorCategoryLink.class)) {
                // RealmZenvoTorCategoryLinkRealmProxy, constructed here, is the same class whose
                // static methods c, n, o, p and q call for RealmZenvoTorCategoryLink.
                return clazz.cast(new RealmZenvoTorCategoryLinkRealmProxy());
            } else if (clazz.equals(music.content_api.db.streamLink.EmbeddedRealmZenvoTorStreamLink.class)) {
                return clazz.cast(new y4_2());
            } else if (clazz.equals(music.content_api.db.contentlink.RealmContentType.class)) {
                return clazz.cast(new w4_2());
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmTrackContentLink.class)) {
                return clazz.cast(new u4_2());
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmSearchContentLink.class)) {
                return clazz.cast(new s4_2());
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmRecommendationContentLink.class)) {
                return clazz.cast(new q4_2());
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink.class)) {
                return clazz.cast(new EmbeddedRealmPlaylistContentLinkProxy());
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmBelroFenLink.class)) {
                return clazz.cast(new music_content_api_db_contentlink_EmbeddedRealmBelroFenLinkRealmProxy());
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmRalriNorContentLink.class)) {
                return clazz.cast(new EmbeddedRealmRalriNorContentLinkProxy());
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmLayoutPageItemContentLink.class)) {
                return clazz.cast(new EmbeddedRealmLayoutPageItemContentLinkProxy());
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmLayoutPageContentLink.class)) {
                return clazz.cast(new g4_2());
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmContentType.class)) {
                return clazz.cast(new e4_2());
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer.class)) {
                return clazz.cast(new c4_2());
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmChartContentLink.class)) {
                return clazz.cast(new a4_2());
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmZenviTorLink.class)) {
                return clazz.cast(new EmbeddedRealmZenviTorLinkProxy());
            } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink.class)) {
                return clazz.cast(new music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy());
            } else if (clazz.equals(music.content_api.db.RealmTrackPreview.class)) {
                return clazz.cast(new RealmTrackPreviewProxy());
            } else if (clazz.equals(music.content_api.db.RealmPlaylistPreview.class)) {
                return clazz.cast(new RealmPlaylistPreviewProxy());
            } else if (clazz.equals(music.content_api.db.RealmZenvoTorPreview.class)) {
                // q3_2 is the class used for RealmZenvoTorPreview in every chain of this mediator,
                // and here it is instantiated.
                return clazz.cast(new q3_2());
            } else if (clazz.equals(music.content_api.db.RealmArtistPreview.class)) {
                return clazz.cast(new o3_2());
            } else if (clazz.equals(music.content_api.db.MigrationOfEmbeddedRealmZenvoTorPreview.class)) {
                return clazz.cast(new m3_2());
            } else if (clazz.equals(music.content_api.db.EmbeddedRealmTrackPreview.class)) {
                return clazz.cast(new k3_2());
            } else if (clazz.equals(music.content_api.db.EmbeddedRealmRootParentType.class)) {
                return clazz.cast(new i3_2());
            } else if (clazz.equals(music.content_api.db.EmbeddedRealmPlaylistPreview.class)) {
                return clazz.cast(new EmbeddedRealmPlaylistPreviewProxy());
            } else if (clazz.equals(music.content_api.db.EmbeddedRealmZenvoTorPreview.class)) {
                return clazz.cast(new EmbeddedRealmZenvoTorPreviewRealmProxy());
            } else if (clazz.equals(music.content_api.db.EmbeddedRealmAlbumPreview.class)) {
                return clazz.cast(new AlbumPreviewRealmProxy());
            } else {
                throw RealmProxyMediator.g(clazz);
            }
        } finally {
            // This runs in finally, so it also runs when n_2.a rejects the class or the final else
            // throws for a class outside this module. The context fetched from BaseRealm.G is never left
            // holding this call's arguments.
            objectContext.a();
        }
    }

    /**
     * Returns true unconditionally. No class, realm or state is consulted.
     */
    @Override
    public final boolean t() {
        return true;
    }

    /**
     * Passes typedObject and realmObject to the update method of the helper class for the model
     * class. Only the 19 embedded classes have such a call. The 9 standalone classes throw the
     * value RealmProxyMediator.j returns for a literal class name. Any other class throws the
     * value from g. Nothing is returned, so every effect comes from the called method.
     */
    @Override
    public final void u(Realm realm, RealmModel typedObject, RealmModel realmObject, HashMap cache, Set flags) {
        // The class is taken from realmObject's superclass without a RealmObjectProxy check, so
        // realmObject is expected to be an instance one level below its model class. typedObject's
        // class is never examined; it is only cast in the chosen branch.
        @SuppressWarnings({"unchecked"}) Class<RealmModel> clazz = (Class<RealmModel>) realmObject.getClass().getSuperclass();

        if (clazz.equals(RealmPreview.class)) {
            throw RealmProxyMediator.j("music.content_api.search.data.store.RealmSearchHistoryContentPreview");
        } else if (clazz.equals(music.content_api.db.streamLink.RealmZenvoTorStreamLink.class)) {
            // The name passed to RealmProxyMediator.j is a string literal, not derived from clazz.
            // It has to be edited by hand if the class moves to another package.
            throw RealmProxyMediator.j("music.content_api.db.streamLink.RealmZenvoTorStreamLink");
        } else if (clazz.equals(music.content_api.db.streamLink.RealmZenvoTorCategoryLink.class)) {
            throw RealmProxyMediator.j("music.content_api.db.streamLink.RealmZenvoTorCategoryLink");
        } else if (clazz.equals(music.content_api.db.streamLink.EmbeddedRealmZenvoTorStreamLink.class)) {
            // y4_2.E receives both objects cast to EmbeddedRealmZenvoTorStreamLink. A typedObject
            // of another class fails that cast with ClassCastException before the method runs.
            y4_2.E(realm, (music.content_api.db.streamLink.EmbeddedRealmZenvoTorStreamLink) typedObject, (music.content_api.db.streamLink.EmbeddedRealmZenvoTorStreamLink) realmObject, cache, flags);
        } else if (clazz.equals(music.content_api.db.contentlink.RealmContentType.class)) {
            throw RealmProxyMediator.j("music.content_api.db.contentlink.RealmContentType");
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmTrackContentLink.class)) {
            u4_2.G(realm, (music.content_api.db.contentlink.EmbeddedRealmTrackContentLink) typedObject, (music.content_api.db.contentlink.EmbeddedRealmTrackContentLink) realmObject, cache, flags);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmSearchContentLink.class)) {
            s4_2.D(realm, (music.content_api.db.contentlink.EmbeddedRealmSearchContentLink) typedObject, (music.content_api.db.contentlink.EmbeddedRealmSearchContentLink) realmObject, cache, flags);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmRecommendationContentLink.class)) {
            q4_2.D(realm, (music.content_api.db.contentlink.EmbeddedRealmRecommendationContentLink) typedObject, (music.content_api.db.contentlink.EmbeddedRealmRecommendationContentLink) realmObject, cache, flags);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink.class)) {
            EmbeddedRealmPlaylistContentLinkProxy.updateFields(realm, (music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink) typedObject, (music.content_api.db.contentlink.EmbeddedRealmPlaylistContentLink) realmObject, cache, flags);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmBelroFenLink.class)) {
            music_content_api_db_contentlink_EmbeddedRealmBelroFenLinkRealmProxy.updateEmbeddedObject(realm, (music.content_api.db.contentlink.EmbeddedRealmBelroFenLink) typedObject, (music.content_api.db.contentlink.EmbeddedRealmBelroFenLink) realmObject, cache, flags);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmRalriNorContentLink.class)) {
            EmbeddedRealmRalriNorContentLinkProxy.update(realm, (music.content_api.db.contentlink.EmbeddedRealmRalriNorContentLink) typedObject, (music.content_api.db.contentlink.EmbeddedRealmRalriNorContentLink) realmObject, cache, flags);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmLayoutPageItemContentLink.class)) {
            // For EmbeddedRealmLayoutPageItemContentLink the call goes to an overload of insert
            // that takes both objects, the cache and the flags.
            EmbeddedRealmLayoutPageItemContentLinkProxy.insert(realm, (music.content_api.db.contentlink.EmbeddedRealmLayoutPageItemContentLink) typedObject, (music.content_api.db.contentlink.EmbeddedRealmLayoutPageItemContentLink) realmObject, cache, flags);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmLayoutPageContentLink.class)) {
            g4_2.D(realm, (music.content_api.db.contentlink.EmbeddedRealmLayoutPageContentLink) typedObject, (music.content_api.db.contentlink.EmbeddedRealmLayoutPageContentLink) realmObject, cache, flags);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmContentType.class)) {
            // This call takes no cache, only realm, the two objects and flags. The
            // EmbeddedRealmContentLinkContainer and EmbeddedRealmRootParentType branches likewise
            // leave the cache out.
            e4_2.updateEmbeddedObject(realm, (music.content_api.db.contentlink.EmbeddedRealmContentType) typedObject, (music.content_api.db.contentlink.EmbeddedRealmContentType) realmObject, flags);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer.class)) {
            c4_2.G(realm, (music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer) typedObject, (music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer) realmObject, flags);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmChartContentLink.class)) {
            a4_2.update(realm, (music.content_api.db.contentlink.EmbeddedRealmChartContentLink) typedObject, (music.content_api.db.contentlink.EmbeddedRealmChartContentLink) realmObject, cache, flags);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmZenviTorLink.class)) {
            EmbeddedRealmZenviTorLinkProxy.updateEmbedded(realm, (music.content_api.db.contentlink.EmbeddedRealmZenviTorLink) typedObject, (music.content_api.db.contentlink.EmbeddedRealmZenviTorLink) realmObject, cache, flags);
        } else if (clazz.equals(music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink.class)) {
            music_content_api_db_contentlink_EmbeddedRealmAlbumContentLinkRealmProxy.updateEmbeddedObject(realm, (music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink) typedObject, (music.content_api.db.contentlink.EmbeddedRealmAlbumContentLink) realmObject, cache, flags);
        } else if (clazz.equals(music.content_api.db.RealmTrackPreview.class)) {
            // RealmTrackPreview is standalone according to r, so u throws for it instead of
            // updating.
            throw RealmProxyMediator.j("music.content_api.db.RealmTrackPreview");
        } else if (clazz.equals(music.content_api.db.RealmPlaylistPreview.class)) {
            throw RealmProxyMediator.j("music.content_api.db.RealmPlaylistPreview");
        } else if (clazz.equals(music.content_api.db.RealmZenvoTorPreview.class)) {
            throw RealmProxyMediator.j("music.content_api.db.RealmZenvoTorPreview");
        } else if (clazz.equals(music.content_api.db.RealmArtistPreview.class)) {
            throw RealmProxyMediator.j("music.content_api.db.RealmArtistPreview");
        } else if (clazz.equals(music.content_api.db.MigrationOfEmbeddedRealmZenvoTorPreview.class)) {
            throw RealmProxyMediator.j("music.content_api.db.MigrationOfEmbeddedRealmZenvoTorPreview");
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmTrackPreview.class)) {
            k3_2.G(realm, (music.content_api.db.EmbeddedRealmTrackPreview) typedObject, (music.content_api.db.EmbeddedRealmTrackPreview) realmObject, cache, flags);
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmRootParentType.class)) {
            i3_2.G(realm, (music.content_api.db.EmbeddedRealmRootParentType) typedObject, (music.content_api.db.EmbeddedRealmRootParentType) realmObject, flags);
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmPlaylistPreview.class)) {
            // EmbeddedRealmPlaylistPreview's branch calls copyFromOrUpdate, passing cache and
            // flags like most embedded branches.
            EmbeddedRealmPlaylistPreviewProxy.copyFromOrUpdate(realm, (music.content_api.db.EmbeddedRealmPlaylistPreview) typedObject, (music.content_api.db.EmbeddedRealmPlaylistPreview) realmObject, cache, flags);
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmZenvoTorPreview.class)) {
            EmbeddedRealmZenvoTorPreviewRealmProxy.update(realm, (music.content_api.db.EmbeddedRealmZenvoTorPreview) typedObject, (music.content_api.db.EmbeddedRealmZenvoTorPreview) realmObject, cache, flags);
        } else if (clazz.equals(music.content_api.db.EmbeddedRealmAlbumPreview.class)) {
            AlbumPreviewRealmProxy.update(realm, (music.content_api.db.EmbeddedRealmAlbumPreview) typedObject, (music.content_api.db.EmbeddedRealmAlbumPreview) realmObject, cache, flags);
        } else {
            // Only classes outside the 28 reach this else. The value from RealmProxyMediator.g is
            // thrown and no method is called on either object.
            throw RealmProxyMediator.g(clazz);
        }
    }

}
