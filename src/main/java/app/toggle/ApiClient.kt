package app.toggle

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.b0_2

/**
 * enableSecondary and disableSecondary choose which of observeActive and observeInactive forwards
 * signals.
 */
interface ApiClient {
    fun enableSecondary()
    fun activate()
    fun enablePrimary()
    fun observeActive(): Observable<Boolean>
    fun disableSecondary()
    fun observeState(): b0_2<Boolean>
    fun observeInactive(): Observable<Boolean>
}
