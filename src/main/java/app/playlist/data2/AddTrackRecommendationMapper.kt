package app.playlist.data2

import app.graphql.GraphQlResponse
import app.graphql.operations.AddTrackRecommendationToPlaylistMutation
import app.playlist.model.AddTrackToPlaylistResponse
import io.reactivex.rxjava3.functions.Function

class AddTrackRecommendationMapper(
    private val repository: PlaylistRemoteDataSource,
) : Function<GraphQlResponse, AddTrackToPlaylistResponse> {

    /**
     * Maps a recommendation-add response to its counts and the updated playlist preview.
     */
    override fun apply(it: GraphQlResponse): AddTrackToPlaylistResponse {
        // Runs before the payload is read, so its failure takes precedence over the empty and
        // not-added errors below.
        repository.checkForDuplicateTracks(it)

        val result = (it.data as AddTrackRecommendationToPlaylistMutation.Data?)?.myMusic
            ?.addTrackRecommendationToPlaylist
            ?: throw IllegalStateException(
                "addTrackRecommendationToPlaylist is empty",
            )

        // A present result with added false fails rather than returning its counts.
        if (!result.added) {
            throw IllegalStateException(
                "recommendation was not added",
            )
        }
        val preview = repository.run {
            mapPlaylistFragment(result.playlist.playlistFragment)
        }
        return AddTrackToPlaylistResponse(
            preview,
            result.addedCount,
            result.skippedCount,
            result.totalCount,
        )
    }
}
