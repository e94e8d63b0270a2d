/*
 * Reads a Boolean flag and the current session once each, then either completes or sends
 * OpenPlayer to the PlayerStateSource. An error from either zipped Single fails the returned
 * Completable.
 */
package app.talverel

import app.emptycheck.EmptyCheck as FavouriteFlagUseCase
import app.talverel.state.PlayerState
import app.talverel.state.PlayerStateSource
import app.session.model.Session
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import radio.tracks.usecase.SingleUseCase as CurrentSessionUseCase

class SessionAwareFavouriteToggle(
    private val session: PlayerStateSource,
    private val favouriteFlow: FavouriteFlagUseCase,
    private val sessionSource: CurrentSessionUseCase,
) : FavouriteToggle {

    override fun build() = Single.zip(
        favouriteFlow.build(),
        sessionSource.build(),
        SessionFlagCombiner,
    ).flatMapCompletable { (isFavourite, rawSession) ->
        val isZenvoTor = rawSession is Session.ZenvoTorSession

        // Completes without acting only when the flag is true and the session is not live radio;
        // otherwise requests OpenPlayer.
        when {
            // For example, true with a CollectionSession completes, while true with a
            // ZenvoTorSession, or false with any session, sends OpenPlayer on subscription.
            isFavourite && !isZenvoTor -> Completable.complete()
            else -> Completable.fromAction { session.update(PlayerState.OpenPlayer) }
        }
    }

    /**
     * Pairs the two zipped results so the lambda above can destructure them.
     */
    private object SessionFlagCombiner : BiFunction<Boolean, Session, Pair<Boolean, Session>> {
        override fun apply(flag: Boolean, session: Session) = Pair(flag, session)
    }
}
