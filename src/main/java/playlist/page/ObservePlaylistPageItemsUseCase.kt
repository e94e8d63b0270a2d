/*
 * Builds the live list of rows for one playlist page by joining four reactive sources and handing
 * each combination to PlaylistPageCombiner, which turns it into a PlaylistPageResult. The combiner
 * reads this class's fields for formatting, strings and fetching further track pages.
 */
package playlist.page

import app.format.TimeFormatter
import app.library.favourites.ContentFavouriteObserver
import app.playlist.PlaylistCollectionMapping
import app.playlist.PlaylistPlayableMapping
import app.playqueue.addtracks.PlayerStateObservable
import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import music.content_api.contentItem.ContentPreview
import playback.CurrentTrackState
import playlistmodel.PlaylistPage
import playlistmodel.PlaylistPageParameters
import strings.StringResolver

class ObservePlaylistPageItemsUseCase(
    val repository: PlaylistPlayableMapping,
    val pageProvider: PlayerStateObservable,
    val itemSource: ContentFavouriteObserver,
    val resources: StringResolver,
    val observePlaylistPageItems: PlaylistCollectionMapping,
    val durationFormatter: TimeFormatter
) : PlaylistPageUseCase {

    override fun map(request: PlaylistPageRequest): Observable<PlaylistPageResult> {
        // combineLatest emits nothing until every source has emitted once, then reruns the
        // combiner on any change. The source order must match the combiner's casts: tracks, page,
        // favourite flag, then current track state.
        return Observable.combineLatest(
            request.pageProvider.observe(),
            repository.map(
                PlaylistPageParameters(request.playlistLink, null, null)
            ).toObservable(),
            itemSource.observe(request.playlistLink),
            pageProvider.build(),
            PlaylistPageCombiner<Optional<List<ContentPreview>>, PlaylistPage, Boolean, CurrentTrackState, PlaylistPageResult>(this, request)
        )
    }
}
