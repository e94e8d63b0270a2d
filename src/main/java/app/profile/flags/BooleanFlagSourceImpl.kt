package app.profile.flags

import io.reactivex.rxjava3.core.m_2

class BooleanFlagSourceImpl(private val subject: BooleanTypeHolder) : BooleanFlagSource {
    /**
     * Every build observes the same holder that FlagSetter emits into.
     */
    override fun build(): m_2<out Boolean> {
        return subject.observeItems()
    }
}
