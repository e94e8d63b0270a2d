package download.playback

import settings.SettingsRepository
import app.downloads.stop.BooleanSupplier
import player.control.PlayWithParamsUseCase
import playrequest.PlayParams
import app.rx.asSingle
import io.reactivex.rxjava3.core.Completable

/**
 * When playbackRepository yields true, only downloadRepository.notifyOfflineOnly() runs and the
 * request is dropped. When it yields false, fallbackUseCase plays the request through
 * SyncFallbackMapper.
 */
class DownloadPlaybackUseCase(
        val downloadRepository: SettingsRepository,
        val playbackRepository: BooleanSupplier,
        val fallbackUseCase: PlayWithParamsUseCase
) : DownloadSyncUseCase {
    /**
     * Runs the download-mode action when the flag is set, otherwise plays with the given params
     */
    override fun map(request: PlayParams): Completable = playbackRepository.asSingle()
            .flatMapCompletable(SyncFallbackMapper(this, request))
}
