/*
 * Koin definition that builds a ProfileSourceImpl with the HttpRetryPolicy resolved from the
 * scope, leaving the supplied parameters unused.
 */
package app.di6

import app.network.rx.HttpRetryPolicy
import app.session2.ProfileSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileSourceImplDefinition : Function2<Scope, ParametersHolder, ProfileSourceImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProfileSourceImpl =
            ProfileSourceImpl(p1.get(qualifier = null, clazz = HttpRetryPolicy::class))
}
