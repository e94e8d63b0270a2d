/*
 * Runs one of two completables chosen by the boolean from offlineRepository, read at subscription.
 * True runs the PauseAction in fallbackUseCase; false runs the PauseUseCase in playbackUseCase.
 */
package download.playback

import app.downloads.stop.BooleanSupplier
import app.remote.control.PauseAction
import player.control.PauseUseCase
import app.rx.asSingle
import io.reactivex.rxjava3.core.Completable

class OfflineQueueSource(
        val offlineRepository: BooleanSupplier,
        val playbackUseCase: PauseUseCase,
        val fallbackUseCase: PauseAction
) : PlayQueueProvider {
    override fun build(): Completable = offlineRepository.asSingle()
            .flatMapCompletable { if (it) fallbackUseCase.build() else playbackUseCase.build() }
}
