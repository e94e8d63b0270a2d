/*
 * Closes the dialog when its event's self-dismiss stream emits, observed on the main thread. The
 * subscription is opened in onStop and disposed in onStart, and each call disposes the previous
 * one first.
 */
package app.dialog

import app.plugins.DialogPlugin
import app.rx.subscribeObservableOnMainThread
import dialog.event.DialogEvent
import io.reactivex.rxjava3.disposables.Disposable

class DialogActionCallbacks(
    dialogDismisser: FragmentDismisser,
    private val dialogEvent: DialogEvent
) : DialogPlugin {
    private var disposable: Disposable? = null
    private val dismisser: DialogDismisser = dialogDismisser

    override fun onStop() {
        disposable?.dispose()
        // This becomes null when the event has no self-dismiss stream, so nothing is subscribed.
        disposable = dialogEvent.observeSelfDismissEvent
            ?.subscribeObservableOnMainThread {
                dismisser.dismiss()
            }
    }

    override fun onStart() {
        disposable?.dispose()
    }
}
