/*
 * Groups search output: a flat list of best-result previews, plus separate ContentCollectionPage
 * values for tracks, albums and artists.
 */
package app.search.model2

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview

data class SearchResult(
    val bestResults: List<ContentPreview>,
    val tracks: ContentCollectionPage,
    val albums: ContentCollectionPage,
    val artists: ContentCollectionPage,
)
