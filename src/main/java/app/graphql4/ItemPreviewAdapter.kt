package app.graphql4

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

@Suppress("MaxLineLength")

/** A playlist category page's playlists: their __typename, then the same object read again as a PlaylistPreviewConnectionFragment. */
object ItemPreviewAdapter : b_2<BelroFenPageFragment.Playlists> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: e_2, customScalarAdapters: o_2): BelroFenPageFragment.Playlists {
    var typename: String? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Only __typename comes from the loop, and a missing one throws at the !!.
    // playlistPreviewConnectionFragment is then read through ArtistPreviewConnectionAdapter2.
    reader.l()
    val playlistPreviewConnectionFragment = ArtistPreviewConnectionAdapter2.read(reader, customScalarAdapters)
    return BelroFenPageFragment.Playlists(
        __typename = typename!!,
        playlistPreviewConnectionFragment = playlistPreviewConnectionFragment
    )
  }

  override fun f(writer: f, customScalarAdapters: o_2, value: BelroFenPageFragment.Playlists) {
    writer.J0("__typename")
    d_2.a.f(writer, customScalarAdapters, value.__typename)

    ArtistPreviewConnectionAdapter2.write(writer, customScalarAdapters, value.playlistPreviewConnectionFragment)
  }
}
