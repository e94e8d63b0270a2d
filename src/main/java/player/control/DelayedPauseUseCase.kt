/*
 * CompletableFactory type for the delay-then-pause action in DelayedPauseAction.
 */
package player.control

import app.core.function.CompletableFactory

interface DelayedPauseUseCase : CompletableFactory
