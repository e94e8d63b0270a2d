package app.lyrics3

import app.core.function.SingleMapper
import java.util.Optional

/**
 * Maps a string parameter to a single Optional text result.
 */
fun interface OptionalLyricsSource : SingleMapper<String, Optional<String>> {
    /** The name that the current lyrics id's observer gives to [map]. */
    fun getLyricsId(trackId: String) = map(trackId)
}
