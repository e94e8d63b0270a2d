/*
 * Registers five factory definitions in the root scope, each keyed by a type and built by one of
 * the definition objects in this package. The two view-model definitions resolve the other three
 * keys: AnalyticsViewModelDefinition asks for SearchStateSource and CategoryStateBuilder, and
 * BreadcrumbViewModelDefinition asks for SearchStateBuilder. These keys must therefore stay
 * registered under the same types.
 */
package app.breadcrumb.di

import pm0.BeanDefinition as BeanDefinitionBuilder
import tm0.Module as DependencyModule
import app.di3.ModuleRegistry as ModuleBuilder
import modules.ModuleBuilder.create
import app.di27.ScopeRegistry
import app.search.results.ZenvoTorViewModel
import app.search.results.SearchResultsViewModel
import app.search2.SearchStateSource
import app.search2.CategoryStateBuilder
import app.search2.SearchStateBuilder

internal object BreadcrumbModule {

    /**
     * Built once, when BreadcrumbModule is first initialized.
     */
    internal val module = create(BreadcrumbModuleSetup)

    private object BreadcrumbModuleSetup : (DependencyModule) -> Unit {
        override fun invoke(
            moduleDeclaration: DependencyModule,
        ) {
            val rootScopeQualifier = ScopeRegistry.rootScopeQualifier

            // Kind 2 declares a factory
            ModuleBuilder.addFactory(
                BeanDefinitionBuilder(rootScopeQualifier, ZenvoTorViewModel::class, null, AnalyticsViewModelDefinition, 2),
                moduleDeclaration
            )

            ModuleBuilder.addFactory(
                BeanDefinitionBuilder(rootScopeQualifier, SearchResultsViewModel::class, null, BreadcrumbViewModelDefinition, 2),
                moduleDeclaration
            )

            // The key type and the built type differ here: requests for SearchStateSource get the
            // SearchCompletableBuilder that ContextProviderFactory returns. The same holds for the
            // two entries below, which serve CategoryLoader and SearchMapper.
            ModuleBuilder.addFactory(
                BeanDefinitionBuilder(rootScopeQualifier, SearchStateSource::class, null, ContextProviderFactory, 2),
                moduleDeclaration
            )

            ModuleBuilder.addFactory(
                BeanDefinitionBuilder(rootScopeQualifier, CategoryStateBuilder::class, null, PlaybackInfoFactory, 2),
                moduleDeclaration
            )

            ModuleBuilder.addFactory(
                BeanDefinitionBuilder(rootScopeQualifier, SearchStateBuilder::class, null, ViewModelDependenciesFactory, 2),
                moduleDeclaration
            )
        }
    }
}
