package app.dispatch3

import android.os.Handler
import app.tasks2.DispatchRunnable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class HandlerScopedExecutor(
    dedicatedScope: DispatchScope
) : ScopedExecutor {
    val handler: Handler = dedicatedScope.handler

    /**
     * A null runnable is dropped without being posted.
     */
    override fun execute(runnable: Runnable?) {
        if (runnable != null) {
            handler.post(runnable)
        }
    }

    /** The block runs on this scope's handler; its value is delivered on the IO scheduler. */
    override fun <T : Any> deferSingle(block: () -> T): Single<T> =
        Single.create<T> { emitter -> handler.post { try { emitter.onSuccess(block()) } catch (e: Throwable) { emitter.tryOnError(e) } } }
            .observeOn(io.reactivex.rxjava3.schedulers.a_2.b)

    /** The block builds its stream on this scope's handler; items are delivered on the IO scheduler. */
    override fun <T : Any> deferObservable(block: () -> Observable<T>): Observable<T> =
        deferSingle(block).flatMapObservable { it }.observeOn(io.reactivex.rxjava3.schedulers.a_2.b)

    override fun postAction(action: () -> Unit, onComplete: (() -> Unit)?) {
        // onComplete goes into the same DispatchRunnable as action rather than being posted
        // separately.
        handler.post(DispatchRunnable(action, 14, onComplete))
    }

    override fun deferCompletable(block: () -> Any?): Completable =
        Completable.create { emitter -> handler.post { try { block(); emitter.onComplete() } catch (e: Throwable) { emitter.tryOnError(e) } } }
            .observeOn(io.reactivex.rxjava3.schedulers.a_2.b)
}
