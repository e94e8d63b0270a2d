// Stand-in: binding.FactoryBinding registers a Koin factory definition in a module (what Koin's
// Module.factory does), the same way as app.di3.ModuleRegistry.
package binding

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory

object FactoryBinding {
    @JvmStatic
    fun <T> register(definition: BeanDefinition<T>, module: tm0.a_2): FactoryInstanceFactory<T> =
        app.di3.ModuleRegistry.register(definition, module)
}
