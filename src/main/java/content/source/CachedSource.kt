package content.source

import io.reactivex.rxjava3.internal.operators.single.m_2

/** Loads data. */
fun interface CachedSource {
    /**
     * Takes no arguments, so nothing here varies what is loaded.
     */
    fun load(): m_2
}
