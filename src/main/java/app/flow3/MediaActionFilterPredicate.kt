/*
 * Predicate that keeps Success and Loading results and drops every other Result.
 */
package app.flow3

import io.reactivex.rxjava3.functions.Predicate
import app.result.Result

internal object MediaActionFilterPredicate : Predicate<Result> {
    override fun test(it: Result): Boolean {
        return it is Result.Success || it is Result.Loading
    }
}
