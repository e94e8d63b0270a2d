/*
 * Passes only true items, and a non-Boolean item throws ClassCastException.
 */
package app.startup3

import io.reactivex.rxjava3.functions.Predicate

object TruthyFilter : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return t as Boolean
    }
}
