package app.recommendation.loader

import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

import music.content_api.contentItem.ContentLink

interface ContentLinkLoader {
  /**
   * Loads the page of the link's recommendations that follows the cursor alertTitle.
   */
  fun loadLink(link: ContentLink, alertTitle: String?): Single<ContentCollectionPage>
}
