/*
 * Serves artist data by forwarding every ArtistRepository call to exactly one injected loader or
 * source, and returns that dependency's Single unchanged. It keeps no state, maps nothing and
 * needs no call order. The link-based calls take a ContentLink, plus limit, cursor and usually a
 * sort order for paged lists. The id-based calls take a raw artist id and a RootParentType. Field
 * names often don't match the call they serve, so go by each field's type when rewiring.
 */
package app.artist

import app.artist2.ArtistPreviewSource
import zenvitor.ArtistRepository
import app.content.artist.ArtistAlbumsLoader
import app.content.artist.ArtistAlbumsLoaderAlt
import app.content.artist.ArtistLoader
import app.content.artist.ArtistPagedLoader
import app.content.artist.ArtistPagedSource
import app.content.artist.ArtistPageLoader
import app.content.artist.ZenvaLixLoader
import app.content.artist.ZenvaLixSource
import app.content.artist.ZenvaLixSourceAlt
import app.content.artist.ArtistRootLoader
import app.content.artist.ArtistRootTypeLoader
import app.content.artist.ArtistRootTypePagedSource
import app.content.artist.ArtistRootTypeSource
import app.content.artist.ArtistSongsLoader
import app.content.artist.ArtistTracksLoader
import sort.SortOrder as SortingOption
import artist2.ArtistAppearsOnPage
import artist2.ArtistSimilarArtistsPage
import artist2.ArtistAlbumsPage
import artist2.ArtistPage
import artist2.ZenvaLixPage
import artist2.ArtistSinglesPage
import artist2.ArtistTracksPage
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.content_api.contentItem.contentPlayable.ContentPlayable

/**
 * Sixteen dependencies for sixteen overrides: each field is read by exactly one method, so
 * removing a call frees exactly one field.
 */
