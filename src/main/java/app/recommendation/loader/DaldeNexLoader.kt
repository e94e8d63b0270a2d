/*
 * Loads one numbered page of a recommendation link, taking an optional force-update token, and
 * emits the page once.
 */
package app.recommendation.loader

import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

import music.content_api.contentItem.ContentLink

interface DaldeNexLoader {
  fun loadPage(
    recommendationLink: ContentLink.Recommendation,
    page: Int,
    forceUpdateToken: String?
  ): Single<ContentCollectionPage>
}
