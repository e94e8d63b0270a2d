/*
 * Rx Function that narrows a list of previews to track previews by casting each element in turn.
 */
package artist.content

import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview

internal class TrackListMapper<T, R> :
    Function<List<ContentPreview>, List<ContentPreview.Track>> {

    companion object {
        val instance = TrackListMapper<List<ContentPreview>, List<ContentPreview.Track>>()
    }

    /**
     * A non-Track element throws ClassCastException, which a Single's map turns into an error; an
     * empty list yields an empty list.
     */
    override fun apply(t: List<ContentPreview>): List<ContentPreview.Track> =
        t.map { it as ContentPreview.Track }
}
