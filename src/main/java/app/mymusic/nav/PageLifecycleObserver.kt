/*
 * On each stop it subscribes to presenter.build() and keeps the Disposable; on start, and before
 * each resubscribe, it disposes the previous one, so at most one is active.
 */
package app.mymusic.nav

import favorites.ContentBuilder
import app.plugins.FragmentPlugin
import app.rx.subscribeAndForget
import io.reactivex.rxjava3.disposables.Disposable

internal class PageLifecycleObserver(
    private val presenter: ContentBuilder
) : FragmentPlugin {

    private var disposable: Disposable? = null

    override fun onStart() {
        disposable?.dispose()
    }

    override fun onStop() {
        disposable?.dispose()
        disposable = presenter.build().subscribeAndForget()
    }
}
