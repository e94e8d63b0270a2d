/*
 * Converts FragmentModels.Playlists to and from JSON with the same steps as ItemPreviewAdapter:
 * __typename by name, then the playlist preview connection fragment through
 * ArtistPreviewConnectionAdapter2. Only the result type differs, and its property is typename
 * rather than __typename.
 */
package app.graphql4

import app.graphql4.FragmentModels.Playlists

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object ItemPreviewListAdapter : Adapter<Playlists> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Playlists {
    var typename: String? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    reader.l()
    val playlistPreviewConnectionFragment = ArtistPreviewConnectionAdapter2.read(reader, customScalarAdapters)
    // Without a __typename in the response, typename stays null and the !! throws.
    return Playlists(
        typename = typename!!,
        playlistPreviewConnectionFragment = playlistPreviewConnectionFragment
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Playlists) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.typename)

    ArtistPreviewConnectionAdapter2.write(writer, customScalarAdapters, value.playlistPreviewConnectionFragment)
  }
}
