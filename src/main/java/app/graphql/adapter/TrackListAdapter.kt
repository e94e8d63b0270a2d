/*
 * Converts TempAlbumTracksPaginationWithPreviewQuery.Album from three parts: __typename, a tracks
 * object, and fields handled by AlbumPreviewFragmentAdapter. d reads __typename and tracks in a C0
 * loop, calls reader.l(), and then lets the fragment adapter read from the same reader. f writes
 * __typename and tracks, then hands the same writer to the fragment adapter. __typename and tracks
 * are both required.
 */
package app.graphql.adapter

import app.graphql3.TempAlbumTracksPaginationWithPreviewQuery
import app.graphql4.AlbumPreviewFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeAny

public object TrackListAdapter : Adapter<TempAlbumTracksPaginationWithPreviewQuery.Album> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "tracks")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TempAlbumTracksPaginationWithPreviewQuery.Album {
    var typename: String? = null
    var tracks: TempAlbumTracksPaginationWithPreviewQuery.Tracks? = null
    while (true) {
      // 0 and 1 are the positions of "__typename" and "tracks" in RESPONSE_NAMES. The keys may
      // arrive in either order, and any other result ends the loop.
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
        1 -> tracks = ObjectAdapter(TypenameUnionAdapter2, true).d(reader,
            customScalarAdapters)
          else -> break
      }
    }
    // Consume fragment data
    reader.l()
    // Runs only after the key loop and reader.l(). The fragment adapter gets the shared reader
    // rather than a value taken under a key.
    val albumPreviewFragment = AlbumPreviewFragmentAdapter.read(reader, customScalarAdapters)

    // typename!! and tracks!! each throw NullPointerException if their key never came back. The
    // fragment result is used as returned.
    return TempAlbumTracksPaginationWithPreviewQuery.Album(
        __typename = typename!!,
        tracks = tracks!!,
        albumPreviewFragment = albumPreviewFragment
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TempAlbumTracksPaginationWithPreviewQuery.Album,
  ) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.__typename)
    writer.J0("tracks")
    val tracksAdapter: Adapter<TempAlbumTracksPaginationWithPreviewQuery.Tracks> = TypenameUnionAdapter2
    // Reading tracks goes through ObjectAdapter around TypenameUnionAdapter2, but writing calls
    // TypenameUnionAdapter2 directly and chooses a branch by writer type. A BufferedJsonWriter is
    // written in place between i() and d(). Any other writer receives a copy built in a fresh
    // BufferedJsonWriter and passed to writeAny.
    if (writer !is BufferedJsonWriter) {
      // Buffered object: write into a map first, then copy it to the writer
      val mapWriter = BufferedJsonWriter()
      mapWriter.i()
      tracksAdapter.f(mapWriter, customScalarAdapters, value.tracks)
      mapWriter.d()
      // e()!! throws NullPointerException if the buffer yields null; writeAny then copies the
      // buffered tracks into the caller's writer.
      writeAny(writer, mapWriter.e()!!)
    } else {
      writer.i()
      tracksAdapter.f(writer, customScalarAdapters, value.tracks)
      writer.d()
    }

    // Write fragment data
    AlbumPreviewFragmentAdapter.write(writer, customScalarAdapters, value.albumPreviewFragment)
  }
}
