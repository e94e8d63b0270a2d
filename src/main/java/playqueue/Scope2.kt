package playqueue

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * A Koin scope as the definitions that take it call it: qualifier and parameters around the class,
 * or inferred from the expected type.
 */
class Scope2(val scope: Scope) {

    fun <T> get(parameters: (() -> ParametersHolder)?, clazz: KClass<*>, qualifier: Qualifier?): T =
        scope.get(clazz, qualifier, parameters)

    fun <T> resolve(qualifier: Qualifier?, clazz: KClass<*>, parameters: (() -> ParametersHolder)?): T =
        scope.get(clazz, qualifier, parameters)

    inline fun <reified T : Any> get(
        qualifier: Qualifier? = null,
        noinline parameters: (() -> ParametersHolder)? = null,
    ): T = scope.get(T::class, qualifier, parameters)
}
