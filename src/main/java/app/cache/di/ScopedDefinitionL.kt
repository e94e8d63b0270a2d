/*
 * Creates a RemoteReporter from the unqualified StreamTracker binding. The passed parameters are
 * ignored, so every resolution builds the reporter the same way.
 */
package app.cache.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import reporting.RemoteReporter
import streams.StreamTracker

internal object ScopedDefinitionL : Function2<Scope, ParametersHolder, RemoteReporter> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): RemoteReporter {
        val reporter = RemoteReporter(bridge.get<StreamTracker>(StreamTracker::class, null, null))
        return reporter
    }
}
