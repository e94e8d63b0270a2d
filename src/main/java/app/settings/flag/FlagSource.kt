package app.settings.flag

import io.reactivex.rxjava3.core.m_2

class FlagSource(private val store: FlagStore): BooleanSource {

    override fun build(): m_2<Boolean> {
        // Every subscriber observes the store passed in, not a copy.
        return store.observeItems()
    }
}
