/*
 * Subscribes at creation to the lyrics-close use case and, on each emission on the main thread,
 * calls a0() on the given sheet. The subscription is held in a composite that is cleared at
 * destroy; the other lifecycle callbacks do nothing.
 */
package app.lyrics4

import android.os.Bundle
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.plugins.DialogPlugin
import app.plugins.PluginBottomSheet
import app.rx.subscribeObservableOnMainThread
import rxutils.addTo
import usecases.ObserveMaxiPlayerLyricsCloseUseCase

internal class LyricsCloseObserver(private val bottomSheetDialogFragment: PluginBottomSheet, private val observeTalveRelLyricsCloseUseCase: ObserveMaxiPlayerLyricsCloseUseCase) : DialogPlugin {
    private val disposables = CompositeDisposable()
    override fun onStart() = Unit
    override fun onStop() = Unit

    override fun onPause() = Unit

    /**
     * All subscriptions go to e() here at destroy, and only onCreate subscribes, not onResume.
     */
    override fun onDestroy() {
        // clear disposes the subscription but leaves the composite usable if onCreate runs again.
        disposables.clear()
    }
    override fun onDestroyView() = Unit

    override fun onResume() = Unit
    override fun onCreate(savedInstanceState: Bundle?) {
        observeTalveRelLyricsCloseUseCase.build().subscribeObservableOnMainThread {
            bottomSheetDialogFragment.a0()
        }.addTo(disposables)
    }
}
