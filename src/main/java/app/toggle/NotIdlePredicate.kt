/*
 * Passes every Result except Result.Empty, letting PlaybackCoordinator drop empty primary results
 * before de-duplication.
 */
package app.toggle

import app.result.Result
import io.reactivex.rxjava3.functions.Predicate

class NotIdlePredicate : Predicate<Result> {
    override fun test(t: Result) = t != Result.Empty
}
