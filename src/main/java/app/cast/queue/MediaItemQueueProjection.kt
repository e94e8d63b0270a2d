/*
 * Holds mapped cast queue items and the current track's position in them, or -1.
 */
package app.cast.queue

import com.google.android.gms.cast.MediaQueueItem


data class MediaItemQueueProjection(
    val queue: List<MediaQueueItem>,
    val currentItemIndex: Int
)
