/*
 * Contract for fetching one recommendation's preview as a Single that emits the mapped preview or
 * fails.
 */
package app.recommendation3

import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

interface RecommendationPreviewSource {
    fun fetchPreview(recommendation: ContentLink.Recommendation): Single<ContentPreview.Recommendation>
}
