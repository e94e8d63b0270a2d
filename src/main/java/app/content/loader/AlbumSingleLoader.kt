package app.content.loader

import album.AlbumPage
import io.reactivex.rxjava3.core.Single

import music.content_api.contentItem.ContentLink

interface AlbumSingleLoader {
  /**
   * The album page: its preview, its first tracks and its artist's other albums.
   */
  fun loadAlbum(albumId: ContentLink.Album): Single<AlbumPage>
}
