package playback.reset

import app.playqueue.usecase.PlayContentUseCaseImpl
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Supplier

/** One of the play pipeline's lambda classes: [kind] 1 gives a completable that runs the use case's play content source. */
class ResetAction(private val kind: Int, private val target: Any?) : Supplier<CompletableSource> {
    override fun get(): CompletableSource = when (kind) {
        1 -> Completable.fromAction((target as PlayContentUseCaseImpl).playContentSource)
        else -> throw IllegalStateException("No action $kind")
    }
}
