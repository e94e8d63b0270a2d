/*
 * CompletableFactory type for the player reset in ResetAction.
 */
package player.control

import app.core.function.CompletableFactory

interface ResetUseCase : CompletableFactory
