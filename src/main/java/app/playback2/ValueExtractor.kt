/*
 * Reduces each progress update to its hasNoDuration flag, so later operators compare just that
 * flag.
 */
package app.playback2

import io.reactivex.rxjava3.functions.Function
import playback3.PlaybackProgress

object ValueExtractor : Function<PlaybackProgress, Boolean> {

    override fun apply(t: PlaybackProgress): Boolean = (t.hasNoDuration)
}
