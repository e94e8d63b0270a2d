/*
 * Reads and writes a JSON array by handing each element to a wrapped adapter, keeping element
 * order in both directions.
 */
package app.graphql2

import app.json2.JsonReader2
import app.json2.JsonWriter
import java.io.IOException

class ListAdapter<T>(
        val wrappedAdapter: Adapter<T>
) : Adapter<List<T>> {

  @Throws(IOException::class)
  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): List<T> {
    reader.beginArray()
    // An empty array ends the loop at once and gives an empty list.
    val list = mutableListOf<T>()
    while (reader.hasNext()) {
      list.add(wrappedAdapter.read(reader, customScalarAdapters))
    }
    reader.endArray()
    return list
  }

  @Throws(IOException::class)
  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: List<T>) {
    writer.beginArray()
    // An empty list still writes an empty array.
    value.forEach {
      wrappedAdapter.write(writer, customScalarAdapters, it)
    }
    writer.endArray()
  }
}
