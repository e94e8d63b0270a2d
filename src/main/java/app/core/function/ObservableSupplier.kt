package app.core.function

import io.reactivex.rxjava3.core.m_2

interface ObservableSupplier<T> {
    /**
     * The out projection lets implementers return a stream of a subtype.
     */
    fun build(): m_2<out T & Any>
}
