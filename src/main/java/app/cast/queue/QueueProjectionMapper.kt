/*
 * Converts the play queue into cast queue items plus the index of the current track. apply drops
 * preview-lane tracks and trims long lists to a window around the current one. It then builds one
 * item per track, with JSON custom data holding the track's content id, its playback context and a
 * fixed non-live flag. The incoming value must be a Result. It only matters when the repeat mode
 * respects current state and the player is idle, and then a flag is set on the current track's
 * item.
 */
package app.cast.queue

import app.queue.model.RepeatMode
import app.result.Result
import com.google.android.gms.cast.MediaInfo
import io.reactivex.rxjava3.functions.Function
import music.playback_api.casting.playqueue.model.QueueLocalToRemoteMapper
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import org.json.JSONObject
import kotlin.math.max
import kotlin.math.min
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem

class QueueProjectionMapper(
    private val mapper: QueueLocalToRemoteMapper,
    private val tracks: List<QueueTrack>,
    private val mode: RepeatMode
) : Function<Any, MediaItemQueueProjection> {

    override fun apply(t: Any): MediaItemQueueProjection {
        // Any other input type throws ClassCastException here.
        val state = t as Result

        val trackQueue: List<QueueTrack> = tracks.filter {
            it.laneType != LaneType.Preview
        }

        // Long queues are cut down to a window starting shortly before the current track
        val queue = when (trackQueue.size > QUEUE_WINDOW_SIZE) {
            true -> {
                val currentItemPosition = trackQueue.indexOfFirst {
                    it.laneType == LaneType.Current
                }
                // With 400 tracks and the current one at 120, from is 71, the window covers 71 to
                // 370 and the current item lands at index 49. With no current track, indexOfFirst
                // gives -1 and from clamps to 0.
                val offset = 49
                val from = max(0, (currentItemPosition - offset))
                trackQueue.subList(
                    from,
                    min(from + QUEUE_WINDOW_SIZE, trackQueue.size)
                )
            }

            false -> {
                trackQueue
            }
        }

        // Stays -1 when the window holds no current-lane track.
        var currentItemIndex = -1

        val mediaQueue = queue.mapIndexed { index, it ->
            val appId = it.uid.toString()

            val mediaMetaData = MediaMetadata()
            val jsonData = JSONObject()
            jsonData.put("Id", it.trackPreview.contentLink.id)
            jsonData.put("IsLiveStream", false)
            jsonData.put("Context", it.trackPreview.playbackContext)
            val mediaInfo = MediaInfo(
                appId,
                MediaInfo.STREAM_TYPE_BUFFERED,
                "audio/mp3",
                mediaMetaData,
                -1,
                null,
                null,
                jsonData.toString(),
                null,
                null,
                null,
                null,
                -1,
                null,
                null,
                null,
                null
            )

            val item = MediaQueueItem.a_2(mediaInfo)

            if (mode == RepeatMode.RESPECT_CURRENT_STATE &&
                it.laneType == LaneType.Current &&
                state is Result.Idle) {
                item.a.I.`this$0`.B = false
            }

            if (it.laneType == LaneType.Current) {
                currentItemIndex = index
            }

            item.a()
        }

        return MediaItemQueueProjection(mediaQueue, currentItemIndex)
    }
    companion object {
        private const val QUEUE_WINDOW_SIZE = 300
    }
}
