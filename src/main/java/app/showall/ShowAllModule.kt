/*
 * Declares the show-all dependency module, which has five bindings under the root scope qualifier.
 * Each binding pairs a requested type with one of the factory objects in this package. The module
 * is built once, when ShowAllModule is first used, and getShowAllModule returns that same
 * instance.
 */
package app.showall

import app.di3.ModuleRegistry
import app.talletia.ContentCollectionPageMapper
import app.talletia.ContentPageMapper
import app.talletia.SectionMapper
import app.talletia.ShowAllNavigator
import music.content_ui.talleTia.ShowAllViewModel
import pm0.BeanDefinition
import modules.ModuleBuilder
import tm0.Module
import app.di27.ScopeRegistry

object ShowAllModule {
    private val showAllModule = ModuleBuilder.module(ShowAllModuleDefinition)

    object ShowAllModuleDefinition : (Module) -> Unit {
        override fun invoke(module: Module) {
            val rootScope = ScopeRegistry.rootScopeQualifier

            // The null qualifier and the value 2 are the same in all five registrations, so the
            // bindings differ only in the registered type and its factory.
            ModuleRegistry.register(BeanDefinition(rootScope, ShowAllViewModel::class, null, ShowAllViewModelFactory, 2), module)
            ModuleRegistry.register(BeanDefinition(rootScope, ContentCollectionPageMapper::class, null, ShowAllInteractorFactory, 2), module)
            ModuleRegistry.register(BeanDefinition(rootScope, ShowAllNavigator::class, null, ShowAllDataSourceFactory, 2), module)
            ModuleRegistry.register(BeanDefinition(rootScope, ContentPageMapper::class, null, ShowAllMapperFactory, 2), module)
            ModuleRegistry.register(BeanDefinition(rootScope, SectionMapper::class, null, ShowAllUseCaseBundleFactory, 2), module)
        }
    }

    fun getShowAllModule(): Module {
        return showAllModule
    }
}
