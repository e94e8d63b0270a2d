/*
 * Builds the album page's result stream by combining five sources with combineLatest and mapping
 * each combination through a new AlbumPageStateMapper. That mapper reads this class's public
 * fields for track paging, navigation, strings and duration formatting.
 */
package app.albumpage

import app.renvomex.AlbumPlayableUseCase
import app.renvomex.AlbumTracksPageUseCase
import app.library.favourites.ContentFavouriteObserver
import app.format.TimeFormatter
import io.reactivex.rxjava3.core.Observable
import app.playqueue.addtracks.PlayerStateObservable
import app.talletia.ShowAllNavigator
import strings.StringResolver

internal class ObserveAlbumPageItemsUseCase(
    private val albumRepository: AlbumPlayableUseCase,
    private val factoryBuilder: PlayerStateObservable,
    val observeItemsUseCase: AlbumTracksPageUseCase,
    val navigator: ShowAllNavigator,
    private val favoriteStatus: ContentFavouriteObserver,
    val stringProvider: StringResolver,
    val durationFormatter: TimeFormatter
) : AlbumLoader {
    /**
     * Nothing is emitted until every source has emitted once. After that, each emission from any
     * source produces a fresh result. The album lookup's toObservable adapts it so it can be
     * combined with the other sources.
     */
    override fun map(request: AlbumPageRequest): Observable<AlbumPageResult> =
        Observable.combineLatest(
            request.pageProvider.observe(),
            albumRepository.map(request.albumLink).toObservable(),
            favoriteStatus.observe(request.albumLink),
            factoryBuilder.build(),
            request.highlightObservable,
            AlbumPageStateMapper(this, request)
        )
}
