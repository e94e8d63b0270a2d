/*
 * Maps the top-level Data of UrlTransformQuery to and from JSON. Its single required field,
 * system, is read and written by UrlTransformAdapter through Adapters.obj.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.UrlTransformQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

// region SystemAdapter2
object SystemAdapter2 : Adapter<UrlTransformQuery.Data> {
  val RESPONSE_NAMES = listOf("system")
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      UrlTransformQuery.Data {
    var system: UrlTransformQuery.System? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> system = Adapters.obj(UrlTransformAdapter).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // The loop ends at the first selectName result other than 0. If system was never read, the !!
    // throws NullPointerException.
    return UrlTransformQuery.Data(
      system = system!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: UrlTransformQuery.Data) {
    writer.writeName("system")
    Adapters.obj(UrlTransformAdapter).toJson(writer, customScalarAdapters, value.system)
  }
}
// endregion
