/*
 * A predicate that passes only empty lists; any non-List argument fails the cast and throws.
 */
package app.downloads.nav

import io.reactivex.rxjava3.functions.Predicate

class EmptyListPredicate private constructor() : Predicate<Any> {
    override fun test(list: Any): Boolean = (list as List<*>).isEmpty()

    companion object {
        val instance: EmptyListPredicate = EmptyListPredicate()
    }
}
