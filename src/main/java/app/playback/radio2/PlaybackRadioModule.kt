/*
 * Registers the radio playback pieces in the root scope: one shared PlaybackStateSource and two
 * factories that depend on it. RadioTracksLoader writes track updates into that source through
 * PlaybackRadioStarter, and ZenvoTorBuilderImpl is built on it too. The builder and the starter
 * see the same holder only while it stays a single.
 */
package app.playback.radio2

import androidx.activity.result.d_2
import pm0.BeanDefinition as BeanDefinitionBuilder
import tm0.Module as DependencyModule
import app.di3.ModuleRegistry as ModuleBuilder
import modules.ModuleBuilder.create
import app.zenvotor.ZenvoTorBuilder
import app.di27.ScopeRegistry
import playback.queue2.PlaybackStateSource

internal object PlaybackRadioModule {

    internal val module = create(ModuleSetup)

    private object ModuleSetup : (DependencyModule) -> Unit {
        override fun invoke(
            moduleDeclaration: DependencyModule,
        ) {
            val rootScopeQualifier = ScopeRegistry.rootScopeQualifier

            // Kind 1 declares a single instance, kind 2 a factory
            val single = d_2.n(
                BeanDefinitionBuilder(rootScopeQualifier, PlaybackStateSource::class, null, RadioTracksFactory, 1),
                moduleDeclaration
            )
            // When the module is marked to create at start, only this single is flagged for eager
            // creation; the factories below are still built on request.
            if (moduleDeclaration.createdAtStart) {
                moduleDeclaration.prepareForCreationAtStart(single)
            }

            // ZenvoTorBuilder and PlaybackStartHandler are factories, but both pull the same
            // PlaybackStateSource instance.
            ModuleBuilder.addFactory(
                BeanDefinitionBuilder(rootScopeQualifier, ZenvoTorBuilder::class, null, RadioSessionFactory, 2),
                moduleDeclaration
            )
            // Each PlaybackStartHandler request gets a new PlaybackRadioStarter from
            // RadioHandlerFactory.
            ModuleBuilder.addFactory(
                BeanDefinitionBuilder(rootScopeQualifier, PlaybackStartHandler::class, null, RadioHandlerFactory, 2),
                moduleDeclaration
            )
        }
    }
}
