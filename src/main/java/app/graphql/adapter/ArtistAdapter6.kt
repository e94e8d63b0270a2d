/*
 * Reads and writes Catalog, the similar-artists pagination wrapper. Its single artist field may be
 * null and is handled by SimilarArtistsAdapter wrapped with obj() and nullable(). The same wrapper
 * chain is used in both directions.
 */
package app.graphql.adapter

import app.graphql3.ArtistSimilarArtistsPaginationQuery.Artist
import app.graphql3.ArtistSimilarArtistsPaginationQuery.Catalog
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.nullable
import app.graphql2.obj

object ArtistAdapter6 : Adapter<Catalog> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Catalog {
    var artist: Artist? = null
    loop@ while (true) {
      // Only index 0, artist, is read, and every other selectName result stops the loop. A
      // repeated artist key keeps the last value parsed.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> {
          artist = SimilarArtistsAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          continue@loop
        }
        else -> break@loop
      }
    }
    // A missing artist key leaves the value null. Catalog accepts that, so no !! check runs here.
    return Catalog(
      artist = artist,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Catalog,
  ) {
    writer.name("artist")
    SimilarArtistsAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.artist)
  }

  val RESPONSE_FIELDS: List<String> = listOf("artist")
}
