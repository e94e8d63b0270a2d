/*
 * Parcelable pairing of the current track, which may be absent, with recently played tracks.
 */
package zenvotor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import music.content_api.contentItem.ContentPreview

@Parcelize
data class ZenvoTorTracks(
    val nowPlaying: ContentPreview.Track?,
    val recentlyPlayedTracks: List<ContentPreview.Track>
) : Parcelable
