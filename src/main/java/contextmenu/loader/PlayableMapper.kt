/*
 * Reduces a loaded ContentPlayable to its tracks, acting as the map step in ContextMenuLoader.
 */
package contextmenu.loader

import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable

object PlayableMapper : Function<ContentPlayable, List<ContentPreview.Track>> {
    override fun apply(t: ContentPlayable) = t.tracks
}
