/*
 * Reads and writes the Album object of AlbumArtistAlbumsPaginationQuery. Its only field, artist,
 * is passed in both directions to AlbumsAdapter4 through Adapters.obj.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.AlbumArtistAlbumsPaginationQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

// region ArtistAdapter5
internal object ArtistAdapter5 : Adapter<AlbumArtistAlbumsPaginationQuery.Album> {
  val RESPONSE_NAMES = listOf("artist")
  /**
   * Reads artist through AlbumsAdapter4 and stops at the first result other than index 0.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      AlbumArtistAlbumsPaginationQuery.Album {
    var artist: AlbumArtistAlbumsPaginationQuery.Artist? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> artist = Adapters.obj(AlbumsAdapter4).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // artist is required: if the key never appeared, the !! throws NullPointerException and no
    // Album is built.
    return AlbumArtistAlbumsPaginationQuery.Album(
      artist = artist!!
    )
  }

  /**
   * Only the name and the nested value are written here; the enclosing object is opened and closed
   * by the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AlbumArtistAlbumsPaginationQuery.Album) {
    writer.writeName("artist")
    Adapters.obj(AlbumsAdapter4).toJson(writer, customScalarAdapters, value.artist)
  }
}
// endregion
