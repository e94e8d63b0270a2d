/*
 * Holds one PublishSubject, created on first access under the default synchronized lazy.
 */
package app.subjects2

import io.reactivex.rxjava3.subjects.PublishSubject

class SubjectHolder<T : Any> {
    val subject: PublishSubject<T> by lazy { PublishSubject.create() }
}
