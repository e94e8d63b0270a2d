package app.core.function

import io.reactivex.rxjava3.core.m_2

/**
 * Input type comes first, as in Mapper, though the letters are swapped.
 */
interface MaybeMapper<P, T> {
    fun map(input: P): m_2<T & Any>
}
