/*
 * Loads one numbered page of an album link's collection after an optional cursor, emitted once as
 * a Single.
 */
package app.content.loader

import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

import music.content_api.contentItem.ContentLink

interface AlbumPageLoader {
  fun loadAlbumPage(
    content: ContentLink.Album,
    page: Int,
    after: String?
  ): Single<ContentCollectionPage>
}
