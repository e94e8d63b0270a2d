/*
 * Maps a set of ids to whether the set contains the given playlistId.
 */
package app.playlist.data2

import io.reactivex.rxjava3.functions.Function

class PlaylistIdFilter(private val playlistId: String) : Function<Set<String>, Boolean> {
    override fun apply(obj: Set<String>): Boolean {
        return obj.contains(playlistId)
    }
}
