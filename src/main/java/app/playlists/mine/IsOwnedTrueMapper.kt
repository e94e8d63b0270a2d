/*
 * Maps any fetched user playlist to true, ignoring its content, to signal success.
 */
package app.playlists.mine

import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview

object IsOwnedTrueMapper : Function<ContentPreview.MyPlaylist, Boolean> {
	override fun apply(it: ContentPreview.MyPlaylist): Boolean {
		return true
	}
}
