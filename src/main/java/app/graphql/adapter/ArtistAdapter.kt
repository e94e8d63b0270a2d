package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.ArtistPlayQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

public object ArtistAdapter : Adapter<ArtistPlayQuery.Catalog> {
  public val RESPONSE_NAMES: List<String> = listOf("artist")

  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      ArtistPlayQuery.Catalog {
    var artist: ArtistPlayQuery.Artist? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // The adapter is wrapped in Adapters.b, so artist may be null and is passed through without !!.
        0 -> artist = Adapters.b(ObjectAdapter(TypedWrapperAdapter,
            true)).d(reader, customScalarAdapters)
        else -> break
      }
    }
    return ArtistPlayQuery.Catalog(
      artist = artist
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ArtistPlayQuery.Catalog,
  ) {
    writer.J0("artist")
    // Write uses the same Adapters.b(ObjectAdapter(TypedWrapperAdapter, true)) chain as read, keeping both sides
    // in step.
    Adapters.b(ObjectAdapter(TypedWrapperAdapter,
        true)).f(writer, customScalarAdapters, value.artist)
  }
}
