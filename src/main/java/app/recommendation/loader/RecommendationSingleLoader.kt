package app.recommendation.loader

import io.reactivex.rxjava3.internal.operators.single.q_2

import music.content_api.contentItem.ContentLink

interface RecommendationSingleLoader {
  /**
   * Star-projected result, so callers cannot rely on an element type.
   */
  fun loadSingle(recommendationLink: ContentLink.Recommendation): q_2<*>
}
