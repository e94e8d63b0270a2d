/*
 * Passes every transition parameter event straight to the wrapped handler.
 */
package app.preload2

import preloading.ParamEvent
import transitionhandlers.TransitionHandler

// Transition parameter flow handler
class CrossfadeParamForwarder(val listener: TransitionHandler) : TransitionListener<ParamEvent> {
    override fun accept(e: ParamEvent) = listener.handle(e)
}
