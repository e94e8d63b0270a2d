/*
 * Runs the stop target's completable for each queue event. On an Idle event it first runs the
 * resolver-cache step, unless the repeat mode is QUEUE. flatMapCompletable merges these inner
 * completables, so they can overlap, and the result completes only when the source and every inner
 * completable have completed.
 */
package repeat

import io.reactivex.rxjava3.core.Completable
import j9.MiscUtils
import music.settings_api.data.SettingsConstant
import playback.queue.PlaybackStopTarget
import playback.queue.ResolverCache
import music.queue.playqueue.QueueModeSource
import music.queue.model.QueueEvent
import app.settings.usecase.SettingValueSource

class RepeatModeHandler(
    private val source: QueueModeSource,
    private val repeatMode: SettingValueSource<SettingsConstant.Repeat.Mode>,
    private val queue: PlaybackStopTarget,
    private val player: ResolverCache,
) : RepeatSettings {
    override fun build(): Completable {
        return source.build().flatMapCompletable { event ->
            when (event) {
                is QueueEvent.QueueMovedToIndex -> queue.build()
                is QueueEvent.Idle -> when (repeatMode.get(SettingsConstant.Repeat)) {
                    SettingsConstant.Repeat.Mode.QUEUE -> queue.build()
                    else -> MiscUtils.toCompletable(player).andThen(queue.build())
                }
            }
        }
    }
}
