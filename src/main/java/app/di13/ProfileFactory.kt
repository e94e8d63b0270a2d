/*
 * Creates a FavouriteTrackStateSource from the current preview track source, an ObservableUseCase
 * and the content favourite observer.
 */
package app.di13

import app.library.favourites.ContentFavouriteObserver
import app.talverel.FavouriteTrackStateSource
import music.queue.playqueue.CurrentPreviewTrackSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import radio.tracks.usecase.ObservableUseCase

/**
 * FavouriteTrackStateSource receives three positional arguments, in resolution order.
 */
internal object ProfileFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val currentTracks2 = scope.get<CurrentPreviewTrackSource>()
        // The local is named currentTrackSource but holds the ObservableUseCase. The
        // CurrentPreviewTrackSource sits in currentTracks2.
        val currentTrackSource = scope.get<ObservableUseCase>()
        val contentFavouriteObserver = scope.get<ContentFavouriteObserver>()
        return FavouriteTrackStateSource(currentTracks2, currentTrackSource, contentFavouriteObserver)
    }
}
