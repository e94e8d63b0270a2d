package music.my_playlists.presentation

import io.reactivex.rxjava3.core.Observable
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
        // and switchMap discards the stale page load.
        return Observable.combineLatest(
            request.observeSorting,
            request.filterObservable,
            request.isOwnedObservable,
            PlaylistsCombiner
        )
            .debounce(300, TimeUnit.MILLISECONDS)
            .switchMap(PlaylistsSwitchMapper(this, request))
    }

    companion object
}
