package notifications

/**
 * What a notification of the feed points at: the types that the analytics mapper names, those that
 * the preview mapper opens (Recommendation) and the single tracks that the feed lets play.
 */
enum class NotificationType {
    Album, Artist, PublicPlaylist, Radio, RecommendedTracks, RecommendedAlbums, RecommendedArtists,
    RecommendedPlaylists, Unknown, Recommendation, UsertrackSingle, LatestSingle, Followed,
    RecommendationSingle
}
