package app.zenvotor

import io.reactivex.rxjava3.core.m_2
import live.radio.ZenvoTorTracksData
import playback.queue2.PlaybackStateSource

internal class ZenvoTorBuilderImpl(
    private val factory: PlaybackStateSource
) : ZenvoTorBuilder {

    /**
     * Returns observeState() as is, with no caching or sharing added here.
     */
    override fun build(): m_2<out ZenvoTorTracksData> {
        return factory.observeState()
    }
}
