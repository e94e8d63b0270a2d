/*
 * Builds a MediaActionDependencies holder for Koin from eleven dependencies resolved from the
 * scope by type. They cover download sync and checks, the play queue, reset and conditional
 * actions, startup steps and radio streaming, and a new holder is built on each call.
 */
package app.di13

import app.mediaaction.MediaActionDependencies
import app.playback2.IntSource
import app.radio3.RadioStreamFactory
import app.radio3.StreamingConfig
import download.playback.DownloadCheckUseCase
import download.playback.DownloadSyncUseCase
import download.playback.PlayQueueProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.startup.ConditionalStep
import playback.startup.StartupStep
import player.control.ConditionalActionUseCase
import player.control.ResetUseCase
import player.control.SwitchOnFlagUseCase

internal object TrackPlayerViewModelFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override operator fun invoke(factory: Scope, parametersHolder: ParametersHolder): MediaActionDependencies {
        var downloadSyncUseCase: DownloadSyncUseCase = factory.get()
        var playQueueProvider: PlayQueueProvider = factory.get()
        var resetUseCase: ResetUseCase = factory.get()
        var conditionalActionUseCase: ConditionalActionUseCase = factory.get()
        var intSource: IntSource = factory.get()
        var switchOnFlagUseCase: SwitchOnFlagUseCase = factory.get()
        var startupStep: StartupStep = factory.get()
        var conditionalStep: ConditionalStep = factory.get()
        var downloadCheckUseCase: DownloadCheckUseCase = factory.get()
        var radioStreamFactory: RadioStreamFactory = factory.get()
        var streamingConfig: StreamingConfig = factory.get()
        // The radio stream factory and the streaming config are fetched last but passed second and
        // third. Every other value keeps its fetch order, so each value reaches its slot through
        // its local's name.
        return MediaActionDependencies(downloadSyncUseCase, radioStreamFactory, streamingConfig, playQueueProvider, resetUseCase, conditionalActionUseCase, intSource, switchOnFlagUseCase, startupStep, conditionalStep, downloadCheckUseCase)
    }
}
