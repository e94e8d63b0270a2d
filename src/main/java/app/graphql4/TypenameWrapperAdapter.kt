/*
 * Maps SearchArtistsPageFragment.Artists to a single JSON object that carries __typename plus the
 * artist preview connection fields. PageItemsAdapter's read and write handle those connection
 * fields.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

object TypenameWrapperAdapter : Adapter<Any> {
  val RESPONSE_NAMES = MiscUtils.listOfSingle("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Any {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.promoteName()
   // The loop breaks on the first name other than __typename, and PageItemsAdapter's read then
   // follows promoteName on the same reader.
   val artistPreviewConnection = PageItemsAdapter.read(reader, customScalarAdapters)
    // __typename must have been read, or the !! throws.
    return SearchArtistsPageFragment.Artists(typename!!, artistPreviewConnection)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {

    value as SearchArtistsPageFragment.Artists
    writer.writeName("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PageItemsAdapter.write(writer, customScalarAdapters, value.artistPreviewConnectionFragment)
  }
}
