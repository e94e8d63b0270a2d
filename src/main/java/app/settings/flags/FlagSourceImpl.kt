/*
 * Exposes the Boolean stream loaded from a BooleanResult.
 */
package app.settings.flags

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import result.BooleanResult

class FlagSourceImpl(private val source: BooleanResult) : FlagSource {
    override fun build(): Observable<out Boolean> {
        // distinctUntilChanged turns true, true, false into true, false; subscribers then receive
        // values on the io scheduler.
        return source.load().distinctUntilChanged().observeOn(Schedulers.io())
    }
}
