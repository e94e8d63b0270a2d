package visibility

import io.reactivex.rxjava3.core.m_2

class VisibilitySourceImpl(private val relay: VisibilityRelay) : VisibilitySource {

    /**
     * This returns the relay's own stream, so emissions from the actions reach it.
     */
    override fun build(): m_2<Visibility> = relay.observeItems()
}
