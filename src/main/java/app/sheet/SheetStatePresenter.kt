/*
 * Drives show and hide actions from sheet state: CLOSED calls show, and any other state calls
 * hide. Both calls run inside the map step, so the subscriber does nothing. The subscription
 * starts in onCreate and is cleared in onDestroy.
 */
package app.sheet

import android.os.Bundle
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.keyboard.KeyboardVisibilityStateObserver
import app.activity.lifecycle.ActivityPlugin
import app.rx.subscribeObservableOnMainThread
import app.keyboard.state.SheetState
import io.reactivex.rxjava3.kotlin.addTo
import visibility.HideAction
import visibility.ShowAction

class SheetStatePresenter(
    private val builder: KeyboardVisibilityStateObserver,
    private val stateListener: ShowAction,
    private val dismissListener: HideAction
) : ActivityPlugin {

    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        builder.build()
            .map { state ->
                if (state == SheetState.CLOSED) stateListener.show()
                else dismissListener.hide()
                // The state passes through unchanged, and the callbacks run only while the
                // subscription is active.
                state
            }
            .subscribeObservableOnMainThread(IgnoreStateFunction)
            .addTo(disposables)
    }
}
