/*
 * Maps the add-tracks mutation response to an add result. The steps are duplicate check, payload
 * presence and ok flag. The fragment is then mapped through the data source and returned with the
 * three counts.
 */
package app.playlist.data2

import app.graphql.GraphQlResponse
import app.graphql3.AddTracksToPlaylistMutation
import app.playlist.ops.AddPlaylistToPlaylistResponse as AddTrackToPlaylistResponse
import io.reactivex.rxjava3.functions.Function

class AddTracksMapper(
    private val repository: PlaylistRemoteDataSource,
) : Function<GraphQlResponse, AddTrackToPlaylistResponse> {

    override fun apply(it: GraphQlResponse): AddTrackToPlaylistResponse {
        repository.checkForDuplicateTracks(it)

        val result = (it.data as AddTracksToPlaylistMutation.Data?)?.playlists
            ?.addTracks
            ?: throw IllegalStateException(
                "addTracksToPlaylist is empty",
            )

        // A present payload with ok=false is still a failure, so the counts are only returned when
        // the server reports success.
        if (!result.ok) {
            throw IllegalStateException(
                "track was not added",
            )
        }
        val preview = repository.run {
            mapPlaylistFragment(result.playlist.playlistPreviewFragment)
        }
        return AddTrackToPlaylistResponse(
            preview,
            result.addedCount,
            result.skippedCount,
            result.resultingCount,
        )
    }
}
