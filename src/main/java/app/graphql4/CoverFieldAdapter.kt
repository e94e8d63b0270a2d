/*
 * Converts a CoverField to and from JSON. d reads __typename and cover by key, then passes the
 * same object to CoverFragmentAdapter.read for coverFragment. f writes both strings before
 * CoverFragmentAdapter.write appends its fields into that object.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object CoverFieldAdapter : Adapter<CoverField> {
  val responseNames = listOf(
    "__typename",
    "cover",
  )

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CoverField {
    // Both strings are required: either missing makes its !! throw NullPointerException, and if a
    // key repeats, the last value wins.
    var typename: String? = null
    var cover: String? = null
    while (true) {
      when (reader.C0(responseNames)) {
        0 -> typename = Adapters.a.d(reader, customScalarAdapters)
        1 -> cover = Adapters.a.d(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read from the same object
    reader.l()
    val coverFragment = CoverFragmentAdapter.read(reader, customScalarAdapters)
    return CoverField(
      typename = typename!!,
      cover = cover!!,
      coverFragment = coverFragment,
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CoverField) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.typename)
    writer.J0("cover")
    Adapters.a.f(writer, customScalarAdapters, value.cover)
    CoverFragmentAdapter.RESPONSE_NAMES
    CoverFragmentAdapter.write(writer, customScalarAdapters, value.coverFragment)
  }
}
