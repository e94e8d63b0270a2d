package app.cache.pages

import app.cache.integer.TrackPageCache
import usecases.ObserveOpenLyricsUseCase

/** The lyrics requests sent into the shared TrackPageCache, for the lyrics sheet that opens them. */
class TrackPageCacheReader(private val cache: TrackPageCache) : ObserveOpenLyricsUseCase {
    override fun build() = cache.observe()
}
