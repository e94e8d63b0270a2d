/*
 * Routes DialogEventType values into one SubjectStream. The accept method and the four named
 * methods all call emit, while events exposes observeItems as the DialogEventSource stream.
 */
package dialog.event

import app.rx.SubjectStream

class DialogEventTypeSubject : SubjectStream<DialogEventType>(), DialogEventSource, app.core.function.Consumer<DialogEventType> {
    override fun accept(item: DialogEventType) = emit(item)

    override fun events() = observeItems()

    // The use cases raise their toasts under these names too.
    fun post(event: DialogEventType) = emit(event)
    fun send(event: DialogEventType) = emit(event)
    fun show(event: DialogEventType) = emit(event)
    fun report(event: DialogEventType) = emit(event)
}
