// Stand-in for xm0.d_2, Koin's Scope (org.koin.core.scope.Scope) under a shrunk name, as the app's
// definitions call it: each lookup is handed on to the real Koin scope that it wraps.
package xm0

import kotlin.reflect.KClass
import org.koin.core.Koin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class d_2(val scope: Scope) {

    /** A root scope of [koin] under [qualifier]. */
    constructor(qualifier: Qualifier, koin: Koin) : this(Scope(qualifier, "_root_", true, koin))

    /** The scope's qualifier. */
    val a: Qualifier get() = scope.scopeQualifier

    /** The scope's id. */
    val b: String get() = scope.id

    /** The parameters of the lookups under way, newest first (playqueue's actions push, pop and clear it). */
    val items: ArrayDeque<parameters.ParametersHolder> = ArrayDeque()

    /** The instance bound to [clazz] (and [qualifier]), built with [parameters] where given. */
    fun <T> a(parameters: (() -> ParametersHolder)?, clazz: KClass<*>, qualifier: Qualifier?): T =
        scope.get(clazz, qualifier, parameters)

    fun <T> get(parameters: (() -> ParametersHolder)?, clazz: KClass<*>, qualifier: Qualifier?): T =
        a(parameters, clazz, qualifier)

    fun <T> resolve(parameters: (() -> ParametersHolder)?, clazz: KClass<*>, qualifier: Qualifier?): T =
        a(parameters, clazz, qualifier)

    inline fun <reified T : Any> get(
        qualifier: Qualifier? = null,
        noinline parameters: (() -> ParametersHolder)? = null,
    ): T = scope.get(T::class, qualifier, parameters)
}
