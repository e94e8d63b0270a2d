package app.di13

import app.player.PlayerViewModel
import parameters.ParametersHolder
import playback.queue.PlaybackToggleTarget
import playqueue.Scope2

/**
 * Eleven dependencies resolved from the scope by type (the play button's command is the toggle); parameters unused.
 */
object ViewModelDefinitionA : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(p1: Scope2, p2: ParametersHolder): Any =
        PlayerViewModel(p1.get(), p1.get(), p1.get(), p1.get(), p1.get(), p1.get<PlaybackToggleTarget>(), p1.get(), p1.get(), p1.get(), p1.get(), p1.get())
}
