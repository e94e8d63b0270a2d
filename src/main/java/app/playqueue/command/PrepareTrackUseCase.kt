package app.playqueue.command

import io.reactivex.rxjava3.core.Completable
import java.util.UUID

/**
 * Makes the queue track with the given uid the current one, as a swipe of the player's pager picks it.
 */
interface PrepareTrackUseCase {
    fun prepare(uid: UUID): Completable
}
