/*
 * Turns a flag into a Maybe that is empty for true and emits true for false, so flatMapMaybe both
 * inverts and filters.
 */
package app.playback2

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function

object BooleanToMaybe : Function<Boolean, MaybeSource<Boolean>> {

    override fun apply(t: Boolean): MaybeSource<Boolean> = if (t) Maybe.empty() else Maybe.just(true)
}
