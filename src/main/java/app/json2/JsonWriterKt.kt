/*
 * Walks a value tree of maps, lists and scalars depth-first, turning each node into the matching
 * JsonWriter call.
 */
package app.json2

fun writeValue(writer: JsonWriter, value: Any?) {
    when (value) {
        null -> writer.writeNull()
        is Map<*, *> -> {
            writer.beginObject()
            value.forEach { (key, entryValue) ->
                writer.writeName(key.toString())
                writeValue(writer, entryValue)
            }
            writer.endObject()
        }
        is List<*> -> {
            writer.beginArray()
            value.forEach { writeValue(writer, it) }
            writer.endArray()
        }
        is Boolean -> writer.writeBoolean(value)
        is Int -> writer.writeInt(value)
        is Long -> writer.writeLong(value)
        is Double -> writer.writeDouble(value)
        is JsonLiteral -> writer.writeLiteral(value)
        is String -> writer.writeString(value)
        else -> error("Cannot write $value to Json")
    }
}
