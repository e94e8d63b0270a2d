/*
 * Koin definition that returns a new EmptyTask on each invoke, with no dependencies.
 */
package app.di6

import app.sync3.EmptyTask
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyTaskDefinition : Function2<Scope, ParametersHolder, EmptyTask> {
    override fun invoke(p1: Scope, p2: ParametersHolder): EmptyTask = EmptyTask()
}
