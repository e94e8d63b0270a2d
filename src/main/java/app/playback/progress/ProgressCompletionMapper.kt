package app.playback.progress

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import playback3.PlaybackProgress

class ProgressCompletionMapper(
    private val sharedProgressSource: ProgressPipeline,
    private val isFullyBuffered: Boolean,
    private val previousProgress: PlaybackProgress
) : Function<PlaybackProgress, Completable> {

    override fun apply(internalProgress: PlaybackProgress): Completable {
        // defer builds the seek at subscription, not when the mapper runs.
        return Completable.defer {
            // When not fully buffered, the old position is kept with the new buffer: previous
            // 30,000 ms and new buffer 45 % seeks to 30,000 ms with buffer 45 %.
            sharedProgressSource.seek(
                if (isFullyBuffered) internalProgress
                else previousProgress.copy(bufferedProgressPercent = internalProgress.bufferedProgressPercent)
            )
        }
    }
}
