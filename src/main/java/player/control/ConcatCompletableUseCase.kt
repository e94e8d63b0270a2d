/*
 * CompletableFactory type that SwitchOnFlagAction takes as its false-branch action.
 */
package player.control

import app.core.function.CompletableFactory

interface ConcatCompletableUseCase : CompletableFactory
