/*
 * Returns the flag's value after casting each item to Long, which throws otherwise.
 */
package playback.player

import io.reactivex.rxjava3.functions.Predicate
import kotlin.jvm.internal.Ref

class FlagLongFilter<T : Any>(private val flag: Ref.BooleanRef) : Predicate<T> {
    override fun test(t: T) = (t as Long).let { flag.element }
}
