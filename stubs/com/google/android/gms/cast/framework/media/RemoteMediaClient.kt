// Stand-in for the Cast SDK's RemoteMediaClient (play-services-cast is not served; a Cast device is
// hardware): the play queue of the one stand-in device, kept in memory. Each request changes the queue
// at once and answers with a successful result. The shrunk code sees it as mb.h_2, which adds its
// listener lists under their shrunk names.
package com.google.android.gms.cast.framework.media

import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import org.json.JSONObject

open class RemoteMediaClient {
    interface MediaChannelResult {
        val status: Status
        val mediaError: MediaError?
        val customData: JSONObject?
    }

    class MediaQueue(internal val items: MutableList<MediaQueueItem> = mutableListOf()) {
        val itemIds: IntArray get() = items.map { it.itemId }.toIntArray()
    }

    val mediaQueue = MediaQueue()
    var currentItem: MediaQueueItem? = null
        private set
    var repeatMode = 0
        protected set
    var streamPosition = 0L
        private set
    private var nextItemId = 1
    /** Whether the device holds its playback (pause()); loading a queue plays again. */
    var isPaused = false
        private set

    fun queueLoad(items: Array<MediaQueueItem>, startIndex: Int, repeatMode: Int, playPosition: Long, customData: JSONObject?): PendingResult<MediaChannelResult> {
        mediaQueue.items.clear()
        items.forEach { mediaQueue.items.add(it.also { item -> item.itemId = nextItemId++ }) }
        currentItem = mediaQueue.items.getOrNull(startIndex)
        this.repeatMode = repeatMode
        streamPosition = playPosition
        isPaused = false
        statusChanged()
        return done()
    }

    /** Inserts before the item with id [insertBeforeItemId]; an id that is not in the queue appends. */
    fun queueInsertItems(items: Array<MediaQueueItem>, insertBeforeItemId: Int, customData: JSONObject?): PendingResult<MediaChannelResult> {
        val at = mediaQueue.items.indexOfFirst { it.itemId == insertBeforeItemId }.let { if (it < 0) mediaQueue.items.size else it }
        mediaQueue.items.addAll(at, items.onEach { it.itemId = nextItemId++ }.toList())
        if (currentItem == null) currentItem = mediaQueue.items.firstOrNull()
        statusChanged()
        return done()
    }

    fun queueRemoveItems(itemIds: IntArray, customData: JSONObject?): PendingResult<MediaChannelResult> {
        mediaQueue.items.removeAll { it.itemId in itemIds }
        if (currentItem?.let { it.itemId in itemIds } == true) currentItem = mediaQueue.items.firstOrNull()
        statusChanged()
        return done()
    }

    /** Pauses playback on the device, keeping its queue and position. */
    fun pause(): PendingResult<MediaChannelResult> {
        isPaused = true
        statusChanged()
        return done()
    }

    /** Plays the device's current item again after a pause. */
    fun play(): PendingResult<MediaChannelResult> {
        isPaused = false
        statusChanged()
        return done()
    }

    /** Stops playback on the device and empties its queue (the name that the files call). */
    fun t(): PendingResult<MediaChannelResult> {
        mediaQueue.items.clear()
        currentItem = null
        streamPosition = 0
        stopped()
        return done()
    }

    /** Called after each request that changes the device's queue or position. */
    protected open fun statusChanged() {}

    /** Called when the device has stopped playing. */
    protected open fun stopped() {}

    protected fun done(): BasePendingResult<MediaChannelResult> = BasePendingResult(object : MediaChannelResult {
        override val status = Status.RESULT_SUCCESS
        override val mediaError: MediaError? = null
        override val customData: JSONObject? = null
    })
}
