package app.util

import app.core.function.Consumer
import io.reactivex.rxjava3.core.Completable

/** Hands the item to the consumer when the Completable is subscribed. */
fun <T> acceptCompletable(consumer: Consumer<T>, item: T): Completable = Completable.fromAction { consumer.accept(item) }
