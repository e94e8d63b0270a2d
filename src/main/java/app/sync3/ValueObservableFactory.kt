/*
 * Exposes the SecondSubjectHolder's subject as a Unit stream. hide keeps subscribers from reaching
 * the subject itself, and observeOn delivers events on the io scheduler.
 */
package app.sync3


import app.subjects.first.SecondSubjectHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class ValueObservableFactory(val state: SecondSubjectHolder): EventSupplier {

    override fun build(): Observable<Unit> =
        state.subject.value
            .hide()
            .observeOn(Schedulers.io())

}
