/*
 * For any incoming Boolean, returns the preload repository's preloadState() completion from the
 * given manager.
 */
package app.preload2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

internal class PreloadRepeatMapper(
    private val preloadSignal: PreloadManager,
) : Function<Boolean, Completable> {

    override fun apply(trackState: Boolean): Completable {
        return preloadSignal.preloadRepository.preloadState()
    }

}
