package app.graphql4

import app.graphql4.FragmentModels.Playlists

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

/**
 * Same layout as ItemPreviewAdapter, but it produces Playlists. Only __typename is read in the
 * loop; the rest comes through ArtistPreviewConnectionAdapter2.
 */
object ItemPreviewListAdapter : b_2<Playlists> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: e_2, customScalarAdapters: o_2): Playlists {
    var typename: String? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    reader.l()
    val playlistPreviewConnectionFragment = ArtistPreviewConnectionAdapter2.read(reader, customScalarAdapters)
    return Playlists(
        typename = typename!!,
        playlistPreviewConnectionFragment = playlistPreviewConnectionFragment
    )
  }

  override fun f(writer: f, customScalarAdapters: o_2, value: Playlists) {
    writer.J0("__typename")
    d_2.a.f(writer, customScalarAdapters, value.typename)

    ArtistPreviewConnectionAdapter2.write(writer, customScalarAdapters, value.playlistPreviewConnectionFragment)
  }
}
