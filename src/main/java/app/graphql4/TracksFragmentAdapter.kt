/*
 * Reads and writes ArtistPlayFragment. The first pass takes __typename and the tracks connection,
 * which TypenameDataAdapter decodes into the Tracks alias type. After rewind, CoverShareAdapter
 * reads the artist preview fields from the same object. toJson writes __typename and tracks, then
 * the preview fields, without opening a new object.
 */
package app.graphql4

import app.graphql.adapter.TypenameDataAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object TracksFragmentAdapter : Adapter<ArtistPlayFragment> {
  val RESPONSE_NAMES = listOf("__typename", "tracks")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtistPlayFragment {
    var __typename: String? = null
    // Tracks is a typealias, so TypenameDataAdapter's result needs no cast, unlike the singles
    // read in SinglesFragmentAdapter.
    var tracks: ArtistPlayFragment.Tracks? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> tracks = TypenameDataAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again, from its start
    reader.rewind()
    val artistPreviewFragment = CoverShareAdapter.read(reader, customScalarAdapters)
    // A missing __typename or tracks key throws NullPointerException here.
    return ArtistPlayFragment(
            __typename = __typename!!,
            tracks = tracks!!,
            artistPreviewFragment = artistPreviewFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistPlayFragment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("tracks")
    TypenameDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.tracks)
    CoverShareAdapter.write(writer, customScalarAdapters, value.artistPreviewFragment)
  }
}
