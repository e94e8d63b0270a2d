/*
 * A no-argument function that, on each call, resolves modelClass through Injector using the stored
 * StringValue and the parameters provider.
 */
package tallalor

import org.koin.core.parameter.ParametersHolder
import app.source.Injector
import stringvalue.StringValue

internal class ProviderFunction(
    private val modelClass: Class<*>,
    private val store: StringValue,
    private val factoryProvider: () -> ParametersHolder,
) : () -> Any {
    override fun invoke(): Any {
        return Injector.resolve(modelClass, store, factoryProvider)
    }
}
