/*
 * Decides after each loaded page whether to fetch the next one automatically, offer it for manual
 * loading, or stop, based on the content type, an optional item cap and the count loaded so far.
 */
package callalor

import content.ContentType
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

class PageLoadPolicy(
    private val contentType: ContentType,
    private val threshold: Int?,
) {

    fun resolveLoadMode(nextIndex: Int, collectionPage: ContentCollectionPage): LoadMode {
        // Only track collections keep loading pages automatically, up to 200 items.
        val autoLoadThreshold = when (contentType) {
            ContentType.Track -> 200
            else -> 0
        }

        return when {
            !collectionPage.page.hasNextPage -> LoadMode.None
            nextIndex < autoLoadThreshold && (threshold == null || nextIndex < threshold) -> LoadMode.Auto
            collectionPage.page.hasNextPage && threshold == null -> LoadMode.Manual
            // With threshold 300, a track page at nextIndex 250 is Manual, because 250 is not
            // below 200; at 300 it is None.
            threshold != null && nextIndex < threshold -> LoadMode.Manual
            else -> LoadMode.None
        }
    }
}
