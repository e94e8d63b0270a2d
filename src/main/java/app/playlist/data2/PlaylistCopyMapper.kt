/*
 * Turns the response of copying one playlist into another into an AddPlaylistToPlaylistResponse.
 * Any exception thrown here becomes the Rx stream's error.
 */
package app.playlist.data2

import app.graphql.GraphQlResponse
import app.graphql3.AddPlaylistToPlaylistMutation
import app.playlist.ops.AddPlaylistToPlaylistResponse
import io.reactivex.rxjava3.functions.Function

/** Maps a playlist-into-playlist copy response to its counts and the updated playlist, as AddTracksMapper does. */
class PlaylistCopyMapper(
    private val repository: PlaylistRemoteDataSource,
) : Function<GraphQlResponse, AddPlaylistToPlaylistResponse> {
    override fun apply(it: GraphQlResponse): AddPlaylistToPlaylistResponse {
        // The duplicate check sees the raw response before its data is read.
        repository.checkForDuplicateTracks(it)
        // Null data and a missing addPlaylist field both throw the "empty" exception.
        val result = (it.data as AddPlaylistToPlaylistMutation.Data?)?.playlists?.addPlaylist
            ?: throw IllegalStateException("addPlaylist is empty")
        // A result with ok false fails the copy even though the data is present.
        if (!result.ok) throw IllegalStateException("playlist was not added")
        // The arguments are the mapped preview, then the added, skipped and resulting counts, in
        // that order.
        return AddPlaylistToPlaylistResponse(
            repository.mapPlaylistFragment(result.playlist.playlistPreviewFragment),
            result.addedCount,
            result.skippedCount,
            result.resultingCount,
        )
    }
}
