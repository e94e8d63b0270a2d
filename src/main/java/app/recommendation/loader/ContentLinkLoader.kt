package app.recommendation.loader

import io.reactivex.rxjava3.core.Single

import music.content_api.contentItem.ContentLink

interface ContentLinkLoader {
  /**
   * Loads any content link; alertTitle travels alongside it to the loader.
   */
  fun loadLink(link: ContentLink, alertTitle: String?): Single<*>
}
