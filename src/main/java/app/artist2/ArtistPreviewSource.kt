/*
 * Declares how a ContentPreview.Artist is loaded for an artist link, returned as a
 * SingleResumeNext.
 */
package app.artist2

import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

interface ArtistPreviewSource {
    fun fetchPreview(artist: ContentLink.Artist): SingleResumeNext<ContentPreview.Artist>
}
