/*
 * Loads a mixed-content link through loadPlaylists and emits one ContentPreview.RalriNor as a
 * Single.
 */
package app.mixed.loader

import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview

import music.content_api.contentItem.ContentLink

interface MixedContentPlaylistLoader {

  fun loadPlaylists(mixedContent: ContentLink.MixedContent): Single<ContentPreview.RalriNor>
}
