/*
 * Loads a mixed-content link through loadSingle and emits one ContentPreview.Artist as a Single.
 */
package app.mixed.loader

import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview

import music.content_api.contentItem.ContentLink

interface MixedContentSingleLoader {

  fun loadSingle(mixedContent: ContentLink.MixedContent): Single<ContentPreview.Artist>
}
