package app.core.function

import io.reactivex.rxjava3.core.a_2

interface CompletableFactory {
    /**
     * Takes no input, so everything the stream needs must come from the implementer.
     */
    fun build(): a_2
}
