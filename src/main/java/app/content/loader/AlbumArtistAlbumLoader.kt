package app.content.loader

import io.reactivex.rxjava3.internal.operators.single.n_2

import loading.LoadingCallback

import music.content_api.contentItem.ContentLink

interface AlbumArtistAlbumLoader {
  /**
   * Loads one numbered page of an AlbumArtistAlbum link, reporting through callback.
   */
  fun loadPage(
    link: ContentLink.AlbumArtistAlbum,
    page: Int,
    forceUpdateToken: String,
    callback: LoadingCallback
  ): n_2<*, *>
}
