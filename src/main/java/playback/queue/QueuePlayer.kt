package playback.queue

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.analytics.playback.PlaybackStatusSink
import io.reactivex.rxjava3.core.Completable
import music.queue.playqueue.MoveQueueToIndexUseCase
import music.queue.playqueue.QueueTracksSourceType
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import playback.report2.EndReason
import repeat.RepeatSettings

/**
 * Plays the queue's Current track on the player device; next and previous move the queue's
 * Current lane one track on or back and hand the new Current track to the player, which keeps
 * playing or paused as it was. Next on the last track ends the queue as the repeat mode says.
 */
class QueuePlayer(
    context: Context,
    private val queue: QueueTracksSourceType,
    private val moveToIndex: MoveQueueToIndexUseCase,
    private val endReason: PlaybackStatusSink,
    private val queueEnd: () -> RepeatSettings
) : PlayTarget, SkipReasonTarget, SkipToPreviousAction {

    val player: ExoPlayer by lazy { ExoPlayer.Builder(context).build() }

    /** Plays the queue's Current track; with none (an empty queue) the player is left as it is. */
    override fun build(): Completable = queue.build().flatMapCompletable { tracks ->
        if (tracks.currentIndex() < 0) Completable.complete() else loadCurrent().andThen(Completable.fromAction { player.play() })
    }

    /** Pauses; the queue stays as it is. */
    val pauseTarget = object : PauseTarget {
        override fun build(): Completable = Completable.fromAction { player.pause() }
    }

    /** Play/pause: pauses while the player plays, else plays the queue's Current track. */
    fun toggle(): Completable = if (player.isPlaying) pauseTarget.build() else build()

    /** Loads the queue's Current track, playing or paused as the player was; a track that ended starts again, a stopped one goes on where it stopped. */
    val reloadTarget = object : PlaybackStopTarget {
        override fun build(): Completable = loadCurrent()
    }

    /** Next; the reason the current track ends for goes to its playback report first. Past the last track the queue ends. */
    override fun accept(item: Any?) {
        if (item is EndReason) endReason.accept(item)
        moveBy(1).blockingAwait()
    }

    /** Previous. */
    override fun run() = moveBy(-1).blockingAwait()

    private fun moveBy(step: Int): Completable = queue.build().flatMapCompletable { tracks ->
        val index = tracks.currentIndex() + step
        if (tracks.currentIndex() >= 0 && index > tracks.lastIndex) queueEnd().build()
        else if (tracks.currentIndex() < 0 || index !in tracks.indices) Completable.complete()
        else moveToIndex.map(index).andThen(loadCurrent())
    }

    private fun loadCurrent(): Completable = queue.build().flatMapCompletable { tracks ->
        Completable.fromAction {
            val current = tracks.getOrNull(tracks.currentIndex()) ?: return@fromAction
            if (player.currentMediaItem?.mediaId != current.uid.toString() || player.playbackState == Player.STATE_ENDED) {
                val length = MediaMetadata(current.trackPreview.contentLink.title, current.trackPreview.artistName, current.trackPreview.duration * 1000L)
                player.setMediaItem(MediaItem(current.uid.toString(), current.trackPreview.contentLink.id, length))
                player.prepare()
            } else if (player.playbackState == Player.STATE_IDLE) player.prepare()
        }
    }

    private fun List<QueueTrack>.currentIndex() = indexOfFirst { it.laneType == LaneType.Current }
}
