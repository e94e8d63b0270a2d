package dialog.event

import app.rx.SubjectStream

class DialogEventTypeSubject : SubjectStream<DialogEventType>(), DialogEventSource {
    override fun events() = observeItems()

    // The use cases raise their toasts under these names too.
    fun post(event: DialogEventType) = emit(event)
    fun send(event: DialogEventType) = emit(event)
    fun show(event: DialogEventType) = emit(event)
    fun report(event: DialogEventType) = emit(event)
}
