/*
 * Supplies a ThreadPool from its no-argument constructor, resolving nothing from the scope.
 */
package app.di10

import playqueue.Scope2
import q50.ThreadPool
import um0.ParametersHolder

object ThreadPoolDefinition : Function2<Scope2, ParametersHolder, ThreadPool> {
    override fun invoke(factory: Scope2, it: ParametersHolder): ThreadPool = ThreadPool()
}
