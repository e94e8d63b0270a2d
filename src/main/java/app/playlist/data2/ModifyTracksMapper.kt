/*
 * Maps a modify-tracks response to a Playlist preview. GraphQL errors are checked first. A null at
 * any step of the modifyTracks chain throws IllegalStateException, and the fragment is then mapped
 * by the data source.
 */
package app.playlist.data2

import app.graphql.GraphQlResponse
import app.graphql3.ModifyTracksInPlaylistMutation as UpdateMyPlaylistTracksMutation
import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview

class ModifyTracksMapper(
    private val repository: PlaylistRemoteDataSource,
) : Function<GraphQlResponse, ContentPreview.Playlist> {

    override fun apply(it: GraphQlResponse): ContentPreview.Playlist {
        it.checkErrors()

        val fragment = (it.data as UpdateMyPlaylistTracksMutation.Data?)?.playlists
            ?.modifyTracks?.playlist
            ?.playlistPreviewFragment
            ?: throw IllegalStateException("Modify playlist tracks fragment is empty")

        // run puts the data source in scope so its mapPlaylistFragment can be called on the
        // fragment.
        return repository.run {
            mapPlaylistFragment(fragment)
        }
    }
}
