/*
 * Builds navigationModule by running NavigationModuleInit on a new module, which adds two
 * definitions keyed by class with no qualifier.
 */
package app.navigation

import pm0.a_2 as InstanceDefinition
import app.di3.ModuleRegistry.register as registerDefinition
import settings.downloads.DownloadStateSource
import tm0.a_2 as InjectionModule
import modules.ModuleBuilder.createModule
import navigation.NavigationViewModel
import app.di27.ScopeRegistry

val navigationModule: InjectionModule = createModule(NavigationModuleInit)

/** Registers the definitions of the navigation module in the root scope. */
private object NavigationModuleInit : Function1<InjectionModule, Unit> {
    override fun invoke(module: InjectionModule) {
        registerDefinition(
            InstanceDefinition(
                ScopeRegistry.ROOT,
                NavigationViewModel::class,
                null,
                NavigationViewModelFactory,
                2
            ),
            module
        )
        // Requests for DownloadStateSource are served by NavigationModelFactory, which returns a
        // DownloadQueueStateBuilder; NavigationViewModelFactory resolves DownloadStateSource and
        // so receives that object.
        registerDefinition(
            InstanceDefinition(
                ScopeRegistry.ROOT,
                DownloadStateSource::class,
                null,
                NavigationModelFactory,
                2
            ),
            module
        )
    }
}
