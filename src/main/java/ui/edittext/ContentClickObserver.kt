/*
 * Fragment plugin that hides the soft keyboard when a track item is clicked. onStart subscribes to
 * the click stream from ObserveContentItemClickUseCase on the main thread and adds the
 * subscription to a CompositeDisposable. onPause and onDestroyView clear that container, so clicks
 * are handled only between a start and the next pause. The other lifecycle callbacks do nothing or
 * defer to the FragmentPlugin defaults.
 */
package ui.edittext

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.view.hideKeyboard
import app.plugins.FragmentPlugin
import app.contentitem.usecase.ObserveContentItemClickUseCase
import app.disposable.addTo
import music.content_api.contentItem.ContentPreview
import app.rx.subscribeObservableOnMainThread
import io.reactivex.rxjava3.disposables.CompositeDisposable

public class ContentClickObserver(
    private val viewProvider: EditTextProvider,
    private val observeContentItemClickUseCase: ObserveContentItemClickUseCase
) : FragmentPlugin {

    /**
     * CompositeDisposable.clear disposes the held subscriptions but keeps the container open, so a
     * later onStart can add a new one.
     */
    private val disposables = CompositeDisposable()

    override fun attach() { /* no-op */ }

    override fun onCreate(savedInstanceState: Bundle?) { /* no-op */ }

    override fun onActivityCreated() { /* no-op */ }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Returns null so this plugin contributes no view of its own.
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * A fresh stream is built on every start. A start that follows a pause therefore resubscribes,
     * because clear left the container usable.
     */
    override fun onStart() {
        observeContentItemClickUseCase
            .build()
            .subscribeObservableOnMainThread {
                // Dismiss the keyboard only after a user clicks on a Track
                if (it.contentPreview is ContentPreview.Track) {
                    // The clear button is the field whose keyboard is hidden; clicks on other
                    // preview types leave the keyboard as it is.
                    viewProvider.clearButton.hideKeyboard()
                }
            }
            .addTo(disposables)
    }

    override fun onResume() { /* no-op */ }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onPause() {
        // Stops click handling while the fragment is paused.
        disposables.clear()
    }

    override fun onStop() { /* no-op */ }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Clears again when the view goes away; clearing an already empty container has no effect.
        disposables.clear()
    }

    override fun onDestroy() { /* no-op */ }
}
