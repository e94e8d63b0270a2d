/*
 * Wraps the PlayerControls obtained through p1.a in a new PlayerControlsPresenter and returns it.
 */
package app.di10

import playback.player.PlayerControls
import player.presenter.PlayerControlsPresenter

object OfflineDefinition : Function2<xm0.d_2, um0.a_2, Any> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Any {
        return PlayerControlsPresenter(p1.a(null, PlayerControls::class, null) as PlayerControls)
    }
}
