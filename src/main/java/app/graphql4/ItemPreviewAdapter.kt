/*
 * Converts BelroFenPageFragment.Playlists to and from JSON. d takes __typename from the loop and
 * the playlist preview connection fragment from ArtistPreviewConnectionAdapter2 on the same
 * reader. f writes the two in that order through one writer. The result's property is named
 * __typename, not typename.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

@Suppress("MaxLineLength")

/** A playlist category page's playlists: their __typename, then the same object read again as a PlaylistPreviewConnectionFragment. */
object ItemPreviewAdapter : Adapter<BelroFenPageFragment.Playlists> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): BelroFenPageFragment.Playlists {
    var typename: String? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    reader.l()
    // Read and write both go through ArtistPreviewConnectionAdapter2, so the two sides have to
    // change together.
    val playlistPreviewConnectionFragment = ArtistPreviewConnectionAdapter2.read(reader, customScalarAdapters)
    return BelroFenPageFragment.Playlists(
        __typename = typename!!,
        playlistPreviewConnectionFragment = playlistPreviewConnectionFragment
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BelroFenPageFragment.Playlists) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.__typename)

    ArtistPreviewConnectionAdapter2.write(writer, customScalarAdapters, value.playlistPreviewConnectionFragment)
  }
}
