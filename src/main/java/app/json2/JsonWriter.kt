package app.json2

import java.io.Closeable
import java.io.IOException

interface JsonWriter : Closeable {
    @Throws(IOException::class) fun writeString(value: String): JsonWriter
    @Throws(IOException::class) fun writeNull(): JsonWriter
    /**
     * Inside an object, each value needs a name written before it. writeValue keeps this order for
     * map entries.
     */
    @Throws(IOException::class) fun writeName(name: String): JsonWriter
    @Throws(IOException::class) fun writeLiteral(literal: JsonLiteral) : JsonWriter
    @Throws(IOException::class) fun writeBoolean(value: Boolean): JsonWriter
    @Throws(IOException::class) fun endObject(): JsonWriter
    @Throws(IOException::class) fun beginObject(): JsonWriter
    @Throws(IOException::class) fun endArray(): JsonWriter
    @Throws(IOException::class) fun beginArray(): JsonWriter
    @Throws(IOException::class) fun writeLong(value: Long): JsonWriter
    @Throws(IOException::class) fun writeInt(value: Int): JsonWriter
    @Throws(IOException::class) fun writeDouble(value: Double): JsonWriter
}
