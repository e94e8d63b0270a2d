package app.content.loader2

import io.reactivex.rxjava3.internal.operators.single.q_2
import music.content_api.contentItem.ContentLink

/**
 * Loads a single track from its link; its return type differs from the other loaders.
 */
interface TrackLoader {
	fun loadTrack(trackLink : ContentLink.Track) : q_2<trackrequests.RenbeToPage>
}
