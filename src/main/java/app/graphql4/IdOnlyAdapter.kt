/*
 * Converts TrackLinkFragment.Album to and from JSON using one required id field. Unlike the
 * fragment-carrying adapters beside it, it neither calls l() nor delegates to another adapter.
 */
package app.graphql4

import app.graphql4.TrackLinkFragment.Album

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

@Suppress("MaxLineLength")

object IdOnlyAdapter : Adapter<Album> {
  val RESPONSE_NAMES = listOf("id")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Album {
    var id: String? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> id = Adapters.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // An object without id leaves it null, and the !! throws.
    return Album(
        id = id!!
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Album) {
    writer.J0("id")
    Adapters.a.f(writer, customScalarAdapters, value.id)
  }
}
