/*
 * Reads and writes the Artist object of ArtistSimilarArtistsPaginationQuery. Its one required
 * field, similarArtists, is passed to TypenameFragmentAdapter4. Reading wraps that adapter in an
 * ObjectAdapter. Writing renders the nested object into a separate BufferedJsonWriter and writes
 * its root as one value, unless the target writer is already a BufferedJsonWriter, in which case
 * the object is written into it directly.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.ArtistSimilarArtistsPaginationQuery
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeValue

// region SimilarArtistsAdapter
internal object SimilarArtistsAdapter : Adapter<ArtistSimilarArtistsPaginationQuery.Artist> {
  val RESPONSE_NAMES = listOf("similarArtists")
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      ArtistSimilarArtistsPaginationQuery.Artist {
    var similarArtists: ArtistSimilarArtistsPaginationQuery.SimilarArtists? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> similarArtists = ObjectAdapter(TypenameFragmentAdapter4,
            true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the similarArtists key never appeared, the value is still null here and the !! throws
    // NullPointerException.
    return ArtistSimilarArtistsPaginationQuery.Artist(
      similarArtists = similarArtists!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ArtistSimilarArtistsPaginationQuery.Artist) {
    writer.writeName("similarArtists")
    // The object is buffered into a map first unless the writer already buffers
    val similarArtists = value.similarArtists
    if (writer !is BufferedJsonWriter) {
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.beginObject()
      TypenameFragmentAdapter4.toJson(bufferedWriter, customScalarAdapters, similarArtists)
      bufferedWriter.endObject()
      // root() is forced with !!, so this path throws if the buffer holds no value after the begin
      // and end calls.
      writer.writeValue(bufferedWriter.root()!!)
    } else {
      writer.beginObject()
      TypenameFragmentAdapter4.toJson(writer, customScalarAdapters, similarArtists)
      writer.endObject()
    }
  }
}
// endregion
