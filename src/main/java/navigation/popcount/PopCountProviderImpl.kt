/*
 * Exposes a PopCountSubject's items; sharing one subject links PopCountObserver to subscribers.
 */
package navigation.popcount

import io.reactivex.rxjava3.core.Observable


class PopCountProviderImpl(private val subject : PopCountSubject): PopCountProvider {
    override fun build(): Observable<out Int> {
        return subject.observeItems()
    }
}
