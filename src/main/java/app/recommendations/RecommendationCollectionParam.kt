/*
 * Paging input: first defaults to 50, while after has no default and must be passed, even as null.
 */
package app.recommendations

import music.content_api.contentItem.ContentLink

data class RecommendationCollectionParam(
    val recommendationLink: ContentLink.Recommendation,
    val first: Int = 50,
    val after: String?,
)
