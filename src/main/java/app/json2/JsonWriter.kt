/*
 * Declares the writing counterpart to the reader. Every write, begin and end call returns the
 * writer, so calls can be chained. The alias members and writeValue have default bodies, so an
 * implementation only has to provide the core write methods.
 */
package app.json2

import java.io.Closeable
import java.io.IOException

interface JsonWriter : Closeable {
    @Throws(IOException::class) fun writeString(value: String): JsonWriter
    @Throws(IOException::class) fun writeNull(): JsonWriter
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

    /** The adapters call some members under a second name: name()/J0() for [writeName],
     * value()/E() for [writeString], i()/d() for [beginObject]/[endObject]. */
    @Throws(IOException::class) fun name(name: String): JsonWriter = writeName(name)
    /**
     * The aliases only forward, so overriding writeName, writeString, beginObject or endObject
     * also changes name/J0, value/E, i and d.
     */
    @Throws(IOException::class) fun J0(name: String): JsonWriter = writeName(name)
    @Throws(IOException::class) fun value(value: String): JsonWriter = writeString(value)
    @Throws(IOException::class) fun E(value: String): JsonWriter = writeString(value)
    @Throws(IOException::class) fun i(): JsonWriter = beginObject()
    @Throws(IOException::class) fun d(): JsonWriter = endObject()
    /** Writes maps, lists and scalars as JSON (see the top-level [writeValue]). */
    @Throws(IOException::class) fun writeValue(value: Any?): Unit = writeValue(this, value)
    @Throws(IOException::class) fun writeAny(value: Any?): Unit = writeValue(this, value)
}
