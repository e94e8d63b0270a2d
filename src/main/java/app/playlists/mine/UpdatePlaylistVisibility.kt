package app.playlists.mine

import app.playlist.ops.PlaylistVisibility
import io.reactivex.rxjava3.core.Single

/** Sets whether one of my playlists (by id) is public or private; the Single succeeds once it is saved. */
fun interface UpdatePlaylistVisibility {
    operator fun invoke(playlistId: String, visibility: PlaylistVisibility): Single<*>
}
