package preloadfunctions

import io.reactivex.rxjava3.functions.Predicate
import player.events.SessionState

/**
 * Passes the preloading player's state once it is active, that is once the next track is
 * preloaded.
 */
class PreloadSignalFilter private constructor() : Predicate<SessionState> {
    override fun test(state: SessionState): Boolean = state == SessionState.ActiveState

    companion object {
        @JvmField
        val INSTANCE = PreloadSignalFilter()
    }
}
