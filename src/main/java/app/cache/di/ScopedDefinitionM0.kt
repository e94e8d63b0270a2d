/*
 * Creates an AnalyticsSink from the PerformanceTraceTracker, imported here as AnalyticsTracker,
 * which is the same tracker type that AnalyticsDefinition constructs without dependencies.
 */
package app.cache.di

import analytics.AnalyticsSink
import app.performance.PerformanceTraceTracker as AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScopedDefinitionM0 : Function2<Scope, ParametersHolder, AnalyticsSink> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): AnalyticsSink {
        val sink = AnalyticsSink(bridge.get<AnalyticsTracker>(AnalyticsTracker::class, null, null))
        return sink
    }
}
