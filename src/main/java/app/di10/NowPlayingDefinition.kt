/*
 * Builds a ConcatCompletableUseCase from six values obtained through p1.a by class: a SkipTarget,
 * a PlayQueueMover, a PlaybackEventTarget, a ShuffleBooleanFlow, a SettingValueSource and a
 * SettingUpdateSink.
 */
package app.di10

import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import app.shuffle.settings.ShuffleBooleanFlow
import music.queue.playqueue.PlayQueueMover
import player.control.ConcatCompletableUseCase
import playback.queue.PlaybackEventTarget
import playback.queue.SkipTarget

object NowPlayingDefinition : Function2<xm0.d_2, um0.a_2, Any> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Any {
        val skipTarget = p1.a(null, SkipTarget::class, null) as SkipTarget
        val playQueueMover = p1.a(null, PlayQueueMover::class, null) as PlayQueueMover
        val playbackEventTarget = p1.a(null, PlaybackEventTarget::class, null) as PlaybackEventTarget
        val shuffleBooleanFlow = p1.a(null, ShuffleBooleanFlow::class, null) as ShuffleBooleanFlow
        val settingValueSource = p1.a(null, SettingValueSource::class, null) as SettingValueSource
        val settingUpdateSink = p1.a(null, SettingUpdateSink::class, null) as SettingUpdateSink
        // The last two arguments are passed in reverse of their lookup order, settingUpdateSink
        // before settingValueSource, to match the constructor's parameter order.
        return ConcatCompletableUseCase(
            skipTarget,
            playQueueMover,
            playbackEventTarget,
            shuffleBooleanFlow,
            settingUpdateSink,
            settingValueSource,
        )
    }
}
