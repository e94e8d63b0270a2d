/*
 * Reads condition when build() runs, not on subscription, and builds only primaryStep if true or
 * only fallbackStep if false.
 */
package playback.startup

import app.downloads.stop.BooleanSupplier
import app.playqueue.addtracks.RepeatAwarePlayback
import io.reactivex.rxjava3.core.Completable
import repeat.RepeatSettings

class ConditionalStepImpl(
    private val condition: BooleanSupplier,
    private val fallbackStep: RepeatAwarePlayback,
    private val primaryStep: RepeatSettings
) : ConditionalStep {

    override fun build(): Completable = if (condition.get()) {
        primaryStep.build()
    } else fallbackStep.build()
}
