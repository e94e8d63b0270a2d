/*
 * Creates a new IntegerPageCache with no arguments, reading neither the scope nor the parameters
 * holder.
 */
package app.di13

import app.cache.integer.IntegerPageCache
import parameters.ParametersHolder
import playqueue.Scope2

object SingleStoreDefinition : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(p1: Scope2, p2: ParametersHolder): Any = IntegerPageCache()
}
