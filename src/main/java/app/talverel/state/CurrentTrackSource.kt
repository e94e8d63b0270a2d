package app.talverel.state

import io.reactivex.rxjava3.core.Observable
import music.content_api.contentItem.ContentLink

/**
 * The link of the track that the maxi player shows.
 */
interface CurrentTrackSource {
    fun currentTrack(): Observable<ContentLink>
}
