/*
 * Groups the queue items, start index, numeric repeat mode and play position for a remote load.
 */
package app.cast.queue

import playback3.PlaybackProgress
import com.google.android.gms.cast.MediaQueueItem

data class RemoteQueueLoadRequest(
    val mediaQueueItems: List<MediaQueueItem>,
    val startIndex: Int,
    val repeatMode: Int,
    val playPosition: PlaybackProgress,
)
