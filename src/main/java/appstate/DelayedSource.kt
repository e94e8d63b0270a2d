package appstate

import io.reactivex.rxjava3.core.Observable

/**
 * Whether the app is in the foreground, as a stream: the sound quality page acts when it turns
 * false. ForegroundObservableBuilder gives it.
 */
interface DelayedSource {
    fun build(): Observable<Boolean>
}
