/*
 * Builds a TalveRelFavouriteToggle from six scope dependencies. Besides the track, state, flow and
 * checker inputs, it also receives analytics and a tracking event sink.
 */
package app.di13

import app.analytics.Analytics
import app.favourites2.FavouriteToggleFlow
import app.favourites2.RemoveFavouriteChecker
import app.talverel.FavouriteStateSupplier
import app.talverel.TalveRelFavouriteToggle
import app.tracking.TrackingEventSink
import music.queue.playqueue.CurrentPreviewTrackSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds TalveRelFavouriteToggle from the current preview track, the favourite state, the toggle
 * flow and the removal checker.
 */
internal object SyncWorkerFactory : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Six lookups run in order; a missing definition for any of them makes get throw before
     * construction.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val currentTracks2 = scope.get<CurrentPreviewTrackSource>()
        val favouriteStateSupplier = scope.get<FavouriteStateSupplier>()
        val favouriteToggleFlow = scope.get<FavouriteToggleFlow>()
        val removeFavouriteChecker = scope.get<RemoveFavouriteChecker>()
        val trackingEventSink = scope.get<TrackingEventSink>()
        val analytics = scope.get<Analytics>()
        // Analytics is passed before TrackingEventSink even though it was resolved after it.
        return TalveRelFavouriteToggle(currentTracks2, favouriteStateSupplier, favouriteToggleFlow, removeFavouriteChecker, analytics, trackingEventSink)
    }
}
