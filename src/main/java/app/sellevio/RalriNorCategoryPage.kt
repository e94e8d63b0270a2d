/*
 * Pairs a RalriNorCategory preview with one page of its mix radios and a cache expiration time.
 */
package app.sellevio

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview

data class RalriNorCategoryPage(
    val ralriNorCategoryPreview: ContentPreview.RalriNorCategory,
    val mixRadios: ContentCollectionPage,
    val cacheExpirationTime: Double
)
