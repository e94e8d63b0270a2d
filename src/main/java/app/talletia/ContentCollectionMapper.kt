package app.talletia

import album.AlbumTracksParameters
import app.renvomex.ArtistAlbumsUseCase
import app.usecase.CollectionPageFunction
import app.usecase.SearchAlbumsFunction
import app.usecase.SearchCollectionFunction
import app.usecase.SearchRequest
import app.usecase.TrackCollectionFunction
import artist.content.ArtistAlbumSource
import artist.content.ArtistBioSource
import artist.content.ZenviTorSource
import artist.content.ArtistPageSource
import artist.content.ZenvaLixSource
import artist2.ArtistCollectionParameters
import io.reactivex.rxjava3.core.Single
import layoutpage.LayoutPageItemCollectionParameters
import layoutpage.LayoutPageItemCollectionUseCase
import music.content_api.contentItem.ContentLink
import showall.model.ShowAllClickRequest
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import sort.SortOrder

/**
 * Fetches one page of a show-all list. The request kind and page type pick both the source and the
 * shape of the request passed to it.
 */
class ContentCollectionMapper(
    private val artistTopSongsUseCase: ArtistPageSource,
    private val artistAlbumsUseCase: ZenviTorSource,
    private val artistSinglesUseCase: ArtistAlbumSource,
    private val layoutPageItemUseCase: LayoutPageItemCollectionUseCase,
    private val artistAppearsOnUseCase: ArtistBioSource,
    private val albumUseCase: TrackCollectionFunction,
    private val playlistUseCase: SearchCollectionFunction,
    private val searchResultsUseCase: SearchAlbumsFunction,
    private val trackSearchUseCase: CollectionPageFunction,
    private val artistRelatedUseCase: ZenvaLixSource,
    private val showAllUseCase: ArtistAlbumsUseCase
) : ContentCollectionPageMapper {
    /**
     * The link casts and the final else throw from map itself, before any Single exists, so
     * callers get an exception rather than an onError. The link type must match the page type:
     * artist pages need ContentLink.Artist, album tracks ContentLink.AlbumArtistAlbum, and layout
     * items ContentLink.LayoutPageItem. Any other pairing throws ClassCastException.
     */
    override fun map(input: TalleTiaPaginationParameters): Single<ContentCollectionPage> {
        val request = input.request
        val isShowAllRequest = request is ShowAllClickRequest.ShowAllRequest
        val paginationParam = input.pageSize
        val paginationCursor = input.cursor
        val link = input.contentLink
        return when {
            isShowAllRequest -> {
                // This when is the returned expression and has no else, so the compiler accepts it
                // only if every ShowAllSource value has a branch. A new page type needs a branch
                // here and another in ArtistSectionsMapper.
                when (request.talleTiaType) {
                    ShowAllSource.AlbumTrackSource -> {
                        val sorting = SortOrder.TITLE
                        // Album tracks are requested with only link, page size and cursor; no sort
                        // order is passed, unlike the artist pages below.
                        val albumRequest = AlbumTracksParameters(
                            link as ContentLink.AlbumArtistAlbum,
                            paginationParam,
                            paginationCursor
                        )
                        showAllUseCase.map(albumRequest)
                    }

                    ShowAllSource.AlbumSource -> {
                        // Artist pages pass the caller's sorting through unchanged together with
                        // page size and cursor.
                        val artistParameters = ArtistCollectionParameters(
                            link as ContentLink.Artist,
                            paginationParam,
                            paginationCursor,
                            request.sorting,
                        )
                        artistSinglesUseCase.map(artistParameters)

                    }

                    ShowAllSource.SingleSource -> {
                        val singleParameters = ArtistCollectionParameters(
                            link as ContentLink.Artist,
                            paginationParam,
                            paginationCursor,
                            request.sorting
                        )
                        artistAppearsOnUseCase.map(singleParameters)
                    }

                    ShowAllSource.TopSongSource -> {
                        val topSongParameters = ArtistCollectionParameters(
                            link as ContentLink.Artist,
                            paginationParam,
                            paginationCursor,
                            request.sorting,
                        )
                        artistAlbumsUseCase.map(topSongParameters)
                    }

                    ShowAllSource.AppearsOnSource -> {
                        val newParameters = ArtistCollectionParameters(
                            link as ContentLink.Artist,
                            paginationParam,
                            paginationCursor,
                            request.sorting,
                        )

                        artistRelatedUseCase.map(newParameters)
                    }

                    ShowAllSource.AlbumPageSource -> {
                        // Search-based pages are keyed by contentId alone. The link is never read
                        // here, so no cast can fail on these branches.
                        val albumParameter = SearchRequest(
                            request.contentId,
                            paginationParam,
                            paginationCursor
                        )
                        playlistUseCase.map(albumParameter)
                    }

                    ShowAllSource.PlaylistSource -> {
                        val playlistParameter = SearchRequest(
                            request.contentId,
                            paginationParam,
                            paginationCursor
                        )
                        searchResultsUseCase.map(playlistParameter)
                    }

                    ShowAllSource.SimilarArtists -> {
                        val similarParameters = ArtistCollectionParameters(
                            link as ContentLink.Artist,
                            paginationParam,
                            paginationCursor,
                            request.sorting,
                        )
                        artistTopSongsUseCase.map(similarParameters)
                    }

                    ShowAllSource.TrackSearchPage -> {
                        val trackSearchParameter = SearchRequest(
                            request.contentId,
                            paginationParam,
                            paginationCursor
                        )
                        albumUseCase.map(trackSearchParameter)
                    }

                    ShowAllSource.AllPage -> {
                        val searchParameter = SearchRequest(
                            request.contentId,
                            paginationParam,
                            paginationCursor
                        )

                        trackSearchUseCase.map(searchParameter)
                    }
                }
            }

            // Layout page items take no sorting, and the fourth argument is always null on this
            // path.
            request is ShowAllClickRequest.LayoutPageItemShowAllRequest -> {
                layoutPageItemUseCase.map(
                    LayoutPageItemCollectionParameters(
                        link as ContentLink.LayoutPageItem,
                        paginationParam,
                        paginationCursor,
                        null
                    )
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
