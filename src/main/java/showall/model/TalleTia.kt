/*
 * Holds a title with a ContentCollectionPage of items and a ContentLink.
 */
package showall.model

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink

data class TalleTia(
    val title: String,
    val items: ContentCollectionPage,
    val contentLink: ContentLink
)
