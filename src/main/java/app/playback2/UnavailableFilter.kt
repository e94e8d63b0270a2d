/*
 * Keeps only progress updates whose hasNoDuration flag is false and drops the rest.
 */
package app.playback2

import io.reactivex.rxjava3.functions.Predicate
import playback3.PlaybackProgress

object UnavailableFilter : Predicate<PlaybackProgress> {

    override fun test(t: PlaybackProgress): Boolean = !t.hasNoDuration
}
