/*
 * Pushes a Unit into the SecondSubjectHolder's subject on each run, which ValueObservableFactory's
 * stream then relays.
 */
package app.sync3

import app.subjects.first.SecondSubjectHolder

class ResetTrigger(val holder: SecondSubjectHolder): Refresher {

    override fun run() {
        holder.subject.value.onNext(Unit)
    }

}
