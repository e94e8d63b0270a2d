package app.playlist.data2

import app.graphql.GraphQlResponse
import app.graphql3.AddTrackChartToPlaylistMutation
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview

/** Maps a chart-add response to the updated playlist's preview, after the duplicate check the other adds make. */
class AddTrackChartMapper(
    private val repository: PlaylistRemoteDataSource,
) : Function<GraphQlResponse, ContentPreview.Playlist> {
    override fun apply(it: GraphQlResponse): ContentPreview.Playlist {
        repository.checkForDuplicateTracks(it)
        val result = (it.data as AddTrackChartToPlaylistMutation.AddTrackChartToPlaylistData?)?.playlists?.addChart
            ?: throw IllegalStateException("addChart is empty")
        return repository.mapPlaylistFragment(result.playlist.playlistPreviewFragment)
    }
}
