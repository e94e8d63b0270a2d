package downloads.ui.offline

import app.downloads.album.DownloadedAlbumPageRequest
import app.downloads.album.DownloadedAlbumPageResult
import app.format.TimeFormatter
import app.library.favourites.ContentFavouriteObserver
import app.playqueue.addtracks.PlayerStateObservable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import music.settings_api.data.SettingsConstant
import offline.downloads.AlbumOfflineLookupSource
import offline.downloads.TrackIdsSource
import app.settings.usecase.SettingValueSource
import java.util.Optional
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap

internal class AlbumPageLoader(
    private val contentRepository: PlayerStateObservable,
    private val offlineSettings: ContentFavouriteObserver,
    private val trackDownloadStates: TrackIdsSource,
    private val downloadsStates: AlbumOfflineLookupSource,
    internal val offlineModeState: SettingValueSource<SettingsConstant.OfflineMode.Mode>,
    internal val offlineModeSetting: TimeFormatter
) : AlbumPageUseCase {
    /**
     * Builds a page stream for a single album, and each change in any source builds a new page.
     */
    override fun map(request: DownloadedAlbumPageRequest): Observable<DownloadedAlbumPageResult> {
        // Emits at most one track-id set every 250 ms, keeping the latest, and drops a set equal
        // to the one before so the page is not rebuilt for nothing.
        val trackIdsStream = trackDownloadStates.build().throttleLatest(250L, TimeUnit.MILLISECONDS).distinctUntilChanged()
        // Starting with an empty set lets combineLatest produce a page before the first track-id
        // value arrives, with every track shown as unavailable.
        val miraVikStream =
            ObservableMap(trackIdsStream, Function { ids: Set<String> -> Optional.of(ids) }).startWithItem(Optional.of(emptySet()))
        // combineLatest waits until every source has emitted once, then emits on each change; the
        // order of the sources must match the casts in AlbumPageCombiner.
        return Observable.combineLatest(
            miraVikStream,
            downloadsStates.map(request.albumLink.id),
            contentRepository.build(),
            offlineSettings.observe(request.albumLink),
            AlbumPageCombiner(this, request)
        )
    }
}
