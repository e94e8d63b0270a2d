/*
 * Filter predicate passing only results equal to Result.Success; SuspendedSwitchSource uses it.
 */
package app.downloads.stop

import app.result.Result

object EqualsPredicate : io.reactivex.rxjava3.functions.Predicate<Result> {
    override fun test(it: Result): Boolean {
        return it == Result.Success
    }
}
