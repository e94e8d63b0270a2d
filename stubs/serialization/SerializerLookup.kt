// Stand-in for kotlinx-serialization's serializer lookup by class under the name that the
// playlist deep link uses: the module's contextual serializer, else the class's own.
package serialization

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

object SerializerLookup {
    @OptIn(InternalSerializationApi::class)
    fun <T : Any> serializerFor(module: SerializersModule, type: KClass<T>): KSerializer<T> =
        module.getContextual(type) ?: type.serializer()
}
