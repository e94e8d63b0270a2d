package app.graphql2

import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Reads and writes a JSON object through the adapter of its fields. The readers are in memory
 * (app.json2.MapJsonReader), so a buffered object can be read again from its start as it is.
 */
class ObjectAdapter<T>(
  private val adapter: Adapter<T>,
  private val logfieldnames: Boolean = false,
) : Adapter<T> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): T {
    reader.beginObject()
    val value = adapter.fromJson(reader, customScalarAdapters)
    reader.endObject()
    return value
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
    writer.beginObject()
    adapter.toJson(writer, customScalarAdapters, value)
    writer.endObject()
  }
}

/** Reads null as null, else hands on to [wrappedAdapter]. */
class NullableAdapter<T : Any>(private val wrappedAdapter: Adapter<T>) : Adapter<T?> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): T? =
    if (reader.selectIndex() == NULL_TOKEN) {
      reader.skipValue()
      null
    } else {
      wrappedAdapter.fromJson(reader, customScalarAdapters)
    }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T?) {
    if (value == null) writer.writeNull() else wrappedAdapter.toJson(writer, customScalarAdapters, value)
  }

  private companion object {
    /** JsonReader2.selectIndex() gives the kind of the next token; this one is null. */
    const val NULL_TOKEN = 9
  }
}

/**
 * Writes the value of a present optional variable (Optional2.Present, Optional.Present or
 * b0_2.b_2) through [wrappedAdapter]; an absent one is never written.
 */
class PresentAdapter<T>(private val wrappedAdapter: Adapter<T>) : Adapter<Any?> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Any? =
    Optional2.Present(wrappedAdapter.fromJson(reader, customScalarAdapters))

  @Suppress("UNCHECKED_CAST")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
    val present = when (value) {
      is Optional2.Present<*> -> value.value
      is Optional.Present<*> -> value.value
      is b0_2.b_2<*> -> value.a
      else -> throw IllegalStateException("An absent value cannot be written")
    }
    wrappedAdapter.toJson(writer, customScalarAdapters, present as T)
  }
}
