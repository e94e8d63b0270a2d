/*
 * Produces the downloaded-playlists section. Offline playlist collections are reduced to favourite
 * playlist previews, sorted, and combined with the player state in PlaylistsSectionCombiner.
 */
package app.mymusic.offline

import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import app.listitem.ListItem
import app.deeplink3.DeepLinkHandler
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import app.playqueue.addtracks.PlayerStateObservable
import requests.DownloadPageRequest
import strings.StringResolver

/**
 * stringResources and navigator are public because the combiner and PlaylistsShowAllFunction read
 * them through this instance.
 */
class PlaylistsSectionSource(
    private val offlineCollectionsRepository: IOfflineCollectionsRepository,
    val stringResources: StringResolver,
    private val playlistsSource: PlayerStateObservable,
    val navigator: DeepLinkHandler
) :
        PlaylistsSectionProvider {

    override fun map(t: DownloadPageRequest): Observable<Optional<ListItem.HorizontalScroller>> {
        // The player state is not deduplicated here, so each of its emissions rebuilds the
        // section.
        val section = Observable.combineLatest(
            offlineCollectionsRepository.observeAllOfflinePlaylists()
                .map(FavoritePlaylistPreviewMapper)
                .map(MyPlaylistsSorter)
                .distinctUntilChanged(),
            playlistsSource.build(),
            PlaylistsSectionCombiner(t, this)
        )
        // Emits an empty Optional first, then the combined section, dropping consecutive equal
        // values.
        return Observable.concat(Observable.just(Optional.empty<ListItem.HorizontalScroller>()), section)
            .distinctUntilChanged()
    }

}
