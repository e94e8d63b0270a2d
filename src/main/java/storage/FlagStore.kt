/*
 * Contract for a primary enabled flag and a secondary flag, with a stream for the primary one.
 */
package storage

import io.reactivex.rxjava3.core.Observable


interface FlagStore {
    fun setSecondaryEnabled(enabled: Boolean)
    fun isSecondaryEnabled(): Boolean
    fun setEnabled(enabled: Boolean)
    fun isEnabled(): Boolean
    fun observeEnabled(): Observable<Boolean>
}
