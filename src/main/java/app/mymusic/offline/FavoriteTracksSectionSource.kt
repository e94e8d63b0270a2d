/*
 * Assembles the favourite-songs section of the downloads page. Completed ids, last-added-sorted
 * favourites and player state flow into FavoriteTracksSectionCombiner. A switchMap keyed on
 * whether the offline collections hold the favourites collection swaps between that section and a
 * single empty value, disposing the section stream while it is off. The result begins with an
 * empty Optional and drops consecutive duplicates.
 */
package app.mymusic.offline

import offline.downloads.CompletedTrackIdsSource
import app.favorites.FavoriteTracksRepository
import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import app.listitem.ListItem
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import app.playqueue.addtracks.PlayerStateObservable
import requests.DownloadPageRequest
import strings.StringResolver

/**
 * stringResources and myTracksListener are public because the combiner and
 * TracksBreadcrumbClickAction read them through this instance.
 */
class FavoriteTracksSectionSource(
    private val completedTracksSource: CompletedTrackIdsSource,
    private val offlineCollectionsRepository: IOfflineCollectionsRepository,
    private val favoriteTracksRepository: FavoriteTracksRepository,
    val stringResources: StringResolver,
    private val playlistsSource: PlayerStateObservable,
    val myTracksListener: MyTracksBreadcrumbListener
) : TracksSectionProvider {
    override fun map(t: DownloadPageRequest): Observable<Optional<ListItem.HorizontalScroller>> {
        // The leading empty Optional lets combineLatest emit before the first id set arrives; the
        // combiner turns it into an empty section.
        val completedTracks = completedTracksSource.build()
            .map(CompletedTracksSupplier)
            .startWithItem(Optional.empty())
        // Equal consecutive favourite pages and player states are skipped, so only real changes
        // rebuild the section.
        val section = Observable.combineLatest(
            completedTracks,
            favoriteTracksRepository.getTracksPage(null, null, null)
                .distinctUntilChanged()
                .map(FavoriteTracksSorter),
            playlistsSource.build().distinctUntilChanged(),
            FavoriteTracksSectionCombiner(this, t)
        )
        // The section is only shown while the favourites collection is downloaded.
        return Observable.concat(
            Observable.just(Optional.empty<ListItem.HorizontalScroller>()),
            offlineCollectionsRepository.observeOfflineCollections()
                .map(FavoritesContainsPredicate)
                .distinctUntilChanged()
                .switchMap(ShowSectionWhenEnabled(section))
        ).distinctUntilChanged()
    }
}
