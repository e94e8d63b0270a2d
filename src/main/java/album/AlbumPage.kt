package album

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview

/** An album's page as the back end gives it: its preview, its first tracks, its artist's other albums, its label and the answer's cache time. */
data class AlbumPage(
    val albumPreview: ContentPreview.Album,
    val collectionPage: ContentCollectionPage,
    val albumCollection: ContentCollectionPage,
    val footerLabel: String?,
    val cacheTime: Double
)
