/*
 * Removes a content item from favourites. It sends a tracking event, picks the repository remove
 * call by link kind, and then runs RemoveFavouriteCompletableMapper. That mapper sends a Removed
 * event and runs the sync step using this handler's public fields.
 */
package app.favourites2

import app.events.AppEvent
import favourites.FavouriteRepository
import io.reactivex.rxjava3.core.Single
import logging.ErrorLogger
import music.content_api.contentItem.ContentLink
import music.playlist.lookup.StringSingleUseCase
import app.sync.StatusProvider
import app.sync.SyncSourceHandle
import app.tracking.TrackingEventSink

internal class RemoveFavouriteRequestHandler(
    private val repository: FavouriteRepository,
    val playlistSource: SyncSourceHandle,
    val collectionSource: StringSingleUseCase,
    val trackerRepository: StatusProvider,
    private val eventBus: TrackingEventSink,
    val eventSink: RemoveFavouriteEventConsumer,
) : RemoveFavouriteHandler {

    override fun map(value: RemoveContentItemFromFavouriteRequest): Single<Boolean> {
        val contentPreview = value.contentPreview
        // The tracking event is sent when map is called, before the removal runs or is subscribed.
        eventBus.accept(
            AppEvent.RemoveFromFavourite(
                contentPreview,
                value.analyticsNavigationBreadCrumb,
            )
        )
        val contentLink = contentPreview.contentLink
        // Each supported kind calls its own repository method with the link id; for example, a
        // playlist link calls removePlaylist.
        val remover = when {
            contentLink is ContentLink.Track -> repository.removeTrack(
                contentPreview.contentLink.id,
            )
            contentLink is ContentLink.Album -> repository.removeAlbum(
                contentPreview.contentLink.id,
            )
            contentLink is ContentLink.Playlist -> repository.removePlaylist(
                contentPreview.contentLink.id,
            )
            contentLink is ContentLink.Artist -> repository.removeArtist(
                contentPreview.contentLink.id,
            )
            else -> {
                // The logged message embeds the whole request, breadcrumb included, not only the
                // preview.
                val exception = IllegalArgumentException("Remove from favourite for $value is not implemented")
                // The false still reaches the mapper, which sends the Removed event and runs the
                // sync step for these kinds as well.
                ErrorLogger.logAndReturn(exception, Single.just(false))
            }
        }
        val completableMapper = RemoveFavouriteCompletableMapper(this, contentPreview)
        // A repository error skips the mapper, so no Removed event or sync step follows a failed
        // removal.
        return remover.flatMap(completableMapper)
    }
}
