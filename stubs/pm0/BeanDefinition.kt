// Stand-in: pm0.BeanDefinition is the app's second name for pm0.a_2 (Koin's BeanDefinition).
package pm0

import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier

typealias BeanDefinition<T> = org.koin.core.definition.BeanDefinition<T>

inline fun <reified S : Any, reified P : Any, T> BeanDefinition(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    relative: Qualifier?,
    noinline definition: (S, P) -> T,
    kind: Int,
): BeanDefinition<T> = a_2(scopeQualifier, primaryType, relative, definition, kind)

/** The same, for a definition written as a lambda on the app's scope and parameters. */
@JvmName("appDefinition")
fun <T> BeanDefinition(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    qualifier: Qualifier?,
    definition: (xm0.d_2, um0.a_2) -> T,
    kind: Int,
): BeanDefinition<T> = a_2(scopeQualifier, primaryType, qualifier, definition, kind)

/** The same, with the kind named and no qualifier. */
inline fun <reified S : Any, reified P : Any, T> BeanDefinition(
    scopeQualifier: Qualifier,
    clazz: KClass<*>,
    noinline definition: (S, P) -> T,
    kind: definition.BeanDefinitionKind,
    qualifier: Qualifier? = null,
): BeanDefinition<T> = a_2(scopeQualifier, clazz, qualifier, definition, kind.number)
