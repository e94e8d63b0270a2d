/*
 * Wraps a JsonWriter and passes each call shown here straight to it: structure markers, names,
 * values of each type, and close. Every chaining method runs the delegate inside apply, so it
 * returns this wrapper rather than what the delegate returns. A chain such as
 * beginObject().writeName(...) therefore keeps passing through the wrapper.
 */
package app.writer

import app.json2.JsonLiteral
import app.json2.JsonWriter

class ForwardingWriter(val delegate: JsonWriter): JsonWriter {

    val map = LinkedHashMap<Int, Int>()

    override fun close() {
        delegate.close()
    }
    
    /**
     * The delegate's return value is dropped; apply yields this.
     */
    override fun endObject(): JsonWriter = apply { delegate.endObject() }
    override fun beginObject(): JsonWriter = apply { delegate.beginObject() }
    override fun endArray(): JsonWriter = apply { delegate.endArray() }
    override fun beginArray(): JsonWriter = apply { delegate.beginArray() }

    override fun writeString(value: String): JsonWriter = apply { delegate.writeString(value) }

    override fun writeNull(): JsonWriter = apply { delegate.writeNull() }

    override fun writeName(name: String): JsonWriter = apply { delegate.writeName(name) }

    override fun writeLiteral(value: JsonLiteral): JsonWriter = apply { delegate.writeLiteral(value) }

    override fun writeBoolean(value: Boolean): JsonWriter = apply { delegate.writeBoolean(value) }

    override fun writeLong(value: Long): JsonWriter = apply { delegate.writeLong(value) }

    override fun writeInt(value: Int): JsonWriter = apply { delegate.writeInt(value) }

    override fun writeDouble(value: Double): JsonWriter = apply { delegate.writeDouble(value) }
}
