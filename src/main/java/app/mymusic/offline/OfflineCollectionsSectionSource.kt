/*
 * Builds an optional horizontal-scroller section from the offline collections, the favourite
 * albums and the player state, which AlbumSectionBuilder combines. The stream starts with an empty
 * Optional so the page has a value before all three sources emit, and consecutive equal values are
 * dropped.
 */
package app.mymusic.offline

import favourites2.FavouriteAlbumRepository
import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import app.listitem.ListItem
import app.deeplink3.DeepLinkHandler
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import app.playqueue.addtracks.PlayerStateObservable
import requests.DownloadPageRequest
import strings.StringResolver

/**
 * stringResources and navigator are public so code holding this instance can read them;
 * currentTrackStateSource supplies the album list through getAlbums.
 */
class OfflineCollectionsSectionSource(
    private val offlineCollectionsRepository: IOfflineCollectionsRepository,
    private val currentTrackStateSource: FavouriteAlbumRepository,
    val stringResources: StringResolver,
    private val playlistsSource: PlayerStateObservable,
    val navigator: DeepLinkHandler
) :
        OfflineCollectionsSectionProvider {


    override fun map(t: DownloadPageRequest): Observable<Optional<ListItem.HorizontalScroller>> {
        // Collections pass through AlbumsDownloadableIds and are deduplicated, albums pass through
        // SortFavouriteAlbums, and the builder runs only once all three sources have emitted.
        val section = Observable.combineLatest(
            offlineCollectionsRepository.observeOfflineCollections()
                .map(AlbumsDownloadableIds)
                .distinctUntilChanged(),
            currentTrackStateSource.getAlbums().map(SortFavouriteAlbums),
            playlistsSource.build().distinctUntilChanged(),
            AlbumSectionBuilder(t, this)
        )
        // Because of distinctUntilChanged, an empty result that follows the leading empty value is
        // not emitted again.
        return Observable.concat(Observable.just(Optional.empty<ListItem.HorizontalScroller>()), section)
            .distinctUntilChanged()
    }
    
}
