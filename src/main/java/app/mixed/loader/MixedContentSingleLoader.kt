package app.mixed.loader

import io.reactivex.rxjava3.internal.operators.single.n_2

import music.content_api.contentItem.ContentLink

interface MixedContentSingleLoader {

  /**
   * Single-result loader in the per-type mixed content loader family.
   */
  fun loadSingle(mixedContent: ContentLink.MixedContent): n_2<*, *>
}
