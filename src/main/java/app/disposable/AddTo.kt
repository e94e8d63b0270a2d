package app.disposable

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.DisposableContainer

/** Adds this subscription to [container], so that it goes when the container is cleared or disposed. */
infix fun <T : Disposable> T.addTo(container: DisposableContainer): T = apply { container.add(this) }

/** The same, with the subscription as the first argument. */
@JvmName("addToContainer")
fun <T : Disposable> addTo(disposable: T, container: DisposableContainer): T = disposable.addTo(container)
