package soltanex.music.downloads_api.data.store

import app.dispatch3.ScopedExecutor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** The stores' database work as Rx sources that run, when subscribed, on the store's scope. */
internal fun ScopedExecutor.completable(block: () -> Unit): Completable = deferCompletable(block)

internal fun <T : Any> ScopedExecutor.single(block: () -> T): Single<T> = deferSingle(block)

internal fun <T : Any> ScopedExecutor.flowable(block: () -> Flowable<T>): Flowable<T> =
    Flowable.defer(block).subscribeOn(Schedulers.from(this))
