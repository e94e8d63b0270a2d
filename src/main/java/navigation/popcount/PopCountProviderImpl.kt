package navigation.popcount

import io.reactivex.rxjava3.core.m_2

class PopCountProviderImpl(private val subject : PopCountSubject): PopCountProvider {
    override fun build(): m_2<out Int> {
        return subject.observeItems()
    }
}
