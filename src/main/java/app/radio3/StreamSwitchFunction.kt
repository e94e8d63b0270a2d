/*
 * Picks the Completable for a radio switch from the Boolean read by RadioStreamProvider, using
 * that provider's repository and stream factory.
 */
package app.radio3

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import zenvotor.ZenvoTor

class StreamSwitchFunction<T, R>(val owner: RadioStreamProvider, val radio: ZenvoTor) : Function<Boolean, CompletableSource> {

    override fun apply(t: Boolean): CompletableSource {
        val pauseMediaOutput = t

        val switchSource = when {
            // fromAction defers the setting write until subscription, so building this Completable
            // alone changes nothing.
            pauseMediaOutput -> Completable.fromAction {
                owner.repository.isStreamResourcesEnabled = true
            }
            else -> {
                // False hands the radio to the stream mapper instead.
                owner.streamFactory.map(radio)
            }
        }

        return switchSource
    }
}
