/*
 * Reads and writes TempAlbumTracksPaginationWithPreviewQuery.Catalog. Its one "album" key is
 * delegated to TrackListAdapter inside ObjectAdapter(…, true), wrapped by Adapters.b, and the same
 * chain serves d and f.
 */
package app.graphql.adapter

import app.graphql3.TempAlbumTracksPaginationWithPreviewQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

object AlbumFieldAdapter2 : Adapter<TempAlbumTracksPaginationWithPreviewQuery.Catalog> {
  val RESPONSE_NAMES = listOf("album")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TempAlbumTracksPaginationWithPreviewQuery.Catalog {
    var _album: TempAlbumTracksPaginationWithPreviewQuery.Album? = null

    // Each time reader.C0 returns 0 the album is read and stored, with a later duplicate replacing
    // an earlier one; any other index stops reading.
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _album = Adapters.b(ObjectAdapter(TrackListAdapter, true)).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The album stays nullable: a response without a matching "album" key yields a Catalog whose
    // album is null.
    return TempAlbumTracksPaginationWithPreviewQuery.Catalog(
      album = _album
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TempAlbumTracksPaginationWithPreviewQuery.Catalog) {
    writer.J0("album")
    Adapters.b(ObjectAdapter(TrackListAdapter, true)).f(writer, customScalarAdapters, value.album)
  }
}
