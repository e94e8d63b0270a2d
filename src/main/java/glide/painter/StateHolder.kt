/*
 * Wraps a deferred that can be completed once with a nullable PainterState.
 */
package glide.painter

import kotlinx.coroutines.CompletableDeferred

class StateHolder {
    val state = CompletableDeferred<PainterState?>()
}
