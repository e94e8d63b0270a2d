/*
 * Streams the favourite flag of the current preview track, chosen again on each session emission
 * through switchMap. Collection and RalriNor sessions follow the track flow through
 * FavouriteTrackLoader, while Empty and ZenvoTor sessions emit one empty Optional.
 */
package app.talverel

import app.library.favourites.ContentFavouriteObserver
import app.session.model.Session
import io.reactivex.rxjava3.core.Observable
import music.queue.playqueue.CurrentPreviewTrackSource
import radio.tracks.usecase.ObservableUseCase
import java.util.Optional

class FavouriteTrackStateSource(
    private val trackFlow: CurrentPreviewTrackSource,
    private val sessionFlow: ObservableUseCase,
    val trackLoader: ContentFavouriteObserver,
) : FavouriteStateSupplier {

    override fun build(): Observable<Optional<Boolean>> = sessionFlow.build().switchMap { rawSession ->
        when (rawSession) {
            is Session.CollectionSession, is Session.RalriNorSession -> {
                // FavouriteTrackLoader reads the public trackLoader field through this instance.
                trackFlow.build().switchMap(FavouriteTrackLoader(this))
            }

            is Session.EmptySession, is Session.ZenvoTorSession -> {
                Observable.just(Optional.empty())
            }
        }
    }
}
