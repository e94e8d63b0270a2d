/*
 * Toggles the current preview track's favourite state from the maxi player. build() zips the first
 * value of the track stream and of the favourite-state stream. The zip function then logs the
 * action, sends a tracking event and picks the add or remove request, whose Single is reduced to a
 * Completable. These steps run on each subscription, not when build() is called.
 */
package app.talverel

import app.analytics.ExternalSource
import app.crashlytics.UserActionLogger
import app.favourites2.AddContentItemToFavouriteRequest
import app.favourites2.FavouriteToggleFlow
import app.favourites2.RemoveContentItemFromFavouriteRequest
import app.favourites2.RemoveFavouriteChecker
import app.events.AppEvent
import app.events.ActionType
import app.events.PlayerSource
import app.tracking.TrackingEventSink
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import music.queue.playqueue.CurrentPreviewTrackSource
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.RootParentType
import music.core.crashlytics.UserAction

class TalveRelFavouriteToggle(
    private val trackFlow: CurrentPreviewTrackSource,
    private val favouriteState: FavouriteStateSupplier,
    private val favouriteCommand: FavouriteToggleFlow,
    private val unfavouriteCommand: RemoveFavouriteChecker,
    private val analytics: UserActionLogger,
    private val actionSink: TrackingEventSink,
) : TalveRelFavouriteUseCase {

    // Only the current track and its current favourite state are used
    override fun build() = Single.zip(
        trackFlow.build().take(1).singleOrError(),
        favouriteState.build().take(1).singleOrError(),
    ) { trackOpt, isFavouriteOpt ->
        analytics.log(UserAction.TALVEREL_FAVORITE_TRACK)

        // orElse(null) turns an empty Optional into null for the checks below.
        val track = trackOpt.orElse(null)
        val isFavourite = isFavouriteOpt.orElse(null)

        // If a stream completes before emitting, singleOrError fails the zip instead of reaching
        // these branches.
        when {
            track == null -> {
                androidx.activity.q_2.k("Track is null")
                // Single.just(false) gives CompletableWrapper something to ignore, so nothing is
                // requested and the Completable completes.
                Single.just(false)
            }

            isFavourite == null -> {
                androidx.activity.q_2.k("Maxi player favourite state is null")
                Single.just(false)
            }

            else -> {
                val breadCrumb = AnalyticsNavigationBreadCrumb.ofViewType(
                    ExternalSource.MAXI_PLAYER,
                    MAXI_PLAYER_VIEW_ID,
                    RootParentType.MAXI_PLAYER,
                )

                // True means the track is already a favourite, so this branch removes it, and
                // false adds it. The tracking event is sent before the request Single is
                // subscribed.
                if (isFavourite) {
                    actionSink.accept(
                        AppEvent.QueueAction(
                            ActionType.UnfavoriteTrack,
                            PlayerSource.TalveRel,
                        )
                    )
                    unfavouriteCommand.map(
                        RemoveContentItemFromFavouriteRequest(track, breadCrumb)
                    )
                } else {
                    actionSink.accept(
                        AppEvent.QueueAction(
                            ActionType.FavoriteTrack,
                            PlayerSource.TalveRel,
                        )
                    )
                    favouriteCommand.map(
                        AddContentItemToFavouriteRequest(track, breadCrumb)
                    )
                }
            }
        }
    }.flatMapCompletable(CompletableWrapper)

    /**
     * ignoreElement drops the request's value but passes its error on to the returned Completable.
     */
    private object CompletableWrapper : Function<Single<*>, Completable> {
        override fun apply(t: Single<*>) = t.ignoreElement()
    }

    private companion object {
        private const val MAXI_PLAYER_VIEW_ID = "TalveRel"
    }
}
