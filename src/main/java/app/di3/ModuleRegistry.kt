package app.di3

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory

/**
 * Registers factory definitions in a module: each lookup of the definition's type builds a new
 * instance.
 */
object ModuleRegistry {

    @JvmStatic
    fun <T> register(builder: BeanDefinition<T>, module: tm0.a_2): FactoryInstanceFactory<T> =
        bk.a_2.n(builder, module)

    @JvmStatic
    fun <T> registerFactory(definition: BeanDefinition<T>, module: tm0.a_2) = register(definition, module)

    @JvmStatic
    fun <T> declare(definition: BeanDefinition<T>, module: tm0.a_2) = register(definition, module)

    @JvmStatic
    fun <T> addFactory(definition: BeanDefinition<T>, module: tm0.a_2) = register(definition, module)
}
