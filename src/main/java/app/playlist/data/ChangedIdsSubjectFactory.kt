/*
 * Supplies a fresh PublishSubject of ids and serves as a lazy initializer.
 */
package app.playlist.data

import io.reactivex.rxjava3.subjects.PublishSubject

internal object ChangedIdsSubjectFactory : ()->PublishSubject<String>
{
    override fun invoke(): PublishSubject<String> = PublishSubject.create()
}
