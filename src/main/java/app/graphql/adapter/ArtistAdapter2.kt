/*
 * Reads and writes the Catalog of ArtistAlbumsPageQuery, whose only field, artist, is handled by
 * FragmentWithTypenameAdapter inside an ObjectAdapter that is then passed to Adapters.b.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.ArtistAlbumsPageQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

public object ArtistAdapter2 : Adapter<ArtistAlbumsPageQuery.Catalog> {
  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistAlbumsPageQuery.Catalog {
    var artist: ArtistAlbumsPageQuery.Artist? = null

    while(true) {
      when(reader.C0(RESPONSE_NAMES)) {
        0 -> artist = Adapters.b(ObjectAdapter(FragmentWithTypenameAdapter,
            true)).d(reader, customScalarAdapters)
        else -> break
      }
    }

    // artist gets no !! check, so a response without that name yields a Catalog whose artist is
    // null instead of throwing.
    return ArtistAlbumsPageQuery.Catalog(
      artist = artist
    )
  }

  public override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: ArtistAlbumsPageQuery.Catalog) {
    writer.J0("artist")
    Adapters.b(ObjectAdapter(FragmentWithTypenameAdapter,
        true)).f(writer, customScalarAdapters, value.artist)
  }

  public val RESPONSE_NAMES: List<String> = listOf("artist")
}
