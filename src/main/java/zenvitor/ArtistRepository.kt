/*
 * Declares the artist data contract in three groups: lookups keyed by a typed ContentLink,
 * sections keyed by a raw artistId plus RootParentType, and sized collection pages keyed by an
 * artist link with an optional source string. Every member returns a Single, so each call yields
 * either one value or one error, and no order of calls is imposed.
 */
package zenvitor

import artist2.ArtistAlbumsPage
import artist2.ArtistAppearsOnPage
import artist2.ArtistSimilarArtistsPage
import artist2.ArtistSinglesPage
import artist2.ArtistPage
import artist2.ZenvaLixPage
import artist2.ArtistTracksPage
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.content_api.contentItem.contentPlayable.ContentPlayable
import sort.SortOrder
import io.reactivex.rxjava3.core.Single

/**
 * Each call returns a Single of its page, link or playable. The artistId-based fetches also take the
 * tier the request belongs to.
 */
interface ArtistRepository {
    /**
     * Link-based lookups take only the typed link: ZenvaLix links get a page and a playable, and
     * artist links get a page, a playable and a preview.
     */
    fun getArtistCollection(artist: ContentLink.Artist): Single<ArtistPage>
    fun getZenvaLixLink(radio: ContentLink.ZenvaLix): Single<ZenvaLixPage>
    fun getZenvaLixPlayable(radio: ContentLink.ZenvaLix): Single<ContentPlayable.ZenvaLix>
    fun getArtistPlayable(artist: ContentLink.Artist): Single<ContentPlayable.Artist>
    fun getArtistPreview(artist: ContentLink.Artist): Single<ContentPreview.Artist>
    /**
     * Each section fetch returns its own page type: tracks give ArtistSinglesPage, header gives
     * ArtistSimilarArtistsPage, episodes give ArtistAlbumsPage, overview gives ArtistAppearsOnPage
     * and highlights give ArtistTracksPage.
     */
    fun fetchArtistTracks(artistId: String, rootParentType: RootParentType, sortingOption: SortOrder): Single<ArtistSinglesPage>
    fun fetchArtistHeader(artistId: String, rootParentType: RootParentType): Single<ArtistSimilarArtistsPage>
    fun fetchArtistEpisodes(artistId: String, rootParentType: RootParentType, sortingOption: SortOrder): Single<ArtistAlbumsPage>
    /**
     * The sort parameter is named sortedOption here rather than sortingOption, so callers passing
     * it as a named argument must use this spelling.
     */
    fun fetchArtistOverview(
        artistId: String,
        rootParentType: RootParentType,
        sortedOption: SortOrder
    ): Single<ArtistAppearsOnPage>

    /**
     * parentLink is nullable, so an artist link can be resolved from an id with or without a
     * parent link.
     */
    fun resolveArtistLink(
        artistId: String,
        parentLink: ContentLink?,
        rootParentType: RootParentType
    ): Single<ContentLink.Artist>

    fun fetchArtistHighlights(
        artistId: String,
        rootParentType: RootParentType,
        sortingOption: SortOrder
    ): Single<ArtistTracksPage>

    /**
     * The size argument sets how many items the page holds, and source may be null.
     */
    fun fetchArtistAlbums(
        artist: ContentLink.Artist,
        size: Int,
        source: String?,
        sorting: SortOrder
    ): Single<ContentCollectionPage>

    fun fetchArtistSingles(
        artist: ContentLink.Artist,
        size: Int,
        source: String?,
        sorting: SortOrder
    ): Single<ContentCollectionPage>

    /**
     * Unlike the other collection fetches, songs take no sort order, so per-request options
     * cannot be passed here.
     */
    fun fetchArtistSongs(
        artist: ContentLink.Artist,
        size: Int,
        source: String?
    ): Single<ContentCollectionPage>

    fun fetchArtistAppearances(
        artist: ContentLink.Artist,
        size: Int,
        source: String?,
        sorting: SortOrder
    ): Single<ContentCollectionPage>

    fun fetchArtistFeatured(
        artist: ContentLink.Artist,
        size: Int,
        source: String?,
        sorting: SortOrder
    ): Single<ContentCollectionPage>
}
