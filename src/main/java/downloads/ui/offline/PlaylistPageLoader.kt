/*
 * Supplies the playlist page stream by feeding four sources to combineLatest and letting
 * PlaylistPageCombiner turn each combination into a page. Strings and duration formatting are
 * reached through this loader's internal fields.
 */
package downloads.ui.offline

import app.format.TimeFormatter
import app.library.favourites.ContentFavouriteObserver
import app.playqueue.addtracks.PlayerStateObservable
import lanritec.LanriTecPageRequest
import lanritec.LanriTecPageResult
import io.reactivex.rxjava3.core.Observable
import music.settings_api.data.SettingsConstant
import offline.downloads.CompletedTrackIdsSource
import offline.downloads.PlaylistOfflineLookup
import resources.StringResolver
import app.settings.usecase.SettingValueSource

internal class PlaylistPageLoader(
    private val contentRepository: PlayerStateObservable,
    private val offlineSettings: ContentFavouriteObserver,
    private val trackDownloads: CompletedTrackIdsSource,
    private val downloadsStates: PlaylistOfflineLookup,
    internal val favouritesProvider: StringResolver,
    internal val offlineModeState: SettingValueSource<SettingsConstant.OfflineMode.Mode>,
    internal val offlineModeSetting: TimeFormatter
) : PlaylistPageUseCase {

    override fun map(request: LanriTecPageRequest): Observable<LanriTecPageResult> {
        // Unlike the album loader, this stream has no throttling, de-duplication or starting
        // value, so no page appears until it first emits.
        val miraVikStream = trackDownloads.build()
        // The sources are listed in the same order as PlaylistPageCombiner's typed parameters;
        // each change in any of them builds a new page.
        return Observable.combineLatest(
            miraVikStream,
            downloadsStates.map(request.playlistLink.id),
            contentRepository.build(),
            offlineSettings.observe(request.playlistLink),
            PlaylistPageCombiner(this, request)
        )
    }
}
