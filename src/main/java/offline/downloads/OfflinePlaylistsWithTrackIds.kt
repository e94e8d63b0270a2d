package offline.downloads

/**
 * Built from offline playlists and completed track id sources.
 */
class OfflinePlaylistsWithTrackIds(
    private val playlistsSource: PlaylistsSource,
    private val trackIdsSource: CompletedTrackIdsSource,
): ObjectListSupplier
