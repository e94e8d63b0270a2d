package app.mixed.loader

import io.reactivex.rxjava3.internal.operators.single.n_2

import music.content_api.contentItem.ContentLink

interface MixedContentPlaylistLoader {

  /**
   * Loads the playlists held by the given mixed content link.
   */
  fun loadPlaylists(mixedContent: ContentLink.MixedContent): n_2<*, *>
}
