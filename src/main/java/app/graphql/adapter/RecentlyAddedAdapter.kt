/*
 * Converts the history object of the recently added query, whose only field, recentlyAdded, is
 * required and delegated to TypenameAdapter. Reading wraps TypenameAdapter in ObjectAdapter.
 * Writing opens and closes the object around TypenameAdapter.toJson itself; when the target writer
 * is of another type, it first builds the object in a BufferedJsonWriter and then writes the
 * buffered root as one value.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.RecentlyAddedQuery
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeValue

object RecentlyAddedAdapter: Adapter<RecentlyAddedQuery.History> {
  val RESPONSE_NAMES = listOf("recentlyAdded")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecentlyAddedQuery.History {
    var recentlyAdded: RecentlyAddedQuery.RecentlyAdded? = null

    // The last recentlyAdded value read is kept, and any selectName result other than 0 ends the
    // loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> recentlyAdded = ObjectAdapter(TypenameAdapter, true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! throws a NullPointerException if recentlyAdded was absent.
    return RecentlyAddedQuery.History(
      recentlyAdded = recentlyAdded!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecentlyAddedQuery.History) {
    writer.writeName("recentlyAdded")
    // Unless the writer already buffers, write the object into a buffer first and emit the result as one value
    if (writer !is BufferedJsonWriter) {
      // The buffer gets both braces, so TypenameAdapter writes only the fields inside the object.
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.beginObject()
      TypenameAdapter.toJson(bufferedWriter, customScalarAdapters, value.recentlyAdded)
      bufferedWriter.endObject()
      // The !! throws if the buffer holds no root value.
      writer.writeValue(bufferedWriter.root()!!)
    } else {
      // A BufferedJsonWriter target takes the object directly, with no intermediate buffer.
      writer.beginObject()
      TypenameAdapter.toJson(writer, customScalarAdapters, value.recentlyAdded)
      writer.endObject()
    }
  }
}
