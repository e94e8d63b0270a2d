/*
 * Builds the header of a show-all page from the click that opened it: a localized title, the items
 * the use case returns, and a content link for the collection. A ShowAllRequest is routed by its
 * talleTiaType to one injected use case, with contentId, rootParentType and usually sorting packed
 * into that type's request object. A LayoutPageItemShowAllRequest goes to the layout page use case
 * instead. Each branch maps the use case's Single result into a TalleTia, and
 * ContentCollectionMapper handles paging for the same request types.
 */
package app.talletia

import app.renvomex.model.AlbumTracksRequest
import app.renvomex.AlbumTracksUseCase
import app.search.model2.SearchPageRequest
import app.usecase.RootParentMapper as AlbumSearchPageFunction
import app.usecase.ParentPageMapper as ArtistSearchPageFunction
import app.usecase.SectionMapper as PlaylistSearchPageFunction
import app.usecase.ChildrenMapper as TrackSearchPageFunction
import artist.content.ArtistSearchSource
import artist.content.ArtistTopSource
import artist.content.ContentRequestSource
import artist.content.PlaylistItemsSource
import artist.content.RootParentSource
import artist2.ArtistAlbumPageRequest
import artist2.ArtistAppearsOnPageRequest
import artist2.ArtistSimilarArtistPageRequest
import artist2.ArtistSinglesPageRequest
import artist2.ArtistTracksPageRequest
import com.e247.telmore.R
import content.ContentType
import io.reactivex.rxjava3.core.Single
import layoutpage.LayoutPageItemPageUseCase
import music.content_api.contentItem.ContentLink
import music.layout_page_item.LayoutPageItemPageRequest
import resources.StringResolver
import showall.model.ShowAllClickRequest
import showall.model.ShowAllContentType
import showall.model.TalleTia

/**
 * Each use case is called by exactly one branch of map, and the pairing follows the when below
 * rather than the property names. For example, ARTIST_ALBUMS calls singlesUseCase and
 * ARTIST_SINGLES calls appearsOnUseCase.
 */
