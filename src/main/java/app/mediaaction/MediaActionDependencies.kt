/*
 * Holds eleven read-only references supplied at construction: download sync and check use cases, a
 * radio stream factory, a streaming config, a play queue provider, reset, conditional-action and
 * switch-on-flag use cases, an IntSource and two startup steps. It is not a data class, so
 * equality is by identity.
 */
package app.mediaaction

import app.playback2.IntSource
import app.radio3.RadioStreamFactory
import app.radio3.StreamingConfig
import download.playback.DownloadCheckUseCase
import download.playback.DownloadSyncUseCase
import download.playback.PlayQueueProvider
import player.control.ConditionalActionUseCase
import player.control.ResetUseCase
import player.control.SwitchOnFlagUseCase
import playback.startup.ConditionalStep
import playback.startup.StartupStep

class MediaActionDependencies(
    val playbackSource: DownloadSyncUseCase,
    val audioFocusSource: RadioStreamFactory,
    val mediaActionSource: StreamingConfig,
    val playlistSource: PlayQueueProvider,
    val trackSource: ResetUseCase,
    val contentSource: ConditionalActionUseCase,
    val userSource: IntSource,
    val settingsSource: SwitchOnFlagUseCase,
    val cacheSource: StartupStep,
    val downloadSource: ConditionalStep,
    val errorSource: DownloadCheckUseCase
)
