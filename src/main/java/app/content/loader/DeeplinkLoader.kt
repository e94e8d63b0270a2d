/*
 * Resolves a deeplink string, with an optional parent link and a root parent type, to one album
 * preview emitted once.
 */
package app.content.loader

import io.reactivex.rxjava3.core.Single

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType

interface DeeplinkLoader {
  fun loadByDeeplink(deeplink: String, parentLink: ContentLink?, rootParentType: RootParentType): Single<ContentPreview.Album>
}
