package mixedcontent

import kotlinx.serialization.Serializable

/**
 * The kind of item that a mixed-content preview stands for, from the back end's status. The order is the one that the
 * code that reads a kind by its position takes: the artists' round covers at 1 and 2, the car's playable kinds (the
 * track and the radios) at 2, 6, 8, 10 and 13 (AndroidAutoItemFactory), the folders elsewhere.
 */
@Serializable
enum class MixedContentType {
    ALBUM, ARTIST, ARTIST_RADIO, PUBLIC_PLAYLIST, PRIVATE_PLAYLIST, FAVORITE_TRACKS, LIVE_RADIO, LIVE_RADIO_CATEGORY, RADIO,
    TRACK_CHART, TRACK, YOUR_HISTORY, RECOMMENDATIONS, TRACK_RADIO, YOUR_MIXES
}
