// Stands in for Media3's MediaMetadata (not served): what a player shows of the playing item, and
// its length where known.
package androidx.media3.common

data class MediaMetadata(val title: CharSequence?, val artist: CharSequence?, val durationMs: Long? = null) {
    companion object {
        @JvmField
        val EMPTY = MediaMetadata(null, null)
    }
}
