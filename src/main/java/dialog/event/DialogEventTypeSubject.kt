package dialog.event

import app.rx.SubjectStream

class DialogEventTypeSubject : SubjectStream<DialogEventType>(), DialogEventSource {
    override fun events() = observeItems()
}
