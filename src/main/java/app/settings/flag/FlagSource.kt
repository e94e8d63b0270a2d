/*
 * Exposes the given FlagStore's observeItems stream as the BooleanSource that observers build
 * from.
 */
package app.settings.flag

import io.reactivex.rxjava3.core.Observable


class FlagSource(private val store: FlagStore): BooleanSource {

    override fun build(): Observable<Boolean> {
        return store.observeItems()
    }
}
