/*
 * Builds a StopAndBuildController whose second argument is the StopAction resolved first. Its
 * other three arguments come from scope lookups typed by their parameters.
 */
package app.di10

import app.radio3.StopAndBuildController
import app.remote.control.StopAction
import playqueue.Scope2
import um0.ParametersHolder

object ListViewModelDefinition : Function2<Scope2, ParametersHolder, StopAndBuildController> {
    override fun invoke(factory: Scope2, it: ParametersHolder): StopAndBuildController {
        // The stop action is resolved before the other dependencies
        val stopAction = factory.get<StopAction>()
        return StopAndBuildController(factory.get(), stopAction, factory.get(), factory.get())
    }
}
