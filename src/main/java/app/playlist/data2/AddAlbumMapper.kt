/*
 * Turns the GraphQL response of an album add into an AddPlaylistToPlaylistResponse. It runs as an
 * RxJava map step, so any exception thrown here reaches the subscriber as an error.
 */
package app.playlist.data2

import app.graphql.GraphQlResponse
import app.graphql3.AddAlbumToPlaylistMutation
import app.playlist.ops.AddPlaylistToPlaylistResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Maps an album-add response to its counts and the updated playlist preview, as
 * AddTrackRecommendationMapper does for a recommendation.
 */
class AddAlbumMapper(
    private val repository: PlaylistRemoteDataSource,
) : Function<GraphQlResponse, AddPlaylistToPlaylistResponse> {

    override fun apply(it: GraphQlResponse): AddPlaylistToPlaylistResponse {
        // The duplicate check gets the raw response before its data is read, as in the other add
        // mappers.
        repository.checkForDuplicateTracks(it)
        // Null data and a missing addAlbum field both end in the same "empty" exception.
        val result = (it.data as AddAlbumToPlaylistMutation.Data?)?.playlists?.addAlbum
            ?: throw IllegalStateException("addAlbumToPlaylist is empty")
        // A result that is present but has ok false is still treated as a failure.
        if (!result.ok) {
            throw IllegalStateException("album was not added")
        }
        val preview = repository.run { mapPlaylistFragment(result.playlist.playlistPreviewFragment) }
        // The counts are passed in the order added, skipped, resulting.
        return AddPlaylistToPlaylistResponse(preview, result.addedCount, result.skippedCount, result.resultingCount)
    }
}
