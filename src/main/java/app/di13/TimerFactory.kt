/*
 * Wraps the TrackPageCache resolved from the scope in a TrackPageCacheCleaner.
 */
package app.di13

import app.cache.integer.TrackPageCache
import app.cache.pages.TrackPageCacheCleaner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TimerFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // The cleaner acts on the same cache the reader sees only if TrackPageCache is registered
        // as a single instance.
        val trackPageCache = scope.get<TrackPageCache>()
        return TrackPageCacheCleaner(trackPageCache)
    }
}
