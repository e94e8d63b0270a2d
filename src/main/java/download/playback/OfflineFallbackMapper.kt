/*
 * Second step of DownloadCheckHandler. Given the download setting, it either calls
 * notifyOfflineOnly on the handler's settings or runs the handler's fallbackUseCase with the
 * stored play params.
 */
package download.playback

import playrequest.PlayParams
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class OfflineFallbackMapper(
        val downloadCheckHandler: DownloadCheckHandler,
        val request: PlayParams
) : Function<Boolean, Completable> {
    override fun apply(isDownloadEnabled: Boolean): Completable = when (isDownloadEnabled) {
        true -> CompletableFromAction { downloadCheckHandler.downloadRepository.notifyOfflineOnly() }
        else -> downloadCheckHandler.fallbackUseCase.map(request)
    }
}
