/*
 * Reads and writes UrlTransformQuery's System, whose single required urlTransform object is
 * delegated to UrlAdapter wrapped with obj(). Writing emits the urlTransform name and then the
 * object.
 */
package app.graphql.adapter

import app.graphql3.UrlTransformQuery.System
import app.graphql3.UrlTransformQuery.UrlTransform
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object UrlTransformAdapter : Adapter<System> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): System {
    var urlTransform: UrlTransform? = null
    loop@ while (true) {
      // Index 0 is urlTransform, and any other selectName result breaks out. A repeated key keeps
      // the last value parsed.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> {
          urlTransform = UrlAdapter.obj().fromJson(reader, customScalarAdapters)
          continue@loop
        }
        else -> break@loop
      }
    }
    // urlTransform is required: if it was never read, the !! throws a NullPointerException.
    return System(
      urlTransform = urlTransform!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: System,
  ) {
    writer.name("urlTransform")
    UrlAdapter.obj().toJson(writer, customScalarAdapters, value.urlTransform)
  }

  val RESPONSE_FIELDS: List<String> = listOf("urlTransform")
}
