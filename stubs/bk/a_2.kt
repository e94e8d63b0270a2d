// Stand-in for bk.a_2, a shrunk helper class: n registers a Koin factory (what Koin's
// Module.factory does), handing on to org.koin.core.instance.FactoryInstanceFactory.
package bk

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory

object a_2 {
    /** Indexes [definition] in [module] as a factory and returns its factory. */
    @JvmStatic
    fun <T> n(definition: BeanDefinition<T>, module: tm0.a_2): FactoryInstanceFactory<T> {
        val factory = FactoryInstanceFactory(definition)
        module.a(factory)
        return factory
    }
}
