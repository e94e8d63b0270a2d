/*
 * Builds a startup Completable from the progress buildStep emits, choosing per value between a
 * one-step seek and a three-step load; the loader's result value is discarded, and a failing step
 * stops those after it.
 */
package playback.startup

import app.playback2.PageSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import music.queue.playqueue.QueueIndexSourceType
import playback.queue.PlaybackStopTarget
import playback.queue.SeekTarget
import playback.queue.SkipTarget
import playback3.PlaybackProgress
import j9.MiscUtils
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

class ProgressiveLoadStep(
    private val initialStep: SkipTarget,
    private val loaderBuilder: QueueIndexSourceType,
    private val idleStep: SeekTarget,
    private val buildStep: PageSource,
    private val finalStep: PlaybackStopTarget
) : StartupStep {

    /**
     * buildStep.build() runs right away, when build() is called; the branch waits for its emitted
     * progress.
     */
    override fun build(): Completable = SingleFlatMapCompletable(buildStep.build(),
        object : Function<PlaybackProgress, Completable> {
            override fun apply(t: PlaybackProgress): Completable {
                // Past 2000 only the seek step runs; otherwise the full load sequence.
                if (t.progressMillis > 2000) {
                    // Example: 2001 lands here, while exactly 2000 runs the full sequence below.
                    return MiscUtils.toCompletableWithArg(idleStep, 0L)
                }
                return MiscUtils.toCompletable(initialStep)
                    .andThen(CompletableFromSingle(loaderBuilder.build()))
                    .andThen(finalStep.build())
            }
        })
}
