package app.di13

import app.talverel.TalveRelStateProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceInfoSingleton : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    /**
     * Builds a TalveRelStateProvider from one dependency resolved by its constructor parameter
     * type.
     */
    override operator fun invoke(factory: Scope, parametersHolder: ParametersHolder): TalveRelStateProvider = TalveRelStateProvider(factory.get())
}
