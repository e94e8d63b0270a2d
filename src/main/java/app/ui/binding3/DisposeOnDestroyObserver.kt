package app.ui.binding3

import app.plugins.FragmentPlugin
import io.reactivex.rxjava3.disposables.CompositeDisposable

class DisposeOnDestroyObserver(private val disposables: CompositeDisposable) : FragmentPlugin {

    override fun onDestroy() {
        // Nothing guards this call, so every onDestroy reaches the disposables.
        disposables.clear()
    }

}
