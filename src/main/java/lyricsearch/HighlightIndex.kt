package lyricsearch

/** Takes the index of the lyrics row that plays now, for the sheet to scroll to. */
interface HighlightIndex {
    fun update(index: Int)
}
