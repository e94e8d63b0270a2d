package app.profile.typeadapters

import app.rx.SubjectStream
import app.talverel.state.PlayerStopper
import usecases.ObserveMaxiPlayerLyricsCloseUseCase

/**
 * Stream of Unit items, for signals that carry no payload: the maxi player's lyrics sheet closes on
 * each one (its close button, a track change).
 */
class UnitTypeHolder : SubjectStream<Unit>(), PlayerStopper, ObserveMaxiPlayerLyricsCloseUseCase {
    override fun stop(unit: Unit) = emit(unit)

    override fun build() = observe()
}
