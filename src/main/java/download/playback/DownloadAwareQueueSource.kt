/*
 * Yields the playback state from one of two sources, chosen at subscription time by the boolean
 * that downloadRepository supplies.
 */
package download.playback

import app.downloads.stop.BooleanSupplier
import app.result.Result as PlaybackState
import app.rx.asSingle
import io.reactivex.rxjava3.core.Single
import player.remote.PlaybackStateSource

/**
 * A true flag reads playbackUseCase through asSingle, and a false flag calls
 * fallbackUseCase.build(). The flag is read before either source is touched.
 */
class DownloadAwareQueueSource(
        val downloadRepository: BooleanSupplier,
        val playbackUseCase: PlaybackStateSource,
        val fallbackUseCase: player.control.PlaybackStateSource
) : QueueSource {

    /**
     * Picks the state source by the download flag
     */
    override fun build(): Single<PlaybackState> = downloadRepository.asSingle()
            .flatMap { if (it) playbackUseCase.asSingle() else fallbackUseCase.build() }
}
