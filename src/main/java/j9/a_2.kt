package j9

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.DisposableContainer
import io.reactivex.rxjava3.functions.Action

/**
 * The app's Rx helpers under their shrunk name: [m] adds a subscription to a container, [u] makes a
 * completable that runs an action, [R] lists the given items.
 */
object a_2 {
    @JvmStatic
    fun m(disposable: Disposable, container: DisposableContainer): Boolean = container.add(disposable)

    @JvmStatic
    fun <T> R(items: Array<T>): List<T> = items.asList()

    @JvmStatic
    fun u(action: Action): Completable = Completable.fromAction(action)
}
