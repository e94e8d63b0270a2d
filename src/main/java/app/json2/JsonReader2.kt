/*
 * Declares a pull-style JSON reader. Callers open an object or array, step through names and
 * values, and close it again. Each begin and end call returns the reader itself, so the calls can
 * be chained.
 */
package app.json2

import java.io.Closeable
import java.io.IOException

interface JsonReader2 : Closeable {
    @Throws(IOException::class) fun nextJsonLiteral(): JsonLiteral
    @Throws(IOException::class) fun selectName(names: List<String>): Int
    @Throws(IOException::class) fun nextBoolean(): Boolean
    @Throws(IOException::class) fun nextString(): String
    @Throws(IOException::class) fun endObject(): JsonReader2
    @Throws(IOException::class) fun skipValue()
    fun getPath(): ArrayList<Any>
    @Throws(IOException::class) fun hasNext(): Boolean
    @Throws(IOException::class) fun beginObject(): JsonReader2
    @Throws(IOException::class) fun endArray(): JsonReader2
    @Throws(IOException::class) fun beginArray(): JsonReader2
    fun promoteName()
    @Throws(IOException::class) fun nextDouble(): Double
    @Throws(IOException::class) fun nextInt(): Int
    @Throws(IOException::class) fun nextLong(): Long
    @Throws(IOException::class) fun selectIndex(): Int
    @Throws(IOException::class) fun nextName(): String
    @Throws(IOException::class) fun skipName()

    /** The adapters call [promoteName] also as rewind() and l(), and [selectName] as C0(). */
    fun rewind() = promoteName()
    /**
     * Both rewind and l forward straight to promoteName, so overriding promoteName changes all
     * three calls.
     */
    fun l() = promoteName()
    /**
     * C0 has a default body, so an implementer only has to supply selectName, and C0 passes it the
     * same list unchanged.
     */
    @Throws(IOException::class) fun C0(names: List<String>): Int = selectName(names)
}
