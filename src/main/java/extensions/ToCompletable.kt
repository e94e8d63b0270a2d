package extensions

import app.core.function.Action
import app.core.function.Consumer
import io.reactivex.rxjava3.core.Completable

/** Runs this action when the Completable is subscribed. */
fun Action.toCompletable(): Completable = Completable.fromAction { run() }

/** Hands the value to this consumer when the Completable is subscribed. */
fun <T> Consumer<T>.toCompletable(value: T): Completable = Completable.fromAction { accept(value) }

/** Hands the value to this consumer when the Completable is subscribed. */
fun <T> Consumer<T>.toCompletableWithArg(value: T): Completable = Completable.fromAction { accept(value) }
