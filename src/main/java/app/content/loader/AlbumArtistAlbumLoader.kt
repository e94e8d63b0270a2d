package app.content.loader

import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import sort.SortOrder

import music.content_api.contentItem.ContentLink

interface AlbumArtistAlbumLoader {
  /**
   * Loads one numbered page of an AlbumArtistAlbum link after the given cursor, in the given order.
   */
  fun loadAlbumArtistAlbum(
    link: ContentLink.AlbumArtistAlbum,
    page: Int,
    after: String?,
    sorting: SortOrder
  ): Single<ContentCollectionPage>
}
