package lyricsdata

import app.lyrics2.LyricsType

/** Which lyrics were shown for which track. */
data class LyricsQuery(val lyricsId: String, val trackId: String, val type: LyricsType)
