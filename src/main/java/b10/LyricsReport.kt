package b10

import app.lyrics2.LyricsType

/**
 * One report that lyrics were shown: its own id, the track's and the lyrics' ids, when, and how.
 */
data class LyricsReport(
    val id: String,
    val trackId: String,
    val lyricsId: String,
    val date: String,
    val type: LyricsType,
)
