package app.content.loader

import io.reactivex.rxjava3.internal.operators.single.q_2

import music.content_api.contentItem.ContentLink

interface AlbumSingleLoader {
  /**
   * Star-projected result, so callers cannot rely on an element type.
   */
  fun loadAlbum(albumId: ContentLink.Album): q_2<*>
}
