// Stands in for Media3's MediaItem (not served): what to play, by id and address, with its metadata. Also answers to
// a shrunk member name (a = fromUri).
package androidx.media3.common

class MediaItem @JvmOverloads constructor(val mediaId: String, val uri: String?, val mediaMetadata: MediaMetadata = MediaMetadata.EMPTY) {

    override fun toString() = "MediaItem($mediaId)"

    companion object {
        @JvmStatic
        fun fromUri(uri: String) = MediaItem(uri, uri)

        @JvmStatic
        fun a(uri: String) = fromUri(uri)
    }
}
