/*
 * Passes every item while the shared flag is false and drops all items once it is set.
 */
package playback.state2

import io.reactivex.rxjava3.functions.Predicate
import kotlin.jvm.internal.Ref

internal class UnflaggedFilter(
    private val flag: Ref.BooleanRef,
) : Predicate<Any> {

    override fun test(item: Any): Boolean =
        !flag.element

}
