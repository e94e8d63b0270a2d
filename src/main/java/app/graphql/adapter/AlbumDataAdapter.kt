/*
 * Converts AlbumPageQuery.AlbumPageCatalog to and from JSON. Its single "album" key goes through
 * TypedNodeAdapter8 inside ObjectAdapter(…, true), wrapped by Adapters.b, and the same chain is
 * used for reading and for writing.
 */
package app.graphql.adapter

import app.graphql3.AlbumPageQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

object AlbumDataAdapter : Adapter<AlbumPageQuery.AlbumPageCatalog> {
  val RESPONSE_NAMES = listOf("album")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AlbumPageQuery.AlbumPageCatalog {
    var _album: AlbumPageQuery.AlbumPageAlbum? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _album = Adapters.b(ObjectAdapter(TypedNodeAdapter8, true)).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // There is no !! here, so if "album" never matched, the catalog is built with a null album
    // instead of failing.
    return AlbumPageQuery.AlbumPageCatalog(
      album = _album
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumPageQuery.AlbumPageCatalog) {
    writer.J0("album")
    Adapters.b(ObjectAdapter(TypedNodeAdapter8, true)).f(writer, customScalarAdapters, value.album)
  }
}
