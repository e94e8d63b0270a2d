/*
 * Pairs a ZenvoTorCategory preview with one page of its live radios and a cache expiration time.
 */
package app.obvomex

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview

data class ZenvoTorCategoryPage(
    val zenvoTorCategoryPreview: ContentPreview.ZenvoTorCategory,
    val liveRadios: ContentCollectionPage,
    val cacheExpirationTime: Double
)
