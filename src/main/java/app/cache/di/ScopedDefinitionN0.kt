/*
 * Creates an AnalyticsReporter from the unqualified PerformanceTraceTracker binding, aliased as
 * AnalyticsTracker; ScopedDefinitionM0 resolves that same binding for AnalyticsSink.
 */
package app.cache.di

import analytics.AnalyticsReporter
import app.performance.PerformanceTraceTracker as AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScopedDefinitionN0 : Function2<Scope, ParametersHolder, AnalyticsReporter> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): AnalyticsReporter {
        val reporter = AnalyticsReporter(bridge.get<AnalyticsTracker>(AnalyticsTracker::class, null, null))
        return reporter
    }
}
