package format

import app.core.function.Supplier
import io.reactivex.rxjava3.core.Single

/**
 * Turns a synchronous supplier into a Single that reads it on each subscription.
 */
object EndReasonFormatter {
    fun <T : Any> toSingle(supplier: Supplier<T>): Single<T> = Single.fromCallable { supplier.get() }

    fun <T : Any> asSingle(supplier: Supplier<T>): Single<T> = toSingle(supplier)

    fun <T : Any> singleOf(supplier: Supplier<T>): Single<T> = toSingle(supplier)
}
