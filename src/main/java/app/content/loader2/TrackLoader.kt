/*
 * Declares loading the page for a track link as a Single that can resume on error.
 */
package app.content.loader2

import music.content_api.contentItem.ContentLink
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

interface TrackLoader {
	fun loadTrack(trackLink : ContentLink.Track) : SingleResumeNext<trackrequests.RenbeToPage>
}
