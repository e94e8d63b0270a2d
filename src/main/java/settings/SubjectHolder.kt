package settings

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Signals that the remote settings are to be read: it holds the latest signal, so a new
 * subscriber reads them at once.
 */
class SubjectHolder {
    val subject: Lazy<BehaviorSubject<Boolean>> = lazy { BehaviorSubject.createDefault(true) }
}
