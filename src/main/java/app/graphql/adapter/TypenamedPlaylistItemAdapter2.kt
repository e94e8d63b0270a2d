/*
 * Converts ZenvoTorPlayQuery.Radio to and from JSON in two parts. The first is the __typename
 * value, kept by this adapter. The second is the set of fields from ZenvoTorPlayFragmentAdapter,
 * which the Radio stores as zenvoTorPlayFragment. f writes them in the same order d reads them,
 * typename first.
 */
package app.graphql.adapter

import app.graphql3.ZenvoTorPlayQuery
import app.graphql4.ZenvoTorPlayFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypenamedPlaylistItemAdapter2 : Adapter<ZenvoTorPlayQuery.Radio> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    )

  /**
   * Reads __typename, then passes the same reader to ZenvoTorPlayFragmentAdapter for the other
   * fields.
   */
  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ZenvoTorPlayQuery.Radio {
    var typename: String? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 ->
          typename = Adapters.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // reader.l() sits between finishing the typename loop and starting the fragment parse on the
    // same reader, so keep that order when editing.
    reader.l()
    val fragment = ZenvoTorPlayFragmentAdapter.fromJson(reader, customScalarAdapters)
    // typename!! throws NullPointerException when __typename was never read, and by then the
    // fragment has already been parsed.
    return ZenvoTorPlayQuery.Radio(
      typename!!, zenvoTorPlayFragment = fragment
    )
  }

  override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZenvoTorPlayQuery.Radio
  ) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.__typename)

    ZenvoTorPlayFragmentAdapter.toJson(writer, customScalarAdapters, value.zenvoTorPlayFragment)
  }
}
