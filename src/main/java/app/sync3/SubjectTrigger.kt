/*
 * Pushes a Unit into the FirstSubjectHolder's subject on each run, which ValueSingleFactory's
 * stream then relays.
 */
package app.sync3

import app.subjects.first.FirstSubjectHolder

class SubjectTrigger(val state: FirstSubjectHolder): Trigger {

    override fun run() {
        state.subject.value.onNext(Unit)
    }

}
