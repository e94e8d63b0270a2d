/*
 * Creates a PlaybackStopAction from one dependency resolved from the scope, and the parameters are
 * unused.
 */
package app.di13

import app.talverel.PlaybackStopAction
import parameters.ParametersHolder
import playqueue.Scope2

object FactoryPlayerDefinition : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(p1: Scope2, p2: ParametersHolder): Any = PlaybackStopAction(p1.get())
}
