package app.flow3

import io.reactivex.rxjava3.functions.Function

/**
 * A load's error as its result: false, nothing was loaded (PlaylistLoadUseCase: the playlist is not
 * there). The number is the case that the caller names; each case answers the same.
 */
class RetryCount(private val case: Int) : Function<Throwable, Boolean> {
    override fun apply(error: Throwable): Boolean = false
}
