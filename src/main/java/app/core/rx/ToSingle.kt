package app.core.rx

import app.core.function.Mapper
import io.reactivex.rxjava3.core.Single

/**
 * Runs the mapper on the input when the Single is subscribed, not before.
 */
fun <P, T : Any> Mapper<P, T>.toSingle(input: P): Single<T> = Single.fromCallable { apply(input) }
