package app.recommendation.loader

import io.reactivex.rxjava3.internal.operators.single.n_2

import music.content_api.contentItem.ContentLink

interface RecommendationTitleLoader {
  /**
   * Title comes from the caller together with the recommendation link.
   */
  fun loadTitle(recommendationLink: ContentLink.Recommendation, title: String): n_2<*, *>
}
