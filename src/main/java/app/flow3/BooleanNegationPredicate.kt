/*
 * Predicate that passes a Boolean only when it is false.
 */
package app.flow3

import io.reactivex.rxjava3.functions.Predicate

internal object BooleanNegationPredicate : Predicate<Boolean> {
    override fun test(o: Boolean) = !o
}
