/*
 * Passes or stops items by the flag's current value, ignoring the item itself.
 */
package playback.player

import io.reactivex.rxjava3.functions.Predicate
import kotlin.jvm.internal.Ref

class FlagFilter<T : Any>(private val flag: Ref.BooleanRef) : Predicate<T> {
    override fun test(t: T) = flag.element
}
