/*
 * Opens a fresh create-playlist sheet each time the navigation stream emits, from onCreate until
 * onDestroy. Instead of a disposable container, it keeps only a closure that disposes the
 * subscription, and onDestroy runs that closure and then drops it.
 */
package app.playlist.ui2

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.createplaylist.CreatePlaylistActionSubject
import app.createplaylist.CreatePlaylistBottomSheet
import app.plugins.FragmentPlugin
import app.rx.subscribeObservableOnMainThread
import playlist.navigation.PlaylistPageSourceFactoryImpl

/**
 * Fragment-hosted variant of CreatePlaylistActivityDelegate. It takes the concrete
 * PlaylistPageSourceFactoryImpl and shows the sheet through fragment.parentFragmentManager.
 */
class CreatePlaylistFragmentDelegate(
    private val fragment: Fragment,
    private val observeUseCase: PlaylistPageSourceFactoryImpl,
    private val createPlaylistResponsePublisher: CreatePlaylistActionSubject,

    ) : FragmentPlugin {

    private var disposeSubscription: (() -> Unit)? = null


    override fun onDestroy() {
        disposeSubscription?.invoke()
        // Clearing the closure makes a repeated onDestroy a no-op and releases its reference to
        // the subscription.
        disposeSubscription = null
    }

    override fun onDestroyView() {

    }

    override fun onPause() {

    }

    override fun onStart() {

    }

    override fun onStop() {
    }

    override fun attach() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val subscription = observeUseCase.build().subscribeObservableOnMainThread {
            // parentFragmentManager throws IllegalStateException if the fragment is detached when
            // this block runs.
            CreatePlaylistBottomSheet().apply {
                actionSubject = createPlaylistResponsePublisher
            }.g0(fragment.parentFragmentManager, "CreatePlaylistFragment")
        }
        disposeSubscription = { subscription.dispose() }

    }
}
