/*
 * Maps ArtistSinglesPageQuery.Artist to and from JSON, handling __typename here and leaving the
 * remaining fields to SinglesFragmentAdapter, which the Artist stores as
 * artistSinglesPageFragment. d reads the typename, calls reader.l(), then parses the fragment from
 * the same reader. f writes __typename and then the fragment.
 */
package app.graphql.adapter

import app.graphql3.ArtistSinglesPageQuery
import app.graphql4.SinglesFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypenamedWrapperAdapter : Adapter<ArtistSinglesPageQuery.Artist> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    )

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistSinglesPageQuery.Artist {
    var typename: String? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          typename = Adapters.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Keep this call between the typename loop and SinglesFragmentAdapter.fromJson, since both
    // steps use the same reader.
    reader.l()
    val fragment = SinglesFragmentAdapter.fromJson(reader, customScalarAdapters)
    // typename!! throws NullPointerException if __typename was absent.
    return ArtistSinglesPageQuery.Artist(
      typename!!, artistSinglesPageFragment = fragment
    )
  }

  override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ArtistSinglesPageQuery.Artist
  ) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.typename)

    SinglesFragmentAdapter.toJson(writer, customScalarAdapters, value.artistSinglesPageFragment)
  }
}
