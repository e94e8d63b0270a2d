package j9

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action

/**
 * The app's Rx helpers under their shrunk name: [m] adds a subscription to a container, [u] makes a
 * completable that runs an action.
 */
object a_2 {
    @JvmStatic
    fun m(disposable: Disposable, container: CompositeDisposable): Boolean = container.add(disposable)

    @JvmStatic
    fun u(action: Action): Completable = Completable.fromAction(action)
}
