/*
 * Converts the catalog object whose only field is an optional "artist", handing the artist object
 * to TypedEdgeAdapter wrapped as a nullable object. Reading loops over names until selectName
 * returns anything but 0. Writing emits just that one name and value and opens no braces of its
 * own.
 */
package app.graphql.adapter

import app.graphql2.Adapters.nullable
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.ArtistSimilarArtistsPageQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object ArtistRefWrapperAdapter : app.graphql2.Adapter<ArtistSimilarArtistsPageQuery.Catalog> {
  val RESPONSE_NAMES = listOf("artist")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistSimilarArtistsPageQuery.Catalog {
    var artist: ArtistSimilarArtistsPageQuery.Artist? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing "artist" key or a JSON null leaves artist null, which the Catalog constructor
        // accepts.
        0 -> artist = nullable(ObjectAdapter(TypedEdgeAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ArtistSimilarArtistsPageQuery.Catalog(
        artist = artist
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ArtistSimilarArtistsPageQuery.Catalog
  ) {
    writer.writeName("artist")
    nullable(ObjectAdapter(TypedEdgeAdapter, true)).toJson(writer, customScalarAdapters, value.artist)
  }
}
