package app.content.loader

import io.reactivex.rxjava3.internal.operators.single.n_2

import music.content_api.contentItem.ContentLink

interface AlbumPageLoader {
  /**
   * Paged album load; unlike the artist-album loader, it takes no callback.
   */
  fun loadAlbumPage(
    content: ContentLink.Album,
    page: Int,
    forceUpdateToken: String
  ): n_2<*, *>
}
