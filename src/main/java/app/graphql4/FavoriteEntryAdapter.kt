package app.graphql4

import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

object FavoriteEntryAdapter {
  val RESPONSE_NAMES = listOf("__typename", "favoritedAt")
  fun read(reader: e_2, customScalarAdapters: o_2): FavoriteTrackPreviewFragment {
    var typename: String? = null
    var favoritedAt: String? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.d(reader, customScalarAdapters)
        1 -> favoritedAt = d_2.a.d(reader, customScalarAdapters)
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

  fun write(writer: f, customScalarAdapters: o_2, value: FavoriteTrackPreviewFragment) {
    writer.J0("__typename")
    d_2.a.f(writer, customScalarAdapters, value.typename)

    writer.J0("favoritedAt")
    d_2.a.f(writer, customScalarAdapters, value.favoritedAt)

    // Written last, so the output order matches read().
    TrackPreviewFragmentAdapter.write(writer, customScalarAdapters, value.trackPreviewFragment)
  }
}
