/*
 * Builds a PerformanceTraceTracker, imported here as AnalyticsTracker, with no dependencies,
 * ignoring both the Koin scope and the passed parameters.
 */
package app.cache.di

import app.performance.PerformanceTraceTracker as AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnalyticsDefinition : Function2<Scope, ParametersHolder, AnalyticsTracker> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): AnalyticsTracker {
        val tracker = AnalyticsTracker()
        return tracker
    }
}
