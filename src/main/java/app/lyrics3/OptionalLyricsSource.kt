package app.lyrics3

import app.core.function.SingleMapper
import java.util.Optional

/**
 * Maps a string parameter to a single Optional text result.
 */
fun interface OptionalLyricsSource : SingleMapper<String, Optional<String>>
