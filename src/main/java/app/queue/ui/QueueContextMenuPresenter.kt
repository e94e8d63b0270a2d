/*
 * Fragment plugin that relays context-menu clicks. It subscribes to the click stream, maps each
 * event to its contextOption, and hands it to ContextMenuClickHandler, which publishes it through
 * the item source. The subscription lives in disposables: onStop adds it, and onStart and onPause
 * clear it, so it is active from a stop until the next start or pause. The other callbacks do
 * nothing or defer to the plugin defaults.
 */
package app.queue.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.calveza.ContextOptionClickedSupplier
import app.itemuse.ItemSource
import app.plugins.FragmentPlugin
import app.rx.subscribeObservableOnMainThread
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class QueueContextMenuPresenter(
    private val observeContextMenuClickedUseCase: ContextOptionClickedSupplier,
    internal val publishQueueContextMenuActionClickedUseCase: ItemSource,
) : FragmentPlugin {

    /**
     * Only clear is called on this container, never dispose, so it stays usable and later onStop
     * calls can add to it again.
     */
    private val disposables = CompositeDisposable()

    override fun attach() {
        // no-op
    }

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        // no-op
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(
            view = view,
            savedInstanceState = savedInstanceState,
        )
    }

    override fun onActivityCreated() {
        // no-op
    }

    override fun onSaveInstanceState(
        outState: Bundle?,
    ) {
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(
            inflater = inflater,
            container = container,
            savedInstanceState = savedInstanceState
        )
    }

    override fun onStart() {
        disposables.clear()
    }

    override fun onStop() {
        // Each onStop call makes a new subscription; the previous one is dropped only when onStart
        // or onPause clears the container.
        val build = observeContextMenuClickedUseCase.build().map { it.contextOption }
        val clicked = build.subscribeObservableOnMainThread(
            onNext = ContextMenuClickHandler(
                owner = this
            )
        )

        disposables.add(clicked)
    }

    override fun onResume() {
        // no-op
    }

    override fun onPause() {
        disposables.clear()
    }

    override fun onDestroyView() {
        // no-op
    }

    override fun onDestroy() {
        // no-op
    }

    override fun onConfigurationChanged(
        newConfig: Configuration,
    ) {
        super.onConfigurationChanged(newConfig)
    }
}
