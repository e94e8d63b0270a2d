/*
 * Builds a PlaceholderProvider for Koin from a configuration flag stream and a placeholder source,
 * both resolved from the scope by type.
 */
package app.di13

import app.placeholder.PlaceholderSource
import configuration.FlagStream
import configuration.PlaceholderProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LyricsFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override operator fun invoke(factory: Scope, parametersHolder: ParametersHolder): PlaceholderProvider {
        var flagStream: FlagStream = factory.get()
        var placeholderSource: PlaceholderSource = factory.get()
        // The constructor takes the placeholder source first, the reverse of the fetch order.
        return PlaceholderProvider(placeholderSource, flagStream)
    }
}
