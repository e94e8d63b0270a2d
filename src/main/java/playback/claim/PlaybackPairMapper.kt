/*
 * Pairs each emitted Boolean with the one Boolean fixed at construction, with the emitted value
 * first.
 */
package playback.claim

import io.reactivex.rxjava3.functions.Function

class PlaybackPairMapper(isAllowedtoPlay: Boolean) : Function<Boolean, Pair<Boolean, Boolean>> {
    private val isAllowedtoPlayBinded = isAllowedtoPlay
    override fun apply(status: Boolean): Pair<Boolean, Boolean> =
        Pair(status, isAllowedtoPlayBinded)
}
