/*
 * Turns a progress lookup error into a non-fatal report and an empty Maybe, so the polling stream
 * skips that tick instead of ending.
 */
package app.playback.progress

import errors.reportNonFatal
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import playback3.PlaybackProgress

internal val errorReporter: Function<Throwable, Maybe<PlaybackProgress>> =
    Function {
        reportNonFatal(
            IllegalStateException("Failed getInternalPlaybackProgressUseCase: $it")
        )
        Maybe.empty()
    }
