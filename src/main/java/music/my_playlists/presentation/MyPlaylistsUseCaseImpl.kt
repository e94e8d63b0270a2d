package music.my_playlists.presentation

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.playlists.page.MyPlaylistPageResult
import app.playlists.page.MyPlaylistsPageRequest
import app.playlists.mine.MyPlaylistsPageProvider
import strings.StringResolver

class MyPlaylistsUseCaseImpl(
    val repository: StringResolver,
    val pagination: MyPlaylistsPageProvider,
) : PlaylistsUseCase {
    override fun map(request: MyPlaylistsPageRequest): Observable<MyPlaylistPageResult> {
        // Emits once all three inputs have a value. The 300 ms debounce absorbs bursts of changes,
        // and switchMap discards the stale page load. The loads run on an io thread, not on the
        // debounce's timer thread, which a change during a load interrupts (the load then failed).
        return Observable.combineLatest(
            request.observeSorting,
            request.filterObservable,
            request.isOwnedObservable,
            PlaylistsCombiner
        )
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.io())
            .switchMap(PlaylistsSwitchMapper(this, request))
    }

    companion object
}
