/*
 * Turns a string into a Boolean outcome. A loaded playlist maps to true, and an error is replaced
 * by what RetryCount(1) supplies.
 */
package playlist.navigation

import app.flow3.RetryCount
import app.random.AudioFocusProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess

class PlaylistLoadUseCase(
    private val loader: PlaylistLoader,
    val eventBus: AudioFocusProvider
) : PlaylistCheck {

    override fun map(s: String): Single<Boolean> {
        val source = loader.map(s)
        val mapped = SingleMap(source, PlaylistAcceptor)
        // With null as the fixed value, the fallback comes only from the RetryCount function. The
        // result handler then reports every outcome.
        val fallback = SingleOnErrorReturn<Boolean>(mapped, RetryCount(1), null)
        return SingleDoOnSuccess(fallback, PlaylistResultHandler(this))
    }
}
