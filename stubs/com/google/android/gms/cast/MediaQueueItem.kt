// Stand-in for the Cast SDK's MediaQueueItem (play-services-cast is not served): one entry of the queue
// on the Cast device; the device gives it its itemId when it is loaded or inserted. autoplay: whether the
// device plays it as soon as it is loaded; the app sets it through the item's writer, as the shrunk code does.
package com.google.android.gms.cast

class MediaQueueItem(val media: MediaInfo?, var itemId: Int = 0) {
    @JvmField var autoplay = true
    @JvmField val writer = Writer()

    inner class Writer {
        @JvmField val outer = this@MediaQueueItem
    }

    class Builder(media: MediaInfo) {
        @JvmField val item = MediaQueueItem(media)

        fun build() = item
    }
}