class ArtistRepositoryImpl(
    private val artistSearch: ZenvaLixLoader,
    private val artistTracks: ArtistLoader,
    private val artistAlbums: ArtistPagedLoader,
    private val artistBio: ArtistPageLoader,
    private val artistInfo: ArtistSongsLoader,
    private val artistTopTracks: ZenvaLixSource,
    private val artistRelated: ArtistRootLoader,
    private val artistFeatured: ArtistTracksLoader,
    private val zenvaLix: ZenvaLixSourceAlt,
    private val artistSingles: ArtistPagedSource,
    private val artistRoster: ArtistAlbumsLoader,
    private val zenvaLixLinks: ArtistAlbumsLoaderAlt,
    private val artistGenres: ArtistRootTypeLoader,
    private val artistVideos: ArtistRootTypePagedSource,
    private val artistPlaylists: ArtistRootTypeSource,
    private val sortingOptions: ArtistPreviewSource,
) : ArtistRepository {

    /**
     * The ArtistPage comes from the ZenvaLixLoader stored as artistSearch, through its
     * fetchOverview.
     */
    override fun getArtistCollection(artistLink: ContentLink.Artist): Single<ArtistPage> {
        return artistSearch.fetchOverview(artistLink)
    }

    /**
     * The playable artist comes from the ArtistLoader's fetchTopTracks.
     */
    override fun getArtistPlayable(artistLink: ContentLink.Artist): Single<ContentPlayable.Artist> {
        return artistTracks.fetchTopTracks(artistLink)
    }

    /**
     * The preview comes from the ArtistPreviewSource held in sortingOptions; no sorting is applied
     * on this path.
     */
    override fun getArtistPreview(artistLink: ContentLink.Artist): Single<ContentPreview.Artist> {
        return sortingOptions.fetchPreview(artistLink)
    }

    /**
     * The two radio calls use different sources. The page comes from ZenvaLixSource and the
     * playable from ZenvaLixSourceAlt.
     */
    override fun getZenvaLixLink(artistLink: ContentLink.ZenvaLix): Single<ZenvaLixPage> {
        return artistTopTracks.getZenvaLixTracks(artistLink)
    }

    /**
     * ZenvaLixUseCase is one implementation of ZenvaLixSourceAlt; it builds the playable through
     * ZenvaLixMapper.
     */
    override fun getZenvaLixPlayable(zenvaLixLink: ContentLink.ZenvaLix): Single<ContentPlayable.ZenvaLix> {
        return zenvaLix.load(zenvaLixLink)
    }

    /**
     * Singles go to the ArtistTracksLoader's fetchAlbums. Limit, a possibly null cursor and sort
     * order pass through unchecked, so any range checks belong to the loader.
     */
    override fun fetchArtistSingles(
        artistLink: ContentLink.Artist,
        limit: Int,
        cursor: String?,
        sorting: SortingOption,
    ): Single<ContentCollectionPage> {
        return artistFeatured.fetchAlbums(artistLink, limit, cursor, sorting)
    }

    /**
     * Albums go to the ArtistPagedSource's fetchSongs, with the same unchecked pass-through of
     * paging arguments.
     */
    override fun fetchArtistAlbums(
        artistLink: ContentLink.Artist,
        limit: Int,
        cursor: String?,
        sorting: SortingOption,
    ): Single<ContentCollectionPage> {
        return artistSingles.fetchSongs(artistLink, limit, cursor, sorting)
    }

    /**
     * Unlike the other paged lists, songs take no sort order; the ArtistPageLoader gets only link,
     * limit and cursor.
     */
    override fun fetchArtistSongs(
        artistLink: ContentLink.Artist,
        limit: Int,
        cursor: String?,
    ): Single<ContentCollectionPage> {
        return artistBio.getTopTracks(artistLink, limit, cursor)
    }

    /**
     * Featured items go to the ArtistPagedLoader's getArtistTracksByLink.
     */
    override fun fetchArtistFeatured(
        artistLink: ContentLink.Artist,
        limit: Int,
        cursor: String?,
        sorting: SortingOption,
    ): Single<ContentCollectionPage> {
        return artistAlbums.getArtistTracksByLink(artistLink, limit, cursor, sorting)
    }

    /**
     * This is served by ArtistSongsLoader.
     */
    override fun fetchArtistAppearances(
        artistLink: ContentLink.Artist,
        limit: Int,
        cursor: String?,
        sorting: SortingOption,
    ): Single<ContentCollectionPage> {
        return artistInfo.getAlbums(artistLink, limit, cursor, sorting)
    }

    /**
     * The id-based calls start here. They take a plain id string and RootParentType instead of a
     * ContentLink and return typed artist pages rather than ContentCollectionPage.
     */
    override fun fetchArtistEpisodes(
        artistId: String,
        rootParentType: RootParentType,
        sortingOption: SortingOption,
    ): Single<ArtistAlbumsPage> {
        return artistRoster.getArtistCollection(artistId, rootParentType, sortingOption)
    }

    /**
     * Builds a ContentLink.Artist from an id. parentLink may be null and is forwarded as given.
     */
    override fun resolveArtistLink(
        artistId: String,
        parentLink: ContentLink?,
        rootParentType: RootParentType,
    ): Single<ContentLink.Artist> {
        return artistRelated.fetchArtistLink(artistId, parentLink, rootParentType)
    }

    /**
     * The appears-on page comes from the ArtistAlbumsLoaderAlt's fetchAlbumsById.
     */
    override fun fetchArtistOverview(
        artistId: String,
        rootParentType: RootParentType,
        sortedOption: SortingOption,
    ): Single<ArtistAppearsOnPage> {
        return zenvaLixLinks.fetchAlbumsById(artistId, rootParentType, sortedOption)
    }

    /**
     * The tracks page comes from the ArtistRootTypeLoader.
     */
    override fun fetchArtistHighlights(
        artistId: String,
        rootParentType: RootParentType,
        sortingOption: SortingOption,
    ): Single<ArtistTracksPage> {
        return artistGenres.getArtistTracksById(artistId, rootParentType, sortingOption)
    }

    /**
     * The singles page comes from the ArtistRootTypePagedSource.
     */
    override fun fetchArtistTracks(
        artistId: String,
        rootParentType: RootParentType,
        sortingOption: SortingOption,
    ): Single<ArtistSinglesPage> {
        return artistVideos.fetchCollection(artistId, rootParentType, sortingOption)
    }

    /**
     * The similar-artists page takes no sort order, only id and RootParentType.
     */
    override fun fetchArtistHeader(
        artistId: String,
        rootParentType: RootParentType,
    ): Single<ArtistSimilarArtistsPage> {
        return artistPlaylists.getPopularTracks(artistId, rootParentType)
    }

}
