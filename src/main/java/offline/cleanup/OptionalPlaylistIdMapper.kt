/*
 * Maps a hasPlaylist result to an Optional id: empty when the playlist exists, and holding the id
 * when it does not.
 */
package offline.cleanup

import io.reactivex.rxjava3.functions.Function
import java.util.Optional

internal class OptionalPlaylistIdMapper(
    private val playlistId: String,
) : Function<Any, Any> {

    override fun apply(t: Any): Any =
        if (t as Boolean) {
            Optional.empty<String>()
        } else {
            Optional.of(playlistId)
        }

}
