package app.content.loader2

import io.reactivex.rxjava3.internal.operators.single.n_2
import music.content_api.contentItem.ContentPreview

/**
 * Loads the given track radio, with isShuffle passed through unchanged.
 */
interface RenbeToLoader {
	fun loadRenbeTo(renbeTo : ContentPreview.RenbeTo, isShuffle : Boolean) : n_2<*, List<ContentPreview.Track>>
}
