/*
 * Resolves a deeplink, with an optional parent link and a root parent type, to a recommendation
 * link emitted once.
 */
package app.recommendation.loader

import io.reactivex.rxjava3.core.Single

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

interface DeeplinkSingleLoader {
  fun loadByDeeplink(deepLink: String, parentLink: ContentLink?, parentRootLinkType: RootParentType): Single<ContentLink.Recommendation>
}
