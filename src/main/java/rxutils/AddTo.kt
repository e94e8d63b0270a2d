package rxutils

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.DisposableContainer

/** Adds this subscription to [container], so that it goes when the container is cleared or disposed. */
fun <T : Disposable> T.addTo(container: DisposableContainer): T = apply { container.add(this) }
