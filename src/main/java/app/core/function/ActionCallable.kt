package app.core.function

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Supplier

/** One of the app's shared lambda classes: [kind] 0 gives a completable that runs the action [target]. */
class ActionCallable(private val kind: Int, private val target: Any?) : Supplier<CompletableSource> {
    override fun get(): CompletableSource = when (kind) {
        0 -> Completable.fromAction(target as Action)
        else -> throw IllegalStateException("No action $kind")
    }
}
