/*
 * Builds a playable album from loaded previews and the album preview it holds.
 */
package app.renvomex

import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable

internal class AlbumPlayableCollector(
    private val album: ContentPreview.Album
): Function<List<ContentPreview>, ContentPlayable.Album> {
    override fun apply(tracks: List<ContentPreview>): ContentPlayable.Album {
        return ContentPlayable.Album(
            buildList {
                // Keeps only Track previews, in list order. An empty or track-free list gives an
                // album with no tracks.
                tracks.forEach {
                    if (it is ContentPreview.Track) add(it)
                }
            },
            album
        )
    }
}
