/*
 * Wraps the TrackPageCache resolved from the scope in a TrackPageCacheReader.
 */
package app.di13

import app.cache.integer.TrackPageCache
import app.cache.pages.TrackPageCacheReader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScheduleFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // The reader shares a cache with TimerFactory's cleaner only if TrackPageCache is
        // registered as a single instance.
        val trackPageCache = scope.get<TrackPageCache>()
        return TrackPageCacheReader(trackPageCache)
    }
}
