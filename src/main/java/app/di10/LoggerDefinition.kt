/*
 * Supplies a TransitionHandler from its no-argument constructor, resolving nothing from the scope.
 */
package app.di10

import handlers.TransitionHandler
import playqueue.Scope2
import um0.ParametersHolder

object LoggerDefinition : Function2<Scope2, ParametersHolder, TransitionHandler> {
    override fun invoke(factory: Scope2, it: ParametersHolder): TransitionHandler = TransitionHandler()
}
