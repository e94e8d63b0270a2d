package app.rx

import app.core.function.Supplier
import io.reactivex.rxjava3.core.Single

/** The supplier's value, read each time the Single is subscribed. */
fun <T : Any> Supplier<T>.asSingle(): Single<T> = Single.fromCallable(::get)
