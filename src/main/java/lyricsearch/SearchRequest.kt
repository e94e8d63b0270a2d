package lyricsearch

import app.lyrics2.LyricItem
import app.lyrics2.Lyrics

/** The lyrics to show as rows, and what a tap on a line does. */
data class SearchRequest(val lyrics: Lyrics, val onClick: (LyricItem) -> Unit)
