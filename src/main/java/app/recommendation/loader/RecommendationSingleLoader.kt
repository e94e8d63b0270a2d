/*
 * Loads the DaldeNex for a recommendation link, emitted once through an RxJava Single.
 */
package app.recommendation.loader

import app.recommendation.DaldeNex
import io.reactivex.rxjava3.core.Single

import music.content_api.contentItem.ContentLink

interface RecommendationSingleLoader {
  fun loadSingle(recommendationLink: ContentLink.Recommendation): Single<DaldeNex>
}
