package app.mixed.loader

import io.reactivex.rxjava3.internal.operators.single.n_2

import music.content_api.contentItem.ContentLink

interface MixedContentRadioLoader {

  /**
   * Loads the radio entry held by the given mixed content link.
   */
  fun loadRadio(mixedContent: ContentLink.MixedContent): n_2<*, *>
}
