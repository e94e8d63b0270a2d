/*
 * Converts RenbeToPageFragment.RenbeTo to and from one JSON object in which __typename sits beside
 * the track preview connection fields; fromJson reads the typename, rewinds and lets
 * TrackPreviewConnectionFragmentAdapter read the rest, and toJson writes them in the same order.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object TypenameWrapperAdapter2 : Adapter<Any> {
  val TYPENAME_KEY = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(TYPENAME_KEY)) {
        // Any other result ends the loop; if __typename was not matched before that, the !! on
        // typename throws.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The fragment reads the same object again from its start
    reader.rewind()
    val trackPreviewConnectionFragment = TrackPreviewConnectionFragmentAdapter.read(reader, customScalarAdapters)
    // The typename goes into the field named __typename, which toJson reads back when writing.
    return RenbeToPageFragment.RenbeTo(
        __typename = typename!!,
        trackPreviewConnectionFragment = trackPreviewConnectionFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    // Only RenbeTo values are accepted; anything else fails the cast.
    val value = value as RenbeToPageFragment.RenbeTo
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TrackPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters, value.trackPreviewConnectionFragment)
  }
}
