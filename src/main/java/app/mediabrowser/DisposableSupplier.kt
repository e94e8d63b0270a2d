/*
 * Turns any input function into a Completable made from the playback service's connector; the
 * input itself is ignored.
 */
package app.mediabrowser

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import j9.MiscUtils

internal class DisposableSupplier(private val playbackService: PlaybackService) : Function<Function0<Unit>, CompletableSource> {

    override fun apply(t: Function0<Unit>): CompletableSource {
        return MiscUtils.toCompletable(playbackService.connector)
    }
}
