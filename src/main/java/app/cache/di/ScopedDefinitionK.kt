/*
 * Builds a DownloadReporter from the unqualified ProgressSource and ErrorSource bindings.
 */
package app.cache.di

import downloads.DownloadReporter
import downloads.ErrorSource
import downloads.ProgressSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScopedDefinitionK : Function2<Scope, ParametersHolder, DownloadReporter> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): DownloadReporter {
        // Arguments are resolved left to right, progress source first, so a missing ProgressSource
        // fails before ErrorSource is looked up.
        val reporter = DownloadReporter(bridge.get<ProgressSource>(ProgressSource::class, null, null), bridge.get<ErrorSource>(ErrorSource::class, null, null))
        return reporter
    }
}
