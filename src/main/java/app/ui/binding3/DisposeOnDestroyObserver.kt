package app.ui.binding3

import app.plugins.FragmentPlugin
import io.reactivex.rxjava3.disposables.CompositeDisposable

class DisposeOnDestroyObserver(private val disposables: CompositeDisposable) : FragmentPlugin {

    override fun onStart() {
        // Nothing guards this call, so every onStart reaches the disposables.
        disposables.clear()
    }

}
