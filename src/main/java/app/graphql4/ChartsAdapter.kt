/*
 * Converts FragmentModels.Charts, an object with one charts field, to and from JSON, while
 * ChartsDataAdapter reads and writes the nested charts object itself.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeValue

object ChartsAdapter : Adapter<FragmentModels.Charts> {

  val RESPONSE_NAMES = listOf("charts")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FragmentModels.Charts {

    var charts: FragmentModels.ChartsData? = null

    // Any name other than charts ends the loop; if charts never appeared, the !! below throws
    // NullPointerException.
    readMaybe@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> charts =
          ObjectAdapter(ChartsDataAdapter, true).fromJson(reader, customScalarAdapters) as FragmentModels.ChartsData

        else -> break@readMaybe
      }
    }

    return FragmentModels.Charts(
      charts = charts!!
    )
  }

  @Suppress("NAME_SHADOWING")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentModels.Charts) {
    writer.writeName("charts")
    val charts = value.charts
    // The object is buffered into a map first unless the writer already buffers
    if (writer !is BufferedJsonWriter) {
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.beginObject()
      // ChartsDataAdapter writes only name/value pairs, so the surrounding begin and end calls
      // form the whole object, and root() returns its tree for writeValue.
      ChartsDataAdapter.toJson(bufferedWriter, customScalarAdapters, charts)
      bufferedWriter.endObject()
      val root = bufferedWriter.root()!!
      writer.writeValue(root)
    } else {
      // Here the nested object is written straight into the caller's writer.
      writer.beginObject()
      ChartsDataAdapter.toJson(writer, customScalarAdapters, charts)
      writer.endObject()
    }
  }
}
