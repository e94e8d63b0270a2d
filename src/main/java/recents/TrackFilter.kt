package recents

import java.util.function.Predicate
import music.content_api.contentItem.ContentPreview

/** The check as the Predicate that removeIf takes. */
class TrackFilter(private val check: (ContentPreview.Track) -> Boolean) : Predicate<ContentPreview.Track> {
    override fun test(track: ContentPreview.Track) = check(track)
}
