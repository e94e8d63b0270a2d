/*
 * Adds a content item to favourites in three steps: it sends a tracking event, picks the
 * repository add call by the link's kind, then runs a follow-up sync through
 * AddFavouriteCompletableMapper. That mapper reads this handler's public playlistRepository,
 * collectionRepository and trackerRepository fields. Unsupported link kinds are logged and yield
 * false instead of an error.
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

internal class AddContentItemToFavouriteHandler(
    private val repository: FavouriteRepository,
    val playlistRepository: SyncSourceHandle,
    val collectionRepository: StringSingleUseCase,
    val trackerRepository: StatusProvider,
    private val eventBus: TrackingEventSink,
) : AddFavouriteRequestHandler {
    override fun map(value: AddContentItemToFavouriteRequest): Single<Boolean> {
        val contentPreview = value.contentPreview
        // The tracking event is sent when map is called, before the add runs or is subscribed, so
        // it is recorded even for unsupported kinds.
        eventBus.accept(
            AppEvent.AddToFavourite(
                contentPreview,
                value.analyticsNavigationBreadCrumb,
            )
        )
        val contentLink = contentPreview.contentLink
        // Each supported kind calls its own repository method with the link id; for example, an
        // album link calls addAlbum.
        val addToFavourite = when {
            contentLink is ContentLink.Track -> repository.addTrack(
                contentPreview.contentLink.id,
            )
            contentLink is ContentLink.Album -> repository.addAlbum(
                contentPreview.contentLink.id,
            )
            contentLink is ContentLink.Playlist -> repository.addPlaylist(
                contentPreview.contentLink.id,
            )
            contentLink is ContentLink.Artist -> repository.addArtist(
                contentPreview.contentLink.id,
            )
            else -> {
                val exception = IllegalArgumentException("Add to favourite for $contentPreview is not implemented")
                // Logging and then emitting false keeps the chain alive, so the follow-up mapper
                // still runs and the result is false rather than an error.
                val error: Single<Boolean> = ErrorLogger.logAndReturn(exception, Single.just(false))
                error
            }
        }
        val completableMapper = AddFavouriteCompletableMapper(contentPreview, this)
        // The follow-up runs only after the add emits; a repository error skips it and reaches the
        // subscriber unchanged.
        return addToFavourite.flatMap(completableMapper)
    }
}
