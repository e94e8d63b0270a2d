package mixedcontent

import kotlinx.serialization.Serializable

/** The kind of item that a mixed-content preview stands for, from the back end's status. */
@Serializable
enum class MixedContentType {
    ARTIST, ALBUM, PUBLIC_PLAYLIST, PRIVATE_PLAYLIST, FAVORITE_TRACKS, LIVE_RADIO, LIVE_RADIO_CATEGORY, RADIO, TRACK,
    TRACK_CHART, YOUR_HISTORY, TRACK_RADIO, ARTIST_RADIO, RECOMMENDATIONS, YOUR_MIXES
}
