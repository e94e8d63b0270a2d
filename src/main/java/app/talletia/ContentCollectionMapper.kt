/*
 * Loads one page of items for an open show-all page from the original click request, a content
 * link and the paging values first and after. Each ShowAllRequest type is sent to one injected use
 * case. Artist and album-artist types wrap the content link, cast to the expected ContentLink
 * subtype, together with the paging values and sorting. Search types send only the request's
 * contentId with the paging values. Whatever Single the chosen use case returns is passed back
 * unchanged.
 */
package app.talletia

import app.renvomex.model.ArtistAlbumsRequest as AlbumTracksParameters
import app.renvomex.ArtistAlbumsUseCase
import app.usecase.CollectionPageFunction
import app.usecase.SearchAlbumsFunction
import app.usecase.SearchCollectionFunction
import app.usecase.SearchRequest
import app.usecase.RecommendationsFunction as TrackCollectionFunction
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
import showall.model.ShowAllContentType
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import sort.SortOrder

/**
 * Each use case is called by one branch only, and the pairing follows map rather than the property
 * names. For example, SEARCH_ALBUMS calls playlistUseCase and ARTIST_SIMILAR_ARTISTS calls
 * artistTopSongsUseCase.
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
    override fun map(input: TalleTiaItemsPaginationParameters): Single<ContentCollectionPage> {
        val request = input.talleTiaItemsRequest
        val isShowAllRequest = request is ShowAllClickRequest.ShowAllRequest
        // first and after go untouched to whichever use case is chosen; this mapper applies no
        // paging rules of its own.
        val paginationParam = input.first
        val paginationCursor = input.after
        val link = input.contentLink
        // This when has no subject, so the first true condition wins. A request matching neither
        // condition throws NoWhenBranchMatchedException synchronously instead of returning a
        // failed Single.
        return when {
            isShowAllRequest -> {
                // Like the matching when in ArtistSectionsMapper, this has no else and must cover
                // every ShowAllContentType to compile.
                when (request.talleTiaType) {
                    // Every artist and album-artist branch casts link with as, which throws
                    // ClassCastException at call time, not as a Single error, if the link is
                    // another subtype. Here it must be a ContentLink.AlbumArtistAlbum.
                    ShowAllContentType.ALBUM_ARTIST_ALBUMS -> {
                        val sorting = SortOrder.TITLE
                        // Album tracks are requested by title, whatever the caller's sorting.
                        val albumRequest = AlbumTracksParameters(
                            link as ContentLink.AlbumArtistAlbum,
                            paginationParam,
                            paginationCursor,
                            sorting
                        )
                        showAllUseCase.map(albumRequest)
                    }

                    // These branches cast to ContentLink.Artist and forward the caller's sorting,
                    // unlike the album-artist branch above.
                    ShowAllContentType.ARTIST_ALBUMS -> {
                        val artistParameters = ArtistCollectionParameters(
                            link as ContentLink.Artist,
                            paginationParam,
                            paginationCursor,
                            request.sorting,
                        )
                        artistSinglesUseCase.map(artistParameters)

                    }

                    ShowAllContentType.ARTIST_SINGLES -> {
                        val singleParameters = ArtistCollectionParameters(
                            link as ContentLink.Artist,
                            paginationParam,
                            paginationCursor,
                            request.sorting
                        )
                        artistAppearsOnUseCase.map(singleParameters)
                    }

                    ShowAllContentType.ARTIST_POPULAR_TRACKS -> {
                        val topSongParameters = ArtistCollectionParameters(
                            link as ContentLink.Artist,
                            paginationParam,
                            paginationCursor,
                            request.sorting,
                        )
                        artistAlbumsUseCase.map(topSongParameters)
                    }

                    ShowAllContentType.ARTIST_APPEARS_ON -> {
                        val newParameters = ArtistCollectionParameters(
                            link as ContentLink.Artist,
                            paginationParam,
                            paginationCursor,
                            request.sorting,
                        )

                        artistRelatedUseCase.map(newParameters)
                    }

                    // Search branches ignore both link and sorting: only request.contentId and the
                    // paging values go into SearchRequest.
                    ShowAllContentType.SEARCH_ALBUMS -> {
                        val albumParameter = SearchRequest(
                            request.contentId,
                            paginationParam,
                            paginationCursor
                        )
                        playlistUseCase.map(albumParameter)
                    }

                    ShowAllContentType.SEARCH_PLAYLIST -> {
                        val playlistParameter = SearchRequest(
                            request.contentId,
                            paginationParam,
                            paginationCursor
                        )
                        searchResultsUseCase.map(playlistParameter)
                    }

                    ShowAllContentType.ARTIST_SIMILAR_ARTISTS -> {
                        val similarParameters = ArtistCollectionParameters(
                            link as ContentLink.Artist,
                            paginationParam,
                            paginationCursor,
                            request.sorting,
                        )
                        artistTopSongsUseCase.map(similarParameters)
                    }

                    ShowAllContentType.SEARCH_TRACKS -> {
                        val trackSearchParameter = SearchRequest(
                            request.contentId,
                            paginationParam,
                            paginationCursor
                        )
                        albumUseCase.map(trackSearchParameter)
                    }

                    ShowAllContentType.SEARCH_ARTIST -> {
                        val searchParameter = SearchRequest(
                            request.contentId,
                            paginationParam,
                            paginationCursor
                        )

                        trackSearchUseCase.map(searchParameter)
                    }
                }
            }

            // The link must be a ContentLink.LayoutPageItem, and the last parameter object
            // argument is always null here.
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
