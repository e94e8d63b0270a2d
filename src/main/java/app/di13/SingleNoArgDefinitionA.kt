/*
 * Creates a new BooleanTypeHolder with no arguments, reading neither the scope nor the parameters
 * holder.
 */
package app.di13

import app.profile.flags.BooleanTypeHolder
import parameters.ParametersHolder
import playqueue.Scope2

object SingleNoArgDefinitionA : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(p1: Scope2, p2: ParametersHolder): Any = BooleanTypeHolder()
}
