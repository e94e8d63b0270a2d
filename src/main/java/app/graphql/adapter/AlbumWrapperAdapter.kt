/*
 * Reads and writes the object that holds one optional "album" field. The album itself goes to
 * TypedNodeAdapter4 through a nullable object wrapper. fromJson collects the field while the
 * reader keeps matching names, then builds the catalog. toJson emits that same single field, so
 * the output has the shape fromJson expects.
 */
package app.graphql.adapter

import app.graphql2.Adapters.nullable
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.AlbumArtistAlbumsPageQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

object AlbumWrapperAdapter : app.graphql2.Adapter<AlbumArtistAlbumsPageQuery.AlbumArtistAlbumsPageCatalog> {
  val RESPONSE_NAMES = listOf("album")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
          AlbumArtistAlbumsPageQuery.AlbumArtistAlbumsPageCatalog {
    var album: AlbumArtistAlbumsPageQuery.AlbumArtistAlbumsPageAlbum? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An explicit JSON null stays null through the nullable wrapper. A repeated "album" key
        // overwrites the result read earlier.
        0 -> album = nullable(ObjectAdapter(TypedNodeAdapter4, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If no "album" key appears, album stays null, and the catalog is built with a null album
    // rather than failing.
    return AlbumArtistAlbumsPageQuery.AlbumArtistAlbumsPageCatalog(
        album = album
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AlbumArtistAlbumsPageQuery.AlbumArtistAlbumsPageCatalog
  ) {
    writer.writeName("album")
    nullable(ObjectAdapter(TypedNodeAdapter4, true)).toJson(writer, customScalarAdapters, value.album)
  }
}
