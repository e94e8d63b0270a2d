/*
 * Converts ArtistLinkQuery.ArtistLinkCatalog to and from JSON through its single field, artist.
 * The nested value goes to TypenamedItemAdapter, which is wrapped in ObjectAdapter with the flag
 * true and then passed through Adapters.b. Both d and f build this wrapper chain again on each
 * call.
 */
package app.graphql.adapter

import app.graphql3.ArtistLinkQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

public object ArtistFieldAdapter : Adapter<ArtistLinkQuery.ArtistLinkCatalog> {
  public val RESPONSE_NAMES: List<String> = listOf("artist")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistLinkQuery.ArtistLinkCatalog {
    var artist: ArtistLinkQuery.ArtistLinkArtist? = null
    while (true) {
      // Result 0 is the only case handled, and RESPONSE_NAMES holds "artist" at position 0. Any
      // other result ends the loop, so artist stays null when 0 never comes back, and the catalog
      // is built with a null artist.
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> artist = Adapters.b(ObjectAdapter(TypenamedItemAdapter, true)).d(reader,
            customScalarAdapters)
          else -> break
      }
    }
    return ArtistLinkQuery.ArtistLinkCatalog(
        artist = artist
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArtistLinkQuery.ArtistLinkCatalog,
  ) {
    writer.J0("artist")
    Adapters.b(ObjectAdapter(TypenamedItemAdapter, true)).f(writer, customScalarAdapters,
        value.artist)
  }
}
