package content.source

import io.reactivex.rxjava3.core.q_2

/** Loads data. */
fun interface CachedSource {
    /**
     * Takes no arguments, so nothing here varies what is loaded.
     */
    fun load(): q_2<Int>
}
