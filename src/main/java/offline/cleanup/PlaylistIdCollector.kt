/*
 * Flattens the zip results into the playlist ids to delete.
 */
package offline.cleanup

import io.reactivex.rxjava3.functions.Function
import java.util.Optional

internal class PlaylistIdCollector(
    private val cleanup: PlaylistCleanup,
) : Function<Array<Any>, List<String>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(responses: Array<Any>): List<String> {
        // Each element is cast to an Optional from OptionalPlaylistIdMapper. Empty ones mean the
        // playlist still exists and are skipped, so [empty, Optional(p2)] gives [p2].
        return buildList {
            responses.forEach {
                val optional = it as Optional<String>
                val id = if (optional.isPresent) optional.get() else null
                if (id != null) {
                    add(id)
                }
            }
        }
    }

}
