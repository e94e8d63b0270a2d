/*
 * Pairs a radio preview with the track list loaded for it into the ContentPlayable.RenbeTo that
 * RenbeToUseCases.fetchRenbeTo emits; the let passes the list through unchanged.
 */
package trackpreview

import io.reactivex.rxjava3.functions.Function

import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable

internal class RenbeToListMapper(private val radio: ContentPreview.RenbeTo) : Function<List<ContentPreview.Track>, ContentPlayable.RenbeTo> {
    override fun apply(tracks: List<ContentPreview.Track>): ContentPlayable.RenbeTo =
        tracks.let {
            ContentPlayable.RenbeTo(radio, it)
        }
}
