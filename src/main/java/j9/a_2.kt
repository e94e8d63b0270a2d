package j9

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.DisposableContainer
import io.reactivex.rxjava3.functions.Action

/**
 * The app's Rx helpers under their shrunk name: [m] adds a subscription to a container, [u] makes a
 * completable that runs an action, [R] lists the given items; called, it gives XLog's file name generator by log level
 * (the crash log's ERROR file), which the app's file logger takes under the same shrunk name.
 */
object a_2 {
    operator fun invoke(): com.elvishew.xlog.printer.file.naming.FileNameGenerator =
        com.elvishew.xlog.printer.file.naming.LevelFileNameGenerator()

    @JvmStatic
    fun m(disposable: Disposable, container: DisposableContainer): Boolean = container.add(disposable)

    @JvmStatic
    fun <T> R(items: Array<T>): List<T> = items.asList()

    @JvmStatic
    fun u(action: Action): Completable = Completable.fromAction(action)
}
