package app.graphql2

import app.json2.JsonReader2
import app.json2.JsonWriter
import java.io.IOException

/**
 * Reads a value of [T] from JSON and writes it back. The adapters call and implement these two
 * members under several names (fromJson, d, read; toJson, f, write): each hands on to the next,
 * so an adapter overrides one name of each.
 */
interface Adapter<T> {
  @Throws(IOException::class)
  fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): T = d(reader, customScalarAdapters)

  @Throws(IOException::class)
  fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): T = read(reader, customScalarAdapters)

  @Throws(IOException::class)
  fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): T = fromJson(reader, customScalarAdapters)

  @Throws(IOException::class)
  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit = f(writer, customScalarAdapters, value)

  @Throws(IOException::class)
  fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit = write(writer, customScalarAdapters, value)

  @Throws(IOException::class)
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit = toJson(writer, customScalarAdapters, value)

  /** Reading and writing under the further names that the fragment adapters' callers use. */
  @Throws(IOException::class)
  fun readFrom(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): T = d(reader, customScalarAdapters)

  @Throws(IOException::class)
  fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit = f(writer, customScalarAdapters, value)

  /** The operations write their variables through an adapter of the operation under these names. */
  @Throws(IOException::class)
  fun writeArgs(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit = f(writer, customScalarAdapters, value)

  @Throws(IOException::class)
  fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T): Unit = f(writer, customScalarAdapters, value)
}
