/*
 * Combines five per-section streams into the downloads page item list. It uses
 * MyMusicItemsCombiner with this object as owner, so the combiner can read the string resolver and
 * the offline mode setting.
 */
package app.mymusic.offline

import app.listitem.ListItem
import io.reactivex.rxjava3.core.Observable
import music.settings_api.data.SettingsConstant
import requests.DownloadPageRequest
import resources.StringResolver
import app.settings.usecase.SettingValueSource

class MyMusicPageSource(
    private val albumsRepository: DownloadsEmptyStateProvider,
    private val tracksRepository: DownloadingStatusProvider,
    val resources: StringResolver,
    private val playlistsRepository: TracksSectionProvider,
    private val downloadQueueRepository: OfflineCollectionsSectionProvider,
    private val favouritesRepository: PlaylistsSectionProvider,
    val offlineModeSetting: SettingValueSource<SettingsConstant.OfflineMode.Mode>,
) : SectionsProvider {
    override fun map(request: DownloadPageRequest): Observable<List<ListItem>> {
        // Nothing is emitted until every source has emitted once; after that any change
        // recombines, and distinctUntilChanged drops lists equal to the previous one.
        return Observable.combineLatest(
            albumsRepository.build(),
            tracksRepository.map(request.downloadStatusClicked),
            playlistsRepository.map(request),
            downloadQueueRepository.map(request),
            favouritesRepository.map(request),
            MyMusicItemsCombiner(this)
        ).distinctUntilChanged()
    }
}
