/*
 * Predicate that lets a Boolean through only when its value is false.
 */
package app.flow3

import io.reactivex.rxjava3.functions.Predicate

internal object NotFalsePredicate : Predicate<Boolean> {
    override fun test(o: Boolean) = !o
}
