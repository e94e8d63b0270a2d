package j9

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** The app's Rx helpers under their shrunk name: [m] adds a subscription to a container. */
object a_2 {
    @JvmStatic
    fun m(disposable: Disposable, container: CompositeDisposable): Boolean = container.add(disposable)
}
