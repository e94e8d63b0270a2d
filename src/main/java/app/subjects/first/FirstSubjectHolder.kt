/*
 * Holds a Unit PublishSubject that is created on first access.
 */
package app.subjects.first

import io.reactivex.rxjava3.subjects.PublishSubject


class FirstSubjectHolder {

    val subject: Lazy<PublishSubject<Unit>> = lazy { PublishSubject.create<Unit>() }

}
