package app.source2

import io.reactivex.rxjava3.core.m_2
import music.player.state.PlaybackAction
import music.player.state.PlaybackActionFlow

internal class ResultProviderImpl(
    private val source: PlaybackActionFlow,
) : ResultProvider {

    /**
     * Returns the flow's observe() stream as is, with no further operator applied.
     */
    override fun build(): m_2<out PlaybackAction> = source.observe()
}
