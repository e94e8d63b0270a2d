package app.cache.pages

import app.cache.integer.TrackPageCache
import lyrics.LyricRequest

/** Sends the maxi player's lyrics requests (its track details' lyrics button) into the shared TrackPageCache. */
class TrackPageCacheCleaner(private val cache: TrackPageCache) {
    fun navigate(value: LyricRequest) = cache.emit(value)
}
