/*
 * Satisfies ZenvoTorBuilder by returning the PlaybackStateSource state observable unchanged on
 * every build call.
 */
package app.zenvotor

import live.radio.ZenvoTorTracksData
import playback.queue2.PlaybackStateSource
import io.reactivex.rxjava3.core.Observable

internal class ZenvoTorBuilderImpl(
    private val factory: PlaybackStateSource
) : ZenvoTorBuilder {

    override fun build(): Observable<out ZenvoTorTracksData> {
        return factory.observeState()
    }
}
