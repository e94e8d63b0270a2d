/*
 * Creates an empty TrackPageCache that needs no dependencies.
 */
package app.di13

import app.cache.integer.TrackPageCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleClockFactory : Function2<Scope, ParametersHolder, Any?> {
    /**
     * The return type is narrowed from Any? to TrackPageCache, which a Kotlin override allows.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TrackPageCache {
        return TrackPageCache()
    }
}
