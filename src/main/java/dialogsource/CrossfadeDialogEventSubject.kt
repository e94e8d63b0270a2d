package dialogsource

import app.rx.SubjectStream
import dialogevent.DialogEvent

/**
 * The stream of requests to show or hide the crossfade dialog, which the activity's
 * LifecyclePresenter reads.
 */
class CrossfadeDialogEventSubject : SubjectStream<DialogEvent>(), DialogEventSource {
    override fun build() = observeItems()
}
