package format

import app.core.function.Supplier
import io.reactivex.rxjava3.core.Single
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

/**
 * Turns a synchronous supplier into a Single that reads it on each subscription.
 */
object EndReasonFormatter {
    fun <T : Any> toSingle(supplier: Supplier<T>): Single<T> = Single.fromCallable { supplier.get() }

    fun <T : Any> asSingle(supplier: Supplier<T>): Single<T> = toSingle(supplier)

    fun <T : Any> singleOf(supplier: Supplier<T>): Single<T> = toSingle(supplier)

    /** The serializer of [type], looked up in [module] (for contextual and polymorphic types) first. */
    fun serializerFor(module: SerializersModule, type: KType): KSerializer<Any?> = module.serializer(type)
}
