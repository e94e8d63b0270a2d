/*
 * Keeps a click subscription only between onResume and onPause. The subscription added on resume
 * is cleared on pause, and onDestroy disposes the container for good.
 */
package app.maxi.ui

import android.os.Bundle
import app.calveza.ContextOptionClickedSupplier
import app.disposable.addTo
import app.talverel.SessionConsumer
import app.plugins.FragmentPlugin
import app.rx.subscribeObservableOnMainThread
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * On every resume, subscribes to context menu item clicks and forwards each clicked item to
 * [publishInternalTalveRelClickedUseCase].
 */
internal class ContextMenuHandler @Inject constructor(
    private val observeContextMenuClickedUseCase: ContextOptionClickedSupplier,
    private val publishInternalTalveRelClickedUseCase: SessionConsumer,
) : FragmentPlugin {

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // no op
    }

    override fun onResume() {
        // A new subscription is built on each resume. Without the clear in onPause, every pause
        // and resume cycle would add another one, and each click would be forwarded more than
        // once.
        observeContextMenuClickedUseCase
            .build()
            .subscribeObservableOnMainThread {
                publishInternalTalveRelClickedUseCase.accept(it)
            }
            .addTo(disposables)
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onPause() {
        disposables.clear()
    }

    override fun onDestroy() {
        // After dispose, anything added to the container is disposed at once, so a later resume
        // forwards nothing.
        disposables.dispose()
    }

    override fun onDestroyView() {

    }

}
