package trackrequests

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview

/**
 * A loaded track radio page: its preview, its tracks, their total duration and when it expires.
 */
data class RenbeToPage(
    val renbeToPreview: ContentPreview.RenbeTo,
    val tracks: ContentCollectionPage,
    val duration: Int,
    val cacheExpirationTime: Long,
)
