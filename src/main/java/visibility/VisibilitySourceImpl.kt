/*
 * Each build call exposes the relay's emitted Visibility values as an Observable.
 */
package visibility

import io.reactivex.rxjava3.core.Observable


class VisibilitySourceImpl(private val relay: VisibilityRelay) : VisibilitySource {

    override fun build(): Observable<Visibility> = relay.observeItems()
}
