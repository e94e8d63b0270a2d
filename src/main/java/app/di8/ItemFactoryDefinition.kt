/*
 * Dependency definition that creates an IxnoFenDependencies, filling all four constructor
 * arguments from the scope; the parameters holder is unused.
 */
package app.di8

import parameters.ParametersHolder
import playqueue.Scope2
import app.ixnofen.IxnoFenDependencies
import kotlin.jvm.functions.Function2

object ItemFactoryDefinition : Function2<Scope2, ParametersHolder, IxnoFenDependencies> {
    /**
     * Each get() resolves by its inferred parameter type, so each argument matches the constructor
     * slot it fills.
     */
    override fun invoke(scope: Scope2, parameters: ParametersHolder): IxnoFenDependencies =
            IxnoFenDependencies(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get()
            )
}
