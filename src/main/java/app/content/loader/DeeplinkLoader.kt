package app.content.loader

import io.reactivex.rxjava3.internal.operators.single.n_2

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

interface DeeplinkLoader {
  /**
   * Resolves a deeplink string against its parent link and root type.
   */
  fun loadByDeeplink(deeplink: String, parentLink: ContentLink, rootParentType: RootParentType): n_2<*, *>
}
