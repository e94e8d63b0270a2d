/*
 * Dismisses a bottom sheet when a close event arrives. onCreate subscribes to the supplier's
 * stream on the main thread, and onStop clears that subscription, so dismissals happen only
 * between those calls.
 */
package app.sheet

import android.os.Bundle
import app.calveza.PlaybackEventSupplier
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.plugins.DialogPlugin
import app.plugins.PluginBottomSheet
import app.rx.subscribeObservableOnMainThread
import io.reactivex.rxjava3.kotlin.addTo

class ContextMenuPresenter(
    private val bottomSheetDialogFragment: PluginBottomSheet,
    private val contextMenuCloseUseCase: PlaybackEventSupplier
) : DialogPlugin {

    private val disposables = CompositeDisposable()

    override fun onStop() {
        // clear, unlike dispose, leaves the container reusable for a later onCreate.
        disposables.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        contextMenuCloseUseCase.build()
            .subscribeObservableOnMainThread {
                bottomSheetDialogFragment.dismiss()
            }
            .addTo(disposables)
    }
}
