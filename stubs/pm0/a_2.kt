// Stand-in for pm0.a_2, Koin's BeanDefinition under a shrunk name: builds the real
// org.koin.core.definition.BeanDefinition from the app's definition objects (kind 1 = single,
// 2 = factory, 3 = scoped).
package pm0

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

inline fun <reified S : Any, reified P : Any, T> a_2(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    qualifier: Qualifier?,
    noinline definition: (S, P) -> T,
    kind: Int,
): BeanDefinition<T> =
    BeanDefinition(scopeQualifier, primaryType, qualifier, koinDefinition(S::class, P::class, definition), Kind.values()[kind - 1])

/**
 * A Koin definition that calls [definition] with the resolving scope and parameters under the
 * types that it takes: Koin's own, or the app's names for them (built from Koin's).
 */
fun <S : Any, P : Any, T> koinDefinition(scopeType: KClass<S>, paramsType: KClass<P>, definition: (S, P) -> T): Definition<T> =
    { parameters -> definition(asType(scopeType, this, Scope::class.java), asType(paramsType, parameters.values.toMutableList(), List::class.java, parameters)) }

private fun <X : Any> asType(type: KClass<X>, from: Any, argType: Class<*>, same: Any = from): X =
    if (type.isInstance(same)) type.java.cast(same) else type.java.getConstructor(argType).newInstance(from)

/** Calls an app definition from Koin's own DSL, with the resolving scope and parameters. */
inline fun <reified S : Any, reified P : Any, T> ((S, P) -> T).fromKoin(scope: Scope, parameters: ParametersHolder): T =
    koinDefinition(S::class, P::class, this).invoke(scope, parameters)
