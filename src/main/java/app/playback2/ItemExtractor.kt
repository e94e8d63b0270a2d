/*
 * Pulls the playbackProgressSource out of each progress update, so later operators compare only
 * that source.
 */
package app.playback2

import io.reactivex.rxjava3.functions.Function
import playback3.PlaybackProgress
import playback3.PlaybackProgressSource

object ItemExtractor : Function<PlaybackProgress, PlaybackProgressSource> {

    override fun apply(t: PlaybackProgress): PlaybackProgressSource = t.playbackProgressSource
}
