package app.json2

/**
 * Writes JSON into maps, lists and scalars in memory; [root] gives the value written. The work is
 * done by Apollo's MapJsonWriter.
 */
class BufferedJsonWriter : JsonWriter {
    private val writer = com.apollographql.apollo3.api.json.MapJsonWriter()

    fun root(): Any? = writer.root()
    fun e(): Any? = root()

    override fun writeString(value: String) = apply { writer.value(value) }
    override fun writeNull() = apply { writer.nullValue() }
    override fun writeName(name: String) = apply { writer.name(name) }
    override fun writeLiteral(literal: JsonLiteral) = apply { writer.value(literal.value) }
    override fun writeBoolean(value: Boolean) = apply { writer.value(value) }
    override fun endObject() = apply { writer.endObject() }
    override fun beginObject() = apply { writer.beginObject() }
    override fun endArray() = apply { writer.endArray() }
    override fun beginArray() = apply { writer.beginArray() }
    override fun writeLong(value: Long) = apply { writer.value(value) }
    override fun writeInt(value: Int) = apply { writer.value(value) }
    override fun writeDouble(value: Double) = apply { writer.value(value) }
    override fun close() = writer.close()
}

/** The in-memory writer under the other name that the adapters use. */
typealias MapJsonWriter = BufferedJsonWriter

fun writeAny(writer: JsonWriter, value: Any?) = writeValue(writer, value)
