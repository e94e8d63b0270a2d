package handlers

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import preloading.NextTrack

/**
 * Hands the next track on from who works it out to preloading and crossfade; a new watcher gets
 * the latest one.
 */
class TrackHandler {
    private val tracks = BehaviorSubject.create<NextTrack>()

    fun handle(nextTrack: NextTrack) = tracks.onNext(nextTrack)

    fun observe(): Observable<NextTrack> = tracks.hide()
}
