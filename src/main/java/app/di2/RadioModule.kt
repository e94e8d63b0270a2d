/*
 * Declares a module that registers six factories in the root scope, binding each layout-page type
 * to the object that builds it. The bindings depend on one another. LayoutPageRepository is built
 * from LayoutPageLoader and AlbumContentLoader. Both mappers and LayoutPageSupplier are built from
 * a LayoutPageRepository.
 */
package app.di2

import app.di27.ScopeRegistry
import app.di3.ModuleRegistry
import app.layoutloader.AlbumContentLoader
import app.layoutloader.LayoutPageLoader
import pm0.BeanDefinition as BeanDefinitionBuilder
import layoutpage.FetchMapper
import layoutpage.LayoutMapper
import layoutpage.LayoutPageSupplier as LayoutPageDependencies
import layoutpage.LayoutPageRepository as PageSource
import modules.ModuleBuilder
import tm0.Module as KoinModule

object RadioModule {

    // Factory definitions registered in the root scope
    val module: KoinModule = ModuleBuilder.create {
        // RadioRepositoryFactory takes its LayoutPageRepository from the call parameters, not from
        // this module, so a caller resolving LayoutPageSupplier must pass one.
        ModuleRegistry.registerFactory(
            BeanDefinitionBuilder(ScopeRegistry.ROOT, LayoutPageDependencies::class, null, RadioRepositoryFactory, 2),
            this,
        )

        ModuleRegistry.registerFactory(
            BeanDefinitionBuilder(ScopeRegistry.ROOT, LayoutPageLoader::class, null, ContentApiFactory, 2),
            this,
        )

        ModuleRegistry.registerFactory(
            BeanDefinitionBuilder(ScopeRegistry.ROOT, LayoutMapper::class, null, RadioServiceFactory, 2),
            this,
        )

        // This binding resolves to LayoutPageSourceImpl, which the LayoutMapper and FetchMapper
        // factories look up from the scope.
        ModuleRegistry.registerFactory(
            BeanDefinitionBuilder(ScopeRegistry.ROOT, PageSource::class, null, PlayerFactory, 2),
            this,
        )

        ModuleRegistry.registerFactory(
            BeanDefinitionBuilder(ScopeRegistry.ROOT, AlbumContentLoader::class, null, ContentRemoteFactory, 2),
            this,
        )

        ModuleRegistry.registerFactory(
            BeanDefinitionBuilder(ScopeRegistry.ROOT, FetchMapper::class, null, LocalRadioFactory, 2),
            this,
        )
    }
}
