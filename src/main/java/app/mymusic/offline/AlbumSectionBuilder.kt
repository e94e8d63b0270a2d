/*
 * Turns the set of downloaded album ids, the favourite albums and the current track state into an
 * optional albums row for the downloads page. Only favourites whose album id is in the downloaded
 * set are kept, in their given order, and at most 20 are shown. The row's header action opens a
 * deep link, and item clicks use the request's click action.
 */
package app.mymusic.offline

import app.deeplink2.DeeplinkItem
import app.listitem.ListItem
import com.e247.telmore.R
import io.reactivex.rxjava3.functions.Function3
import music.content_api.contentItem.ContentPreview
import playback.CurrentTrackState
import requests.DownloadPageRequest
import requests.DownloadPageType
import java.util.Optional

class AlbumSectionBuilder(
    private val collectionRequest: DownloadPageRequest,
    private val host: OfflineCollectionsSectionSource,
) : Function3<Set<*>, List<ContentPreview.FavouriteAlbum>, CurrentTrackState, Optional<ListItem.HorizontalScroller>> {
    override fun  apply(
        setOfOfflineAlbums: Set<*>,
        myFavoriteAlbums: List<ContentPreview.FavouriteAlbum>,
        currentTrackState: CurrentTrackState
    ): Optional<ListItem.HorizontalScroller> {
        // If either input is empty, the result is no row and the filter is skipped.
        return if (setOfOfflineAlbums.isNotEmpty() && myFavoriteAlbums.isNotEmpty()) {
            // Example: favourites A, B, C with downloaded ids {B, C, X} give [B, C]; X is dropped
            // because it is not a favourite.
            val favoriteAlbums = myFavoriteAlbums.filter { setOfOfflineAlbums.contains(it.album.albumid) }
                .map {
                    it.album
                }
            // take(20) never changes whether the list is empty, so this branch is taken exactly
            // when no favourite is downloaded.
            return if (favoriteAlbums.take(20)
                    .isEmpty()
            )
                Optional.empty()
            else {
                Optional.of(
                    ListItem.HorizontalScroller(
                        DownloadPageType.ALBUMS,
                        host.stringResources.resolve(R.string.DownloadPageAlbumTitle),
                        favoriteAlbums.take(20),
                        currentTrackState,
                        collectionRequest.pageId,
                        {
                            host.navigator.handle(
                                DeeplinkItem(
                                    host.stringResources.resolve(R.string.my_music_download_my_albums_deep_link_with_parameters),
                                    null
                                )
                            )
                        },
                        collectionRequest.contentClickAction
                    )
                )
            }
        } else {
            Optional.empty()
        }
    }

}
