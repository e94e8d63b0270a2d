/*
 * Second step of DownloadPlaybackUseCase. A true flag from its playbackRepository calls
 * notifyOfflineOnly on the settings, and a false flag runs fallbackUseCase with the stored play
 * params.
 */
package download.playback

import playrequest.PlayParams
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class SyncFallbackMapper(
        val fallbackHandler: DownloadPlaybackUseCase,
        val request: PlayParams
) : Function<Boolean, Completable> {
    override fun apply(isDownloadEnabled: Boolean): Completable = when (isDownloadEnabled) {
        true -> CompletableFromAction { fallbackHandler.downloadRepository.notifyOfflineOnly() }
        else -> fallbackHandler.fallbackUseCase.map(request)
    }
}
