package session

import io.reactivex.rxjava3.subjects.BehaviorSubject
import state.StateInfo
import state.TrackState

/** Holds the current track state; emitState replaces it. */
class PlaybackController {
    val stateSubject: BehaviorSubject<TrackState> = BehaviorSubject.create()

    fun emitState(track: Any?, info: StateInfo) {
        stateSubject.onNext(TrackState(track, info))
    }
}
