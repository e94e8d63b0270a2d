/*
 * Reads the download setting at subscription and hands the result to OfflineFallbackMapper. That
 * mapper either calls notifyOfflineOnly on the same settings or runs fallbackUseCase with the play
 * params.
 */
package download.playback

import settings.SettingsRepository
import app.downloads.stop.BooleanSupplier
import app.preload.CompletableFactory
import playrequest.PlayParams
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

/**
 * SingleFromCallable defers isDownloadEnabled(), so each subscription reads the current setting.
 */
class DownloadCheckHandler(
        val downloadRepository: SettingsRepository,
        val playbackRepository: BooleanSupplier,
        val fallbackUseCase: CompletableFactory
) : DownloadCheckUseCase {

    /**
     * Runs the download-mode action when downloads are enabled, otherwise plays with the given params
     */
    override fun map(request: PlayParams): Completable =
            SingleFromCallable { downloadRepository.isDownloadEnabled() }
                    .flatMapCompletable(OfflineFallbackMapper(this, request))
}
