package offline.downloads

/**
 * Built from a track id source and an album lookup.
 */
class OfflineAlbumTracks(
    private val trackIdsSource: TrackIdsSource,
    private val albumSource: AlbumOfflineLookupSource
): AlbumTracksSource
