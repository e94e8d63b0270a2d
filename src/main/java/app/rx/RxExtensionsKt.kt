/*
 * Subscription helpers for RxJava Completable, Observable and Single that fix the threading: work
 * is subscribed on the io scheduler, and results are delivered either on io or on the Android main
 * thread. Errors without a caller-supplied handler go to ErrorLogger through
 * standardErrorConsumer, and completions without one go to a no-op. Single helpers convert to
 * Observable and reuse the Observable paths. Each helper returns the Disposable, which the caller
 * keeps in order to cancel.
 */
@file:JvmName("RxExtensionsKt")

package app.rx

import logging.ErrorLogger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.schedulers.Schedulers
import wrappers.CompletableWrapper
import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn

/**
 * Default onError for every helper here that does not take one from the caller.
 */
fun standardErrorConsumer(e: Throwable) {
    ErrorLogger.log(e)
}

// Default completion callback: does nothing.
private fun standardCompletableConsumer() {
}

/**
 * source runs only after this Completable completes, once per subscription; if this errors, source
 * never runs and the error passes through.
 */
fun Completable.deferCompletable(source: () -> Unit): Completable {

    return andThen(
        CompletableFromAction {
            source.invoke()
        }
    )
}

fun Completable.wrapCompletable(): CompletableWrapper {
    return CompletableWrapper(this)
}

fun Completable.subscribeCompletable(
    onComplete: () -> Unit = ::standardCompletableConsumer,
    onError: (Throwable) -> Unit = ::standardErrorConsumer
): Disposable {
    // Both the subscription and the callbacks run on io threads, so onComplete and onError must
    // not touch views.
    val subscribeObserveOn2 = CompletableObserveOn(
        this.subscribeOn(Schedulers.io()),
        Schedulers.io()
    )
    val subscribe2 = subscribeObserveOn2
        .subscribe(
            Action {
                onComplete()
            },
            FunctionConsumer(onError)
        )
    return subscribe2
}

/** subscribeCompletable as the binding classes call it: a null callback (its bit set in defaults) takes its default. */
fun subscribeBy(source: Completable, onComplete: (() -> Unit)?, onError: ((Throwable) -> Unit)?, defaults: Int): Disposable =
    source.subscribeCompletable(onComplete ?: ::standardCompletableConsumer, onError ?: ::standardErrorConsumer)

/** subscribeBy with its callbacks at their defaults (the bit mask says which), as the binding classes call it. */
fun subscribeByDefault(source: Completable, onComplete: (() -> Unit)?, onError: ((Throwable) -> Unit)?, defaults: Int): Disposable =
    subscribeBy(source, onComplete, onError, defaults)

/** subscribeSingle as the binding classes call it. */
fun <T : Any> subscribeBy(source: Single<out T>, onSuccess: (T) -> Unit): Disposable = source.subscribeSingle(onSuccess)

fun <T : Any> Observable<out T>.subscribeObservable(
    onNext: (T) -> Unit
): Disposable {
    return subscribeObservableWithError(
        onNext,
        ::standardErrorConsumer
    )
}

/**
 * Completion is not handled, and onNext's default applies only when onError is passed by name.
 */
fun <T : Any> Observable<out T>.subscribeObservableWithError(
    onNext: (T) -> Unit = {},
    onError: (Throwable) -> Unit
): Disposable {
    val subscribeOn2 = this
        .subscribeOn(Schedulers.io())
    val subscribeObserveOn2 = subscribeOn2
        .observeOn(Schedulers.io())
    val subscribe2 = subscribeObserveOn2
        .subscribe(
            FunctionConsumer(onNext),
            FunctionConsumer(onError)
        )
    return subscribe2
}

/** The same as subscribeCompletable, under the name that the queue's discard action uses. */
fun Completable.subscribeSingle(): Disposable = subscribeCompletable()

/**
 * Delivers onSuccess on the main thread, unlike subscribeCompletable and subscribeObservable,
 * which deliver on io.
 */
fun <T : Any> Single<out T>.subscribeSingle(
    onSuccess: (T) -> Unit
): Disposable {

    return subscribeSingleOnMainThreadWithError(onSuccess, ::standardErrorConsumer)
}

fun <T : Any> Single<out T>.subscribeSingleWithError(
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit
): Disposable {
    // A Single becomes an Observable with one item, so onSuccess runs as its single onNext, on an
    // io thread.
    val observable2 = this
        .toObservable()

    return observable2
        .subscribeObservableWithError(
            onSuccess,
            onError
        )
}

fun Completable.subscribeCompletableOnMainThread(
    onComplete: () -> Unit = ::standardCompletableConsumer,
    onError: (Throwable) -> Unit = ::standardErrorConsumer
): Disposable {
    // Work is still subscribed on io; only the callbacks move to the main thread.
    val subscribeObserveOn2 = CompletableObserveOn(
        this.subscribeOn(Schedulers.io()),
        AndroidSchedulers.mainThread()
    )
    val subscribe2 = subscribeObserveOn2
        .subscribe(
            Action {
                onComplete()
            },
            FunctionConsumer(onError)
        )
    return subscribe2
}

fun <T : Any> Observable<out T>.subscribeObservableOnMainThread(
    onNext: (T) -> Unit
): Disposable {
    return subscribeObservableOnMainThreadWithError(
        onNext,
        ::standardErrorConsumer
    )
}

fun <T : Any> Observable<out T>.subscribeObservableOnMainThreadWithError(
    onNext: (T) -> Unit,
    onError: (Throwable) -> Unit
): Disposable {
    val subscribeOn2 = this
        .subscribeOn(Schedulers.io())
    // Each item is posted to the main thread in emission order, so a slow onNext delays later
    // items.
    val subscribeObserveOn2 = subscribeOn2
        .observeOn(AndroidSchedulers.mainThread())
    val subscribe2 = subscribeObserveOn2
        .subscribe(
            FunctionConsumer(onNext),
            FunctionConsumer(onError)
        )
    return subscribe2
}

/**
 * Behaves the same as subscribeSingle: delivery on the main thread, with errors logged.
 */
fun <T : Any> Single<out T>.subscribeSingleOnMainThread(
    onSuccess: (T) -> Unit
): Disposable {

    return subscribeSingleOnMainThreadWithError(onSuccess, ::standardErrorConsumer)
}

fun <T : Any> Single<out T>.subscribeSingleOnMainThreadWithError(
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit
): Disposable {
    val observable2 = this
        .toObservable()

    return observable2
        .subscribeObservableOnMainThreadWithError(
            onSuccess,
            onError
        )
}
