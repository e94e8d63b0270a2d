package app.subjects2

import io.reactivex.rxjava3.subjects.PublishSubject

class SubjectHolder {
    /**
     * The subject is created on first access to value, and the default lazy is synchronized.
     */
    val subject: Lazy<PublishSubject<Any>> = lazy { PublishSubject.create() }
}
