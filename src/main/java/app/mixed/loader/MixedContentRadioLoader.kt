/*
 * Loads a mixed-content link through loadRadio and emits one ContentPreview.Track as a Single.
 */
package app.mixed.loader

import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview

import music.content_api.contentItem.ContentLink

interface MixedContentRadioLoader {

  fun loadRadio(mixedContent: ContentLink.MixedContent): Single<ContentPreview.Track>
}
