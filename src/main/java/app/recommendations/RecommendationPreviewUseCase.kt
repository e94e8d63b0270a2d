/*
 * Contract that maps a ContentLink.Recommendation to its ContentPreview.Recommendation,
 * implemented by RecommendationPreviewLoader.
 */
package app.recommendations

import app.core.function.SingleMapper
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

interface RecommendationPreviewUseCase :
    SingleMapper<ContentLink.Recommendation, ContentPreview.Recommendation>
