/*
 * Emits each accepted string into the target StringSubject, one emission per call.
 */
package app.profile.usecase

import app.subjects.StringSubject

class NameWriter(val target: StringSubject) : StringConsumer {

    override fun accept(t: String) {
        target.emit(t)
    }
}
