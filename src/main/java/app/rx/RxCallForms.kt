package app.rx

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

// The subscribe helpers of RxExtensionsKt in the forms that their callers also use: the source
// as the first argument, and subscribeOnMainThread for each kind of source.

fun <T : Any> subscribeObservable(source: Observable<out T>, onNext: (T) -> Unit): Disposable =
    source.subscribeObservable(onNext)

fun <T : Any> subscribeObservableWithError(source: Observable<out T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    source.subscribeObservableWithError(onNext, onError)

fun <T : Any> subscribeObservableOnMainThread(source: Observable<out T>, onNext: (T) -> Unit): Disposable =
    source.subscribeObservableOnMainThread(onNext)

fun <T : Any> subscribeObservableOnMainThreadWithError(source: Observable<out T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    source.subscribeObservableOnMainThreadWithError(onNext, onError)

fun <T : Any> subscribeSingle(source: Single<out T>, onSuccess: (T) -> Unit): Disposable =
    source.subscribeSingle(onSuccess)

fun <T : Any> subscribeSingleWithError(source: Single<out T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    source.subscribeSingleWithError(onSuccess, onError)

fun <T : Any> subscribeSingleOnMainThread(source: Single<out T>, onSuccess: (T) -> Unit): Disposable =
    source.subscribeSingleOnMainThread(onSuccess)

fun <T : Any> subscribeSingleOnMainThreadWithError(source: Single<out T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    source.subscribeSingleOnMainThreadWithError(onSuccess, onError)

fun subscribeCompletable(source: Completable, onComplete: () -> Unit = {}, onError: (Throwable) -> Unit = ::standardErrorConsumer): Disposable =
    source.subscribeCompletable(onComplete, onError)

fun <T : Any> Observable<out T>.subscribeOnMainThread(onError: (Throwable) -> Unit = ::standardErrorConsumer, onNext: (T) -> Unit = {}): Disposable =
    subscribeObservableOnMainThreadWithError(onNext, onError)

fun <T : Any> Single<out T>.subscribeOnMainThread(onError: (Throwable) -> Unit = ::standardErrorConsumer, onSuccess: (T) -> Unit = {}): Disposable =
    subscribeSingleOnMainThreadWithError(onSuccess, onError)

fun Completable.subscribeOnMainThread(onComplete: () -> Unit = {}, onError: (Throwable) -> Unit = ::standardErrorConsumer): Disposable =
    subscribeCompletableOnMainThread(onComplete, onError)

fun Completable.subscribeObservableWithError(): Disposable = subscribeCompletable()

/** The same subscription under the name that the media session's metadata updates call it by. */
fun Completable.subscribeObservableWithDefaults(): Disposable = subscribeCompletable()

fun <T : Any> Observable<out T>.subscribeOnMainThreadWithError(onNext: (T) -> Unit = {}, onError: (Throwable) -> Unit = ::standardErrorConsumer): Disposable =
    subscribeObservableOnMainThreadWithError(onNext, onError)

/** Runs the work in the background; the caller may dispose the result to stop it. */
fun Completable.subscribeAndForget(): Disposable = subscribeCompletable()

/** Logs an error of the stream, which still reaches its subscriber. */
fun <T : Any> Observable<T>.onLogError(): Observable<T> = doOnError(::standardErrorConsumer)

/** Runs the work in the background and drops its error. */
fun subscribeIgnoringErrors(source: Completable, onComplete: () -> Unit): Disposable =
    source.subscribeCompletable(onComplete) {}
