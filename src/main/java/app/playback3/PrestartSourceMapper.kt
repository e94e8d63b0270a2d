/*
 * Ignores the incoming value and builds a fresh prestart boolean source. Used with switchMap, so
 * each refresh restarts it.
 */
package app.playback3

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class PrestartSourceMapper(private val owner: PrestartController) : Function<Boolean, Observable<out Boolean>> {
    override fun apply(it: Boolean): Observable<out Boolean> {
        return owner.prestartSourceFactory.value
            .build()
    }
}
