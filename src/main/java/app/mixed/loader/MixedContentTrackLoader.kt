/*
 * Loads a mixed-content link through loadTracks and emits one ContentPreview.Playlist as a Single.
 */
package app.mixed.loader

import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview

import music.content_api.contentItem.ContentLink

interface MixedContentTrackLoader {

    fun loadTracks(mixedContent: ContentLink.MixedContent): Single<ContentPreview.Playlist>
}
