/*
 * Reads and writes AlbumArtistAlbumsLinkFragment as a JSON object with "id" as a string and
 * "artist" as an object handled by TitleAdapter. The order of RESPONSE_NAMES fixes the indices
 * that the read loop matches.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

object IdArtistAdapter : Adapter<AlbumArtistAlbumsLinkFragment> {
  val RESPONSE_NAMES = listOf("id", "artist")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AlbumArtistAlbumsLinkFragment {
    var id: String? = null
    var artist: AlbumArtistAlbumsLinkFragment.Artist? = null
    while (true) {
      // Index 0 is "id" and index 1 is "artist", so the two fields may arrive in either order. Any
      // other selectName result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> artist = Adapters.obj(TitleAdapter).fromJson(reader, customScalarAdapters) as AlbumArtistAlbumsLinkFragment.Artist?
        else -> break
      }
    }
    // Both fields are required: a missing one leaves its variable null, and the !! throws.
    return AlbumArtistAlbumsLinkFragment(id!!, artist!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumArtistAlbumsLinkFragment) {
    writer.writeName("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.writeName("artist")
    Adapters.obj(TitleAdapter).toJson(writer, customScalarAdapters, value.artist)
  }
}
