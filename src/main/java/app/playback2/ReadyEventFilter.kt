/*
 * Passes Success and Loading results and rejects every other Result variant.
 */
package app.playback2

import app.result.Result
import io.reactivex.rxjava3.functions.Predicate

object ReadyEventFilter : Predicate<Result> {

    override fun test(t: Result): Boolean = when (t) {
        is Result.Success -> true
        is Result.Loading -> true
        else -> false
    }

}
