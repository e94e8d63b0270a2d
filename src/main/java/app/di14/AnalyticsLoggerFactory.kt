/*
 * Builds a CastStateProviderImpl from one dependency that Koin resolves out of the scope.
 */
package app.di14

import app.casting.CastStateProviderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `factory` definition for [CastStateProviderImpl].
 */
object AnalyticsLoggerFactory :
    Function2<Scope, ParametersHolder, CastStateProviderImpl> {

    override fun invoke(scope: Scope, params: ParametersHolder): CastStateProviderImpl {
        // Koin infers the type from the constructor parameter and throws if no definition for it
        // exists.
        return CastStateProviderImpl(scope.get())
    }
}
