package app.source2

import io.reactivex.rxjava3.core.m_2
import music.player.state.QueueAction
import music.player.state.QueueActionFlow

internal class ItemProviderImpl(
    private val source: QueueActionFlow,
) : ItemProvider {

    /**
     * Unlike ResultProviderImpl, the observed stream also goes through i() before it is returned.
     */
    override fun build(): m_2<out QueueAction> = source.observe().distinctUntilChanged()
}
