// Stand-in for the Cast SDK's MediaQueueItem (play-services-cast is not served): one entry of the queue
// on the Cast device; the device gives it its itemId when it is loaded or inserted. autoplay: whether the
// device plays it as soon as it is loaded; the app sets it through the item's writer, as the shrunk code does.
package com.google.android.gms.cast

class MediaQueueItem(val media: MediaInfo?, var itemId: Int = 0) {
    @JvmField var autoplay = true
    @JvmField val writer = Writer()

    /** The writer and the autoplay flag under the names that a shrinker gave them (I and B). */
    val I get() = writer
    var B: Boolean
        get() = autoplay
        set(value) { autoplay = value }

    inner class Writer {
        @JvmField val outer = this@MediaQueueItem
        val `this$0` get() = outer
    }

    class Builder(media: MediaInfo) {
        @JvmField val item = MediaQueueItem(media)

        fun build() = item

        /** The item and build() under the names that a shrinker gave them (a and a()). */
        val a get() = item
        fun a() = build()
    }

    companion object {
        /** The builder under the name that a shrinker gave it (a_2). */
        fun a_2(media: MediaInfo) = Builder(media)
    }
}
