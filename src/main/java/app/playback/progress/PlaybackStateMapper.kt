/*
 * Maps a streaming state to a loading flag: Loading emits true only after 500 ms, and any other
 * state emits false at once.
 */
package app.playback.progress

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import app.streaming.StreamingState

internal val playbackStateMapper: Function<StreamingState, Observable<Boolean>> =
    Function { state ->
        if (state is StreamingState.Loading) {
            // Under switchMap, a new state arriving within the 500 ms cancels this pending true.
            Observable.just(true)
                .delay(500, TimeUnit.MILLISECONDS)
        } else {
            Observable.just(false)
        }
    }
