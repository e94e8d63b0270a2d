package app.ui.binding3

import app.plugins.FragmentPlugin
import io.reactivex.rxjava3.disposables.a_2

class DisposeOnDestroyObserver(private val disposables: a_2) : FragmentPlugin {

    override fun onStart() {
        // Nothing guards this call, so every onStart reaches the disposables.
        disposables.e()
    }

}
