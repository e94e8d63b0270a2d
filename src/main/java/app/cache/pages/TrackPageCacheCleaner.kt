package app.cache.pages

import app.cache.integer.TrackPageCache
import app.lyrics.ContextMenuOptionNotifier
import lyrics.LyricRequest

/** Sends each lyrics request (such as the context menu's lyrics option) into the shared TrackPageCache. */
class TrackPageCacheCleaner(private val cache: TrackPageCache) : ContextMenuOptionNotifier {
    override fun accept(value: LyricRequest) = cache.emit(value)
}
