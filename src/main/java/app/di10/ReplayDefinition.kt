/*
 * Wraps the TransitionHandler obtained through p1.a in a new CrossfadeParamForwarder and returns
 * it.
 */
package app.di10

import app.preload2.CrossfadeParamForwarder
import handlers.TransitionHandler

object ReplayDefinition : Function2<xm0.d_2, um0.a_2, Any> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Any {
        return CrossfadeParamForwarder(p1.a(null, TransitionHandler::class, null) as TransitionHandler)
    }
}
