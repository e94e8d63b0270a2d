/*
 * Drops progress that has no duration by turning it into an empty Maybe, and passes every other
 * value through unchanged.
 */
package app.playback.progress

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import playback3.PlaybackProgress

internal val sessionMaybeMapper: Function<PlaybackProgress, Maybe<PlaybackProgress>> =
    Function {
        if (it.hasNoDuration) {
            Maybe.empty()
        } else {
            Maybe.just(it)
        }
    }
