package app.recommendations

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

/**
 * loadedTracks may be null; the mapper then treats it as an empty list.
 */
data class GetRecommendationPlayableRequest(
    val recommendationLink: ContentLink.Recommendation,
    val loadedTracks: List<ContentPreview.Track>?,
    val endCursor: String?,
)
