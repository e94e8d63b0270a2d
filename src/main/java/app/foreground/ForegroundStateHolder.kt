/*
 * Owns the lazily created subject that stores the latest foreground state.
 */
package app.foreground

import io.reactivex.rxjava3.subjects.BehaviorSubject

class ForegroundStateHolder {
    val foregroundSubject: Lazy<BehaviorSubject<Boolean>> = lazy { BehaviorSubject.create() }
}
