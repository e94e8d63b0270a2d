/*
 * Decodes a search result's artists connection into SearchArtistsPaginationQuery.Artists. fromJson
 * reads __typename, rewinds, and hands the whole object to PageItemsAdapter for the connection
 * fields. toJson writes __typename and lets PageItemsAdapter append its fields to the same object.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.graphql3.SearchArtistsPaginationQuery
import app.json2.JsonReader
import app.json2.JsonWriter

/**
 * Typed as Any, but toJson accepts only SearchArtistsPaginationQuery.Artists.
 */
object WrappedTypenameAdapter : Adapter<Any> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again, from its start
    reader.rewind()
    val connection = PageItemsAdapter.read(reader, customScalarAdapters)
    // If __typename never appeared before the loop ended, the !! throws NullPointerException,
    // after PageItemsAdapter has already read the object.
    return SearchArtistsPaginationQuery.Artists(
        __typename = __typename!!,
        artistPreviewConnectionFragment = connection
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    value as SearchArtistsPaginationQuery.Artists
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PageItemsAdapter.write(writer, customScalarAdapters, value.artistPreviewConnectionFragment)
  }
}
