/*
 * Holds a track's stream URL as a Parcelable. getStreamUrl and isHls.value throw
 * IllegalStateException when isBroken is true, and isHls matches "hls" anywhere in the URL,
 * ignoring case.
 */
package track.stream

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackStream(val trackId: String, private val _streamUrl: String, val isBroken: Boolean): Parcelable {

    fun getStreamUrl(): String {
        if (isBroken) throw IllegalStateException("Asking for the stream url on a broken track stream")
        return _streamUrl
    }

    val isHls = lazy {
        if (isBroken) throw IllegalStateException("Asking if a broken link is an HLS Url")
        getStreamUrl().contains("hls", true)
    }
}
