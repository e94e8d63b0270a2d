package app.cache.integer

import app.rx.SubjectStream
import lyricsearch.HighlightIndex
import usecases.ObserveMaxiPlayerHighlightLyricsIndex

/**
 * A SubjectStream of Int values: the index of the lyrics line that plays now, which the lyrics sheet's view model
 * updates and its scroller observes.
 */
class IntegerPageCache : SubjectStream<Int>(), HighlightIndex, ObserveMaxiPlayerHighlightLyricsIndex {
    override fun build() = observe()
}
