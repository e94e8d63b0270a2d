/*
 * Builds an ArtistSinglesPageFragment in two passes over one JSON object. The first pass collects
 * __typename and the singles connection; the second, after rewind, reads the artist link fields
 * through ArtistLinkFragmentAdapter. toJson mirrors this: it writes __typename and singles, then
 * lets ArtistLinkFragmentAdapter add its fields to the same open object.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object SinglesFragmentAdapter : Adapter<ArtistSinglesPageFragment> {
  val RESPONSE_NAMES = listOf("__typename", "singles")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtistSinglesPageFragment {
    var __typename: String? = null
    var singles: ArtistSinglesPageFragment.Singles? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // TypedNodeAdapter's result is cast to Singles, so any other returned type throws
        // ClassCastException.
        1 -> singles = TypedNodeAdapter.obj(true).fromJson(reader, customScalarAdapters) as ArtistSinglesPageFragment.Singles
        else -> break
      }
    }
    // The fragment is read from the same object again, from its start
    reader.rewind()
    val artistLinkFragment = ArtistLinkFragmentAdapter.read(reader, customScalarAdapters)
    // A missing __typename or singles throws NullPointerException at its !!.
    return ArtistSinglesPageFragment(
            __typename = __typename!!,
            singles = singles!!,
            artistLinkFragment = artistLinkFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistSinglesPageFragment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("singles")
    TypedNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.singles)
    ArtistLinkFragmentAdapter.write(writer, customScalarAdapters, value.artistLinkFragment)
  }
}
