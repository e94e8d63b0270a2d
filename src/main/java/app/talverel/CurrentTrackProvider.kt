/*
 * Supplies the current track as ContentLink values by returning the CurrentTrackSource's
 * currentTrack() stream from build().
 */
package app.talverel

import app.talverel.state.CurrentTrackSource
import io.reactivex.rxjava3.core.Observable
import music.content_api.contentItem.ContentLink

class CurrentTrackProvider(private val trackSource: CurrentTrackSource) : CurrentTrackSupplier {
    override fun build(): Observable<ContentLink> = trackSource.currentTrack()
}
