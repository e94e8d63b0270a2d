/*
 * Registers the playback flow definitions in a Koin module. Four use-case factories each resolve
 * SyncRepository. The repository factory provides SyncRepository and resolves SyncSource. The
 * store factory provides SyncSource and resolves the Realm configuration, which is registered
 * under a string qualifier. Each definition is paired with the factory object that creates it.
 */
package playback.di

import androidx.activity.result.d_2
import pm0.BeanDefinition as BeanDefinitionBuilder
import modules.ModuleBuilder
import org.koin.core.instance.FactoryInstanceFactory as FactoryProvider
import io.realm.RealmConfiguration
import tm0.Module as KoinModule
import app.di27.ScopeRegistry
import app.di3.ModuleRegistry
import app.syncwork.SyncRepository
import app.syncwork.SyncSource
import radio.tracks.usecase.CompletableUseCase
import radio.tracks.usecase.CompletableWithParamUseCase
import radio.tracks.usecase.ObservableUseCase
import radio.tracks.usecase.SingleUseCase
import j9.MiscUtils

/**
 * Wires the playback flow session repository, store, use cases and Realm configuration.
 */
object PlaybackFlowKoinModule {
    /**
     * Built from PlaybackFlowModuleDefinition when this object is first accessed.
     */
    val playbackFlowModule: KoinModule = ModuleBuilder.module(PlaybackFlowModuleDefinition)

    internal object PlaybackFlowModuleDefinition : (KoinModule) -> Unit {
        override fun invoke(module: KoinModule) {
            // Every definition in this module is bound to the root scope.
            val rootScope = ScopeRegistry.ROOT

            // Repository
            val repositoryFactory = d_2.n(
                BeanDefinitionBuilder(rootScope, SyncRepository::class, null, PlaybackFlowRepositoryFactory, 1),
                module,
            )
            // The repository and store are added as eager instances only when the module is
            // flagged createdAtStart. The same flag value is reused for the store below.
            val createdAtStart = module.createdAtStart
            if (createdAtStart) {
                module.addEagerInstance(repositoryFactory)
            }

            val storeFactory = d_2.n(
                BeanDefinitionBuilder(rootScope, SyncSource::class, null, PlaybackFlowStoreFactory, 1),
                module,
            )
            if (createdAtStart) {
                module.addEagerInstance(storeFactory)
            }

            // Presenter
            ModuleRegistry.registerFactory(
                BeanDefinitionBuilder(rootScope, SingleUseCase::class, null, PlaybackFlowPresenterFactory, 2),
                module,
            )

            /**
             * Controller
             */
            ModuleRegistry.registerFactory(
                BeanDefinitionBuilder(rootScope, CompletableWithParamUseCase::class, null, PlaybackFlowControllerFactory, 2),
                module,
            )

            // Listener
            ModuleRegistry.registerFactory(
                BeanDefinitionBuilder(rootScope, ObservableUseCase::class, null, PlaybackFlowListenerFactory, 2),
                module,
            )

            // State
            module.register(
                FactoryProvider(
                    BeanDefinitionBuilder(rootScope, CompletableUseCase::class, null, PlaybackFlowStateFactory, 2),
                ),
            )

            // Realm Configuration
            val realmQualifier = MiscUtils.createQualifier("playback_flow_session_realm_configuration")
            // The qualifier string must equal the one PlaybackFlowStoreFactory looks up. Otherwise
            // the store cannot resolve this configuration.
            ModuleRegistry.registerFactory(
                BeanDefinitionBuilder(rootScope, RealmConfiguration::class, realmQualifier, PlaybackFlowRealmConfigFactory, 2),
                module,
            )
        }
    }
}
