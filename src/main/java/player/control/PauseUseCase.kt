/*
 * CompletableFactory type for the plain pause action in PauseAction.
 */
package player.control

import app.core.function.CompletableFactory

interface PauseUseCase : CompletableFactory
