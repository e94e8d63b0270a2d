/*
 * Closes the create-playlist sheet whenever the close use case emits. onCreate subscribes to the
 * built stream on the main thread and calls dismiss on each emission. onDestroy disposes that
 * subscription. The other hooks do nothing.
 */
package app.createplaylist

import android.os.Bundle
import app.plugins.DialogPlugin
import app.plugins.PluginBottomSheet
import app.rx.subscribeObservableOnMainThread
import app.disposable.addTo as addDisposable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import playlist.navigation.PlaylistPageSource as ObserveCreatePlaylistNavigationCloseUseCase

class CreatePlaylistDialogCallbacks(
    private val bottomSheetDialogFragment: PluginBottomSheet,
    private val observeCreatePlaylistNavigationCloseUseCase: ObserveCreatePlaylistNavigationCloseUseCase
) : DialogPlugin {

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        observeCreatePlaylistNavigationCloseUseCase
            .build()
            .subscribeObservableOnMainThread {
                bottomSheetDialogFragment.dismiss()
            }
            .addDisposable(disposables)
    }

    override fun onDestroyView() {
    }

    override fun onDestroy() {
        // A disposed CompositeDisposable disposes anything added later, so a second onCreate on
        // this instance would get no dismissals.
        disposables.dispose()
    }

    override fun onStart() {
    }

    override fun attach() = Unit
}
