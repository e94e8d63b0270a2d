/*
 * Converts FavoriteTrackPreviewFragment to and from JSON. read collects __typename and favoritedAt
 * by their index in RESPONSE_NAMES, then TrackPreviewFragmentAdapter reads the track preview from
 * the same reader. write mirrors that order, putting the two named fields ahead of the track
 * preview's own fields.
 */
package app.graphql4

import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object FavoriteEntryAdapter {
  val RESPONSE_NAMES = listOf("__typename", "favoritedAt")
  fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FavoriteTrackPreviewFragment {
    var typename: String? = null
    var favoritedAt: String? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
        // favoritedAt goes through Adapters.a like __typename, so it is kept as a String and is
        // not parsed into a date here.
        1 -> favoritedAt = Adapters.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // __typename and favoritedAt must both arrive before the loop ends. The track preview is read
    // afterwards through TrackPreviewFragmentAdapter.
    reader.l()
    val trackPreviewFragment = TrackPreviewFragmentAdapter.read(reader, customScalarAdapters)
    return FavoriteTrackPreviewFragment(
        typename = typename!!,
        favoritedAt = favoritedAt!!,
        trackPreviewFragment = trackPreviewFragment
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteTrackPreviewFragment) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.typename)

    writer.J0("favoritedAt")
    Adapters.a.f(writer, customScalarAdapters, value.favoritedAt)

    TrackPreviewFragmentAdapter.write(writer, customScalarAdapters, value.trackPreviewFragment)
  }
}
