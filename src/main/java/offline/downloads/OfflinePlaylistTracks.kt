package offline.downloads

/**
 * Built from a track id source and a playlist lookup.
 */
class OfflinePlaylistTracks(
    private val trackIdsSource: TrackIdsSource,
    private val playlistSource: PlaylistOfflineLookup
): PlaylistTracksSource
