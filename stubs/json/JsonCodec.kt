// Stand-in for kotlinx-serialization's Json under the name that the playlist deep link uses
// (JsonCodec.Default, its settings' serializers module, encodeToString): hands on to the real library.
package json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

class JsonCodec(private val json: Json) {
    val settings: Settings get() = Settings(json.serializersModule)

    fun <T> encodeToString(serializer: KSerializer<T>, value: T): String = json.encodeToString(serializer, value)

    class Settings(val module: SerializersModule)

    companion object {
        val Default = JsonCodec(Json.Default)
    }
}
