package zenvitor

import artist2.ArtistAlbumsPage
import artist2.ArtistAppearsOnPage
import artist2.ArtistSimilarArtistsPage
import artist2.ArtistSinglesPage
import artist2.ArtistPage
import artist2.ZenvaLixPage
import artist2.ArtistTracksPage
import io.reactivex.rxjava3.core.q_2
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.content_api.contentItem.contentPlayable.ContentPlayable
import sort.SortOrder

/**
 * Each call returns a q_2 of its page, link or playable. The artistId-based fetches also take the
 * tier the request belongs to.
 */
interface ArtistRepository {
    fun getArtistCollection(artist: ContentLink.Artist): q_2<ArtistPage>
    fun getZenvaLixLink(radio: ContentLink.ZenvaLix): q_2<ZenvaLixPage>
    fun getZenvaLixPlayable(radio: ContentLink.ZenvaLix): q_2<ContentPlayable.ZenvaLix>
    fun getArtistPlayable(artist: ContentLink.Artist): q_2<ContentPlayable.Artist>
    fun getArtistPreview(artist: ContentLink.Artist): q_2<ContentPreview.Artist>
    fun fetchArtistTracks(artistId: String, rootParentType: RootParentType, sortingOption: SortOrder): q_2<ArtistSinglesPage>
    fun fetchArtistHeader(artistId: String, rootParentType: RootParentType): q_2<ArtistSimilarArtistsPage>
    fun fetchArtistEpisodes(artistId: String, rootParentType: RootParentType, sortingOption: SortOrder): q_2<ArtistAlbumsPage>
    fun fetchArtistOverview(
        artistId: String,
        rootParentType: RootParentType,
        sortedOption: SortOrder
    ): q_2<ArtistAppearsOnPage>

    /**
     * Takes both the id and an existing link; the result type is always narrowed to an artist
     * link.
     */
    fun resolveArtistLink(
        artistId: String,
        parentLink: ContentLink?,
        rootParentType: RootParentType
    ): q_2<ContentLink.Artist>

    fun fetchArtistHighlights(
        artistId: String,
        rootParentType: RootParentType,
        sortingOption: SortOrder
    ): q_2<ArtistTracksPage>

    fun fetchArtistAlbums(
        artist: ContentLink.Artist,
        size: Int,
        source: String?,
        sorting: SortOrder
    ): q_2<ContentCollectionPage>

    fun fetchArtistSingles(
        artist: ContentLink.Artist,
        size: Int,
        source: String?,
        sorting: SortOrder
    ): q_2<ContentCollectionPage>

    /**
     * Unlike the other collection fetches, songs take no sort order, so per-request options
     * cannot be passed here.
     */
    fun fetchArtistSongs(
        artist: ContentLink.Artist,
        size: Int,
        source: String?
    ): q_2<ContentCollectionPage>

    fun fetchArtistAppearances(
        artist: ContentLink.Artist,
        size: Int,
        source: String?,
        sorting: SortOrder
    ): q_2<ContentCollectionPage>

    fun fetchArtistFeatured(
        artist: ContentLink.Artist,
        size: Int,
        source: String?,
        sorting: SortOrder
    ): q_2<ContentCollectionPage>
}
