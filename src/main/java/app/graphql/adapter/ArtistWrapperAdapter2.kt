/*
 * Maps the catalog object with a single optional "artist" field, whose contents
 * TypedSectionAdapter decodes and encodes through a nullable object wrapper. fromJson stops at the
 * first selectName result other than 0, and toJson writes only that field into an object the
 * caller has already begun.
 */
package app.graphql.adapter

import app.graphql2.Adapters.nullable
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.ArtistAppearsOnAlbumsPageQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object ArtistWrapperAdapter2 : app.graphql2.Adapter<ArtistAppearsOnAlbumsPageQuery.Catalog> {
  val RESPONSE_NAMES = listOf("artist")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistAppearsOnAlbumsPageQuery.Catalog {
    var artist: ArtistAppearsOnAlbumsPageQuery.Artist? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // When the same name arrives twice, the later object replaces the earlier one.
        0 -> artist = nullable(ObjectAdapter(TypedSectionAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent "artist" is allowed here, and the Catalog gets null.
    return ArtistAppearsOnAlbumsPageQuery.Catalog(
        artist = artist
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ArtistAppearsOnAlbumsPageQuery.Catalog
  ) {
    writer.writeName("artist")
    nullable(ObjectAdapter(TypedSectionAdapter, true)).toJson(writer, customScalarAdapters, value.artist)
  }
}
