package music.content_api.contentItem

import kotlinx.serialization.Serializable

/**
 * The part of the app that a content link was opened from; links keep it by its enum name (Realm,
 * parcels), so a constant keeps its name.
 */
@Serializable
enum class RootParentType {
    FRONTPAGE, HOME, SEARCH, MY_MUSIC, MY_MUSIC_PLAYLIST, LIBRARY_TRACKS, FAVORITES, HISTORY, PERSONAL,
    STATIONS, RADIO_HUB, RADIO_QUEUE, QUEUE, ENDLESS_PLAY, MAXI_PLAYER, DEEPLINK, CAR, ROOT, NONE, UNKNOWN
}
