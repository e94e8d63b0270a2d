package parameters

import kotlin.reflect.KClass
import org.koin.core.error.NoParameterFoundException

/**
 * Koin's parameters, with the first value of a type as the app's holders ask for it.
 */
open class ParametersHolder(values: MutableList<Any?> = mutableListOf()) :
    org.koin.core.parameter.ParametersHolder(values) {

    open fun <T> first(clazz: KClass<*>): T =
        getOrNull(clazz) ?: throw NoParameterFoundException("No value of type ${clazz.simpleName} in $this")
}
