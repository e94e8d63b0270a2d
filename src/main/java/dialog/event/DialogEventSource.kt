package dialog.event

import io.reactivex.rxjava3.core.Observable

/**
 * The toasts that the app raises, for the activity that shows them.
 */
interface DialogEventSource {
    fun events(): Observable<DialogEventType>
}
