// Stand-in for kotlinx-serialization's Json under the name that the deep link handlers use
// (Codec.instance, its config's serializers module, serialize): hands on to the real library.
package serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

class Codec(private val json: Json) {
    val config: Config get() = Config(json.serializersModule)

    fun <T> serialize(serializer: KSerializer<T>, value: T): String = json.encodeToString(serializer, value)

    class Config(val modules: SerializersModule)

    companion object {
        val instance = Codec(Json.Default)
    }
}
