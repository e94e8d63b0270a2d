/*
 * Maps each playback result to a Completable. On Result.Success it waits 10 seconds and then runs
 * PrestartTimeoutMapper; any other result completes at once.
 */
package app.playback3

import app.result.Result
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

class PlaybackStateMapper(private val owner: PrestartController) : Function<Result, Completable> {
    override fun apply(playbackState: Result): Completable {
        // Under switchMapCompletable in PrestartToggleHandler, a newer result disposes this
        // pending delay, so the timeout step runs only after 10 seconds with no new result.
        return if (playbackState is Result.Success) {
            Single.just(true)
                .delay(10, TimeUnit.SECONDS)
                .flatMapCompletable(PrestartTimeoutMapper(owner))
        } else {
            Completable.complete()
        }
    }
}
