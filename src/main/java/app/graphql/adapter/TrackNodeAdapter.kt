/*
 * Converts the item of the layout item play query: a __typename string plus a fragment handled by
 * LayoutItemTracksPlayFragmentAdapter. fromJson reads the typename, calls promoteName and passes
 * the same reader on to the fragment adapter. toJson writes __typename and then lets the fragment
 * adapter write its fields after it, mirroring that order.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.LayoutItemPlayQuery
import app.graphql4.LayoutItemTracksPlayFragmentAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

object TrackNodeAdapter : Adapter<LayoutItemPlayQuery.Item> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LayoutItemPlayQuery.Item {
    var _typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Must stay after the typename loop and before the fragment read, which picks up from this
    // reader's state.
    reader.promoteName()

    val layoutItemTracksPlayFragment = LayoutItemTracksPlayFragmentAdapter.read(reader, customScalarAdapters)
    // The !! throws a NullPointerException if no __typename was read.
    return LayoutItemPlayQuery.Item(
      layoutItemTracksPlayFragment = layoutItemTracksPlayFragment,
      __typename = _typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LayoutItemPlayQuery.Item) {
    writer.writeName("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // No name is written before this call, so the fragment's output follows __typename directly.
    LayoutItemTracksPlayFragmentAdapter.write(writer, customScalarAdapters, value.layoutItemTracksPlayFragment)
  }
}
