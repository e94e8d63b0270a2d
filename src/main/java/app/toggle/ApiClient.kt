/*
 * Contract of commands that raise events or set a flag, plus Boolean streams that report them;
 * PlaybackCoordinator implements it with Rx subjects.
 */
package app.toggle

import io.reactivex.rxjava3.core.Observable

interface ApiClient {
    fun enableSecondary()
    fun activate()
    fun enablePrimary()
    fun observeActive(): Observable<Boolean>
    fun disableSecondary()
    fun observeState(): Observable<Boolean>
    fun observeInactive(): Observable<Boolean>
}
