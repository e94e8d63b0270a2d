package notifications

/** What a notification of the feed points at. */
enum class NotificationType {
    Album, Artist, PublicPlaylist, Radio, RecommendedTracks, RecommendedAlbums, RecommendedArtists,
    RecommendedPlaylists, Unknown
}
