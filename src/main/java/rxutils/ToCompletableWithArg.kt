package rxutils

import app.core.function.Consumer
import io.reactivex.rxjava3.core.Completable

/** Hands the value to this consumer when the Completable is subscribed. */
fun <T> Consumer<T>.toCompletableWithArg(value: T): Completable = Completable.fromAction { accept(value) }
