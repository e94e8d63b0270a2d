/*
 * Builds a ConditionalAction from a BooleanSupplier, a PlaybackStateActionUseCase and a
 * PlayAction, obtained through p1.a and passed in the same order they are requested.
 */
package app.di10

import app.downloads.stop.BooleanSupplier
import app.remote.control.PlayAction
import player.control.ConditionalAction
import player.control.PlaybackStateActionUseCase

object PlaybackSettingsDefinition : Function2<xm0.d_2, um0.a_2, Any> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Any {
        return ConditionalAction(
            p1.a(null, BooleanSupplier::class, null) as BooleanSupplier,
            p1.a(null, PlaybackStateActionUseCase::class, null) as PlaybackStateActionUseCase,
            p1.a(null, PlayAction::class, null) as PlayAction,
        )
    }
}
