/*
 * Declares loading the tracks of a RenbeTo preview, with a shuffle flag, as a mapped Single.
 */
package app.content.loader2

import music.content_api.contentItem.ContentPreview
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface RenbeToLoader {
	fun loadRenbeTo(renbeTo : ContentPreview.RenbeTo, isShuffle : Boolean) : SingleMap<*, List<ContentPreview.Track>>
}
