package app.recommendation.loader

import io.reactivex.rxjava3.internal.operators.single.n_2

import music.content_api.contentItem.ContentLink

interface DaldeNexLoader {
  /**
   * Paged load; page and forceUpdateToken are passed on every call.
   */
  fun loadPage(
    recommendationLink: ContentLink.Recommendation,
    page: Int,
    forceUpdateToken: String
  ): n_2<*, *>
}
