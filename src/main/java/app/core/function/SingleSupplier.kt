package app.core.function

import io.reactivex.rxjava3.core.q_2

interface SingleSupplier<T> {
    /**
     * The return type stays invariant in T, unlike ObservableSupplier.
     */
    fun build(): q_2<T & Any>
}