class ArtistSectionsMapper(
    private val resources: StringResolver,
    private val albumArtistAlbumsUseCase: AlbumTracksUseCase,
    private val singlesUseCase: ContentRequestSource,
    private val albumsUseCase: ArtistSearchSource,
    private val popularSongsUseCase: PlaylistItemsSource,
    private val appearsOnUseCase: ArtistTopSource,
    private val layoutPageItemUseCase: LayoutPageItemPageUseCase,
    private val searchAlbumsUseCase: AlbumSearchPageFunction,
    private val searchPlaylistsUseCase: PlaylistSearchPageFunction,
    private val searchArtistsUseCase: ArtistSearchPageFunction,
    private val searchTracksUseCase: TrackSearchPageFunction,
    private val similarArtistsUseCase: RootParentSource,
) : SectionMapper {

    /**
     * The branch is chosen first by request subtype, then by talleTiaType. Any other subtype
     * throws NoWhenBranchMatchedException synchronously from map rather than returning a failed
     * Single. A use case failure reaches the subscriber as the Single's error, because Single.map
     * only transforms successful results.
     */
    override fun map(request: ShowAllClickRequest): Single<TalleTia> {
        return when (request) {
            is ShowAllClickRequest.ShowAllRequest -> {
                // This when is an expression with no else, so it compiles only while it covers
                // every ShowAllContentType. A new type needs a branch here and in
                // ContentCollectionMapper.map.
                when (request.talleTiaType) {
                    ShowAllContentType.ALBUM_ARTIST_ALBUMS -> {
                        val source =
                            AlbumTracksRequest(
                                request.contentId,
                                request.rootParentType,
                                request.sorting
                            )
                        albumArtistAlbumsUseCase.map(source).map {
                            val link = it.albumLink
                            // The title is the MoreBy format string filled with the album link's
                            // title, and that same link becomes contentLink.
                            // ContentCollectionMapper casts the link it gets to
                            // ContentLink.AlbumArtistAlbum for this type.
                            TalleTia(
                                resources.getFormattedString(R.string.MoreBy, link.title),
                                items = it.contentCollectionPage,
                                contentLink = link
                            )
                        }
                    }

                    ShowAllContentType.ARTIST_ALBUMS -> {
                        val artistParameters = ArtistAlbumPageRequest(
                            artistId = request.contentId,
                            rootParentType = request.rootParentType,
                            sortingOptions = request.sorting
                        )
                        // An artist's albums are loaded through singlesUseCase.
                        // ContentCollectionMapper casts the link it gets to ContentLink.Artist for
                        // this type and for the other artist branches, so the link carried forward
                        // has to be an artist link.
                        singlesUseCase.map(artistParameters).map {
                            TalleTia(
                                resources.getString(R.string.Album),
                                items = it.contentCollectionPage,
                                contentLink = it.artistLink
                            )
                        }

                    }

                    ShowAllContentType.ARTIST_SINGLES -> {
                        val artistParameters = ArtistSinglesPageRequest(
                            request.contentId,
                            rootParentType = request.rootParentType,
                            request.sorting
                        )
                        // Singles and EPs come from appearsOnUseCase, with the title taken from
                        // the SinglesAndEps string.
                        appearsOnUseCase.map(artistParameters).map {
                            TalleTia(
                                resources.getString(R.string.SinglesAndEps),
                                items = it.contentCollectionPage,
                                contentLink = it.artistLink
                            )
                        }
                    }

                    ShowAllContentType.ARTIST_POPULAR_TRACKS -> {
                        val artistParameters = ArtistTracksPageRequest(
                            request.contentId,
                            rootParentType = request.rootParentType,
                            request.sorting
                        )

                        // Unlike the other artist branches, the link here is read from the nested
                        // artistPreview rather than from an artistLink property.
                        popularSongsUseCase.map(artistParameters).map {
                            TalleTia(
                                resources.getString(R.string.PopularSongs),
                                items = it.contentCollectionPage,
                                contentLink = it.artistPreview.contentLink
                            )
                        }
                    }

                    ShowAllContentType.ARTIST_APPEARS_ON -> {
                        val artistParameters = ArtistAppearsOnPageRequest(
                            artistId = request.contentId,
                            rootParentType = request.rootParentType,
                            sortingOption = request.sorting,
                        )

                        // Appears-on content is loaded through albumsUseCase, whose request names
                        // its sorting parameter sortingOption.
                        albumsUseCase.map(artistParameters).map {
                            TalleTia(
                                resources.getString(R.string.AppearsOn),
                                items = it.contentCollectionPage,
                                contentLink = it.artistLink
                            )

                        }
                    }

                    ShowAllContentType.SEARCH_ALBUMS -> {
                        val searchRequest =
                            SearchPageRequest(
                                request.contentId,
                                request.rootParentType
                            )
                        // The title string is resolved once and used both as the header title and
                        // inside ContentLink.Search, so the two always match. Search requests
                        // carry no sorting, and the last ContentLink.Search argument is null.
                        searchAlbumsUseCase.map(searchRequest).map { searchPage ->
                            val title = resources.getString(R.string.Albums)
                            TalleTia(
                                title,
                                contentLink = ContentLink.Search(
                                    title = title,
                                    request.contentId,
                                    ContentType.Album,
                                    request.rootParentType,
                                    null
                                ),
                                items = searchPage.searchItems
                            )
                        }
                    }

                    ShowAllContentType.SEARCH_PLAYLIST -> {
                        val playlistSearchRequest =
                            SearchPageRequest(
                                request.contentId,
                                request.rootParentType
                            )
                        // Same shape as SEARCH_ALBUMS, but with the Playlists title and
                        // ContentType.Playlist.
                        searchPlaylistsUseCase.map(playlistSearchRequest)
                            .map { searchPage ->
                                val title = resources.getString(R.string.Playlists)
                                TalleTia(
                                    title,
                                    contentLink = ContentLink.Search(
                                        title,
                                        request.contentId,
                                        ContentType.Playlist,
                                        request.rootParentType,
                                        null
                                    ),
                                    items = searchPage.searchItems
                                )
                            }

                    }

                    ShowAllContentType.ARTIST_SIMILAR_ARTISTS -> {
                        val similarRequest =
                            ArtistSimilarArtistPageRequest(
                                request.contentId,
                                request.rootParentType
                            )
                        // Similar artists get no sorting: ArtistSimilarArtistPageRequest receives
                        // only contentId and rootParentType.
                        similarArtistsUseCase.map(similarRequest).map {
                            TalleTia(
                                resources.getString(R.string.SimilarArtists),
                                items = it.contentCollectionPage,
                                contentLink = it.artistLink
                            )

                        }
                    }

                    ShowAllContentType.SEARCH_TRACKS -> {
                        val trackSearchRequest =
                            SearchPageRequest(
                                request.contentId,
                                request.rootParentType
                            )
                        // Same shape as the other search branches, but with the Tracks title and
                        // ContentType.Track.
                        searchTracksUseCase.map(trackSearchRequest).map { searchPage ->
                            val title = resources.getString(R.string.Tracks)
                            TalleTia(
                                title,
                                contentLink = ContentLink.Search(
                                    title,
                                    request.contentId,
                                    ContentType.Track,
                                    request.rootParentType,
                                    null
                                ),
                                items = searchPage.searchItems
                            )
                        }
                    }

                    ShowAllContentType.SEARCH_ARTIST -> {
                        val artistRequest =
                            SearchPageRequest(
                                request.contentId,
                                request.rootParentType
                            )
                        // Same shape as the other search branches, but with the Artists title and
                        // ContentType.Artist.
                        searchArtistsUseCase.map(artistRequest).map { searchPage ->
                            val title = resources.getString(R.string.Artists)
                            TalleTia(
                                title,
                                contentLink = ContentLink.Search(
                                    title,
                                    request.contentId,
                                    ContentType.Artist,
                                    request.rootParentType,
                                    null
                                ),
                                items = searchPage.searchItems
                            )
                        }
                    }
                }
            }

            is ShowAllClickRequest.LayoutPageItemShowAllRequest -> {
                // Only this request type carries a contentPageId, which is passed along with
                // contentId and rootParentType.
                val pageRequest = LayoutPageItemPageRequest(
                    request.contentId,
                    request.contentPageId,
                    request.rootParentType
                )
                layoutPageItemUseCase.map(pageRequest).map {
                    // No string resource is used here: the header title is whatever title the
                    // returned layoutPageItemLink holds.
                    TalleTia(
                        it.layoutPageItemLink.title,
                        items = it.contentPreviewItems,
                        contentLink = it.layoutPageItemLink
                    )
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
