/*
 * Forwards each context-option click to ContextMenuClickActionProvider; it subscribes in onStop
 * and drops the subscription in onStart and onPause.
 */
package music.context_menu

import app.calveza.ContextOptionClickedSupplier
import app.plugins.FragmentPlugin
import app.rx.subscribeObservableOnMainThread
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ContextMenuPresenter(
    private val observeContextMenuClickedUseCase: ContextOptionClickedSupplier,
    private val contextMenuClickActionProvider: ContextMenuClickActionProvider,
) : FragmentPlugin {

    private val disposables = CompositeDisposable()

    override fun onStart() {
        disposables.clear()
    }

    override fun onStop() {
        // Without the clears in onStart and onPause, each onStop would add another subscription
        // and every click would be forwarded once per subscription.
        disposables.add(
            observeContextMenuClickedUseCase.build().subscribeObservableOnMainThread {
                contextMenuClickActionProvider.onItemClicked(it.contextOption)
            }
        )
    }

    override fun onPause() {
        disposables.clear()
    }
}
