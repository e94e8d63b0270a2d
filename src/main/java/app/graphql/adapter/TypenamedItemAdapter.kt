/*
 * Maps ArtistLinkQuery.Artist to and from JSON, handling __typename here and delegating every
 * other field to ArtistLinkFragmentAdapter. d reads the typename, calls reader.l(), then hands the
 * same reader to the fragment adapter. f writes __typename and then lets the fragment adapter
 * write into the same object.
 */
package app.graphql.adapter

import app.graphql3.ArtistLinkQuery
import app.graphql4.ArtistLinkFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypenamedItemAdapter : Adapter<ArtistLinkQuery.Artist> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    )

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      ArtistLinkQuery.Artist {
    var typename: String? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          typename = Adapters.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // This call must stay between the typename loop and ArtistLinkFragmentAdapter.fromJson,
    // because the fragment reads from this same reader right after it.
    reader.l()
    val fragment = ArtistLinkFragmentAdapter.fromJson(reader, customScalarAdapters)
    // typename!! throws NullPointerException if no __typename was read.
    return ArtistLinkQuery.Artist(
      typename!!, artistLinkFragment = fragment
    )
  }

  override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ArtistLinkQuery.Artist
  ) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.__typename)

    ArtistLinkFragmentAdapter.toJson(writer, customScalarAdapters, value.artistLinkFragment)
  }
}
