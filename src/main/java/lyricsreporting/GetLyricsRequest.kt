package lyricsreporting

import app.lyrics2.LyricsType

/**
 * Which lyrics were shown for which track, and how.
 */
data class GetLyricsRequest(val lyricsId: String, val trackId: String, val type: LyricsType)
