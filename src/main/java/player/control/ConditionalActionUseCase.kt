/*
 * CompletableFactory type implemented by ConditionalAction's flag-based choice of action.
 */
package player.control

import app.core.function.CompletableFactory

interface ConditionalActionUseCase : CompletableFactory
