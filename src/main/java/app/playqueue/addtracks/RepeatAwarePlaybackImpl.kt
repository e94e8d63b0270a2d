/*
 * Runs a playback step chosen by the queue's event and the repeat setting. sessionSource runs
 * first as a Completable, and then trackSource's event picks the path. A QueueMovedToIndex event
 * goes straight to queueEndSource, while Idle also runs nextTrackSource first unless repeat is set
 * to QUEUE.
 */
package app.playqueue.addtracks

import extensions.toCompletable
import io.reactivex.rxjava3.core.Completable
import music.queue.playqueue.QueueModeSource
import music.settings_api.data.SettingsConstant
import playback.queue.PlaybackStopTarget
import playback.queue.ResolverCache
import playback.queue.SkipTarget
import music.queue.model.QueueEvent
import app.settings.usecase.SettingValueSource

internal class RepeatAwarePlaybackImpl(
    private val sessionSource: SkipTarget,
    private val trackSource: QueueModeSource,
    private val nextTrackSource: ResolverCache,
    private val queueEndSource: PlaybackStopTarget,
    private val repeatSetting: SettingValueSource<SettingsConstant.Repeat.Mode>
) : RepeatAwarePlayback {

    override fun build(): Completable = sessionSource.toCompletable()
        .andThen(trackSource.build())
        .flatMapCompletable { when (it) {
            is QueueEvent.QueueMovedToIndex -> queueEndSource.build()
            is QueueEvent.Idle -> when {
                // The repeat setting is read when the Idle event arrives, not at build time; any
                // mode other than QUEUE runs nextTrackSource before queueEndSource.
                SettingsConstant.Repeat.Mode.QUEUE != repeatSetting.get(SettingsConstant.Repeat) -> nextTrackSource.toCompletable()
                    .andThen(queueEndSource.build())
                else -> queueEndSource.build()
            }
        } }
}
