/*
 * CompletableFactory type for SwitchOnFlagAction's flag-based choice between two actions.
 */
package player.control

import app.core.function.CompletableFactory

interface SwitchOnFlagUseCase : CompletableFactory
