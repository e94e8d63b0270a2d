/*
 * Maps a player result to true only when it equals Result.Success.
 */
package app.preload2

import io.reactivex.rxjava3.functions.Function
import app.result.Result

internal object PreloadModeFilter : Function<Result, Boolean> {

    override fun apply(result: Result): Boolean {
        return result == Result.Success
    }

}
