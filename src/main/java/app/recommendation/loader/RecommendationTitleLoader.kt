/*
 * Loads a recommendation link's content page together with its preview, given an optional title.
 */
package app.recommendation.loader

import app.recommendation4.RecommendationContentPageWithPreview
import io.reactivex.rxjava3.core.Single

import music.content_api.contentItem.ContentLink

interface RecommendationTitleLoader {
  fun loadTitle(recommendationLink: ContentLink.Recommendation, title: String?): Single<RecommendationContentPageWithPreview>
}
