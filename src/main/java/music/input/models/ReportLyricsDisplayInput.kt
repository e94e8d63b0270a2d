/*
 * Holds which lyrics were shown for which track, how, and when.
 */
package music.input.models

import app.lyrics2.LyricsType as LyricsDisplayType

data class ReportLyricsDisplayInput(
    val displayType: LyricsDisplayType,
    val displayedAt: String,
    val lyricsId: String,
    val trackId: String
)
