/*
 * Input for the collection-page loaders: the parent link and an optional after cursor.
 */
package app.recommendations

import music.content_api.contentItem.ContentLink

data class RecommendationsRequest(
    val parentLink: ContentLink,
    val after: String?,
)
