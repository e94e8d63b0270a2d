/*
 * Loads a mixed-content link through loadArtists and emits one ContentPreview.Chart as a Single.
 */
package app.mixed.loader

import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview

import music.content_api.contentItem.ContentLink

interface MixedContentArtistLoader {

    fun loadArtists(mixedContent: ContentLink.MixedContent): Single<ContentPreview.Chart>
}
