/*
 * Converts GraphQL recommendation fragments into content links and previews. The content type of
 * the link is chosen from the fragment's __typename. Any name other than the three listed yields
 * null, and toRecommendationPreview then also returns null instead of building a preview.
 */
package app.recommendation4

import content.ContentType
import app.graphql4.RecommendationLinkFragment
import app.graphql4.RecommendationPreviewFragment
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType

object RecommendationMapper {
    fun toRecommendationLink(
        item: RecommendationLinkFragment,
        rootParentType: RootParentType,
        parentLink: ContentLink?
    ): ContentLink.Recommendation? {

        // For example, "TracksRecommendation" maps to ContentType.Track, and an unlisted typename
        // leads to null.
        val type = when (item.__typename) {
            "AlbumsRecommendation" -> ContentType.Album
            "PlaylistsRecommendation" -> ContentType.Playlist
            "TracksRecommendation" -> ContentType.Track
            else -> null
        }

        return type?.let {
            ContentLink.Recommendation(
                item.title,
                item.id,
                type,
                rootParentType,
                parentLink,
            )
        }
    }

    fun toRecommendationPreview(
        item: RecommendationPreviewFragment,
        rootParentType: RootParentType,
        parentLink: ContentLink?
    ): ContentPreview.Recommendation? {
        return toRecommendationLink(
            item.recommendationLinkFragment,
            rootParentType,
            parentLink
        )?.let {
            ContentPreview.Recommendation(
                it,
                item.cover,
                item.subtitle ?: ""
            )
        }
    }
}
