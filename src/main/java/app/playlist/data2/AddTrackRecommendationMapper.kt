/*
 * Turns the add-recommendation mutation response into an add result. The data source's duplicate
 * check runs first. A missing payload or ok=false becomes an IllegalStateException. Otherwise the
 * playlist fragment is mapped by the data source and returned with the added, skipped and
 * resulting counts.
 */
package app.playlist.data2

import app.graphql.GraphQlResponse
import app.graphql3.AddRecommendationToPlaylistMutation as AddTrackRecommendationToPlaylistMutation
import app.playlist.ops.AddPlaylistToPlaylistResponse as AddTrackToPlaylistResponse
import io.reactivex.rxjava3.functions.Function

class AddTrackRecommendationMapper(
    private val repository: PlaylistRemoteDataSource,
) : Function<GraphQlResponse, AddTrackToPlaylistResponse> {

    override fun apply(it: GraphQlResponse): AddTrackToPlaylistResponse {
        // Runs before the payload is read, so any error it raises takes precedence over the
        // empty-payload and not-ok errors below.
        repository.checkForDuplicateTracks(it)

        val result = (it.data as AddTrackRecommendationToPlaylistMutation.Data?)?.playlists
            ?.addRecommendation
            ?: throw IllegalStateException(
                "addTrackRecommendationToPlaylist is empty",
            )

        if (!result.ok) {
            throw IllegalStateException(
                "recommendation was not added",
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
