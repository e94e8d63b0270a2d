package app.source

import app.device.StringProvider
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.java.KoinJavaComponent

/**
 * The marker that app/di20's cacheModule keeps as a single, over the string provider; its companion
 * is Koin's access from outside a Koin component: get and inject by class.
 */
class Injector(val stringProvider: StringProvider) : Marker {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun <T : Any> get(clazz: Class<*>, qualifier: Qualifier? = null, parameters: ParametersDefinition? = null): T =
            KoinJavaComponent.get(clazz, qualifier, parameters)

        @JvmStatic
        @JvmOverloads
        fun <T : Any> inject(clazz: Class<*>, qualifier: Qualifier? = null, parameters: ParametersDefinition? = null): Lazy<T> =
            KoinJavaComponent.inject(clazz, qualifier, parameters)

        /** [get] under the name that the view model providers (tallalor.ProviderFunction) call it. */
        @JvmStatic
        fun <T : Any> resolve(clazz: Class<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): T = get(clazz, qualifier, parameters)
    }
}
