/*
 * Wraps a single track preview as a track playable holding a list with just that track. The
 * resolver uses it for tracks loaded without a parent.
 */
package app.playable

import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable
import util.listOfSingle

object TrackToPlayable : Function<ContentPreview.Track, ContentPlayable.Track> {
    override fun apply(track: ContentPreview.Track): ContentPlayable.Track {
        // The second argument is always null here.
        return ContentPlayable.Track(
            track.listOfSingle(),
            null
        )
    }
}
