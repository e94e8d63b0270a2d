/*
 * Decodes an album's artist as AlbumPreviewFragment.Artist. __typename is taken first, then the
 * reader rewinds so ArtistLinkFragmentAdapter can read the link fields from the start of the same
 * object.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

/**
 * Typed to AlbumPreviewFragment.Artist rather than Any, so toJson needs no cast.
 */
object TracksWrapperAdapter2 : Adapter<AlbumPreviewFragment.Artist> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlbumPreviewFragment.Artist {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again, from its start
    reader.rewind()
    val artistLinkFragment = ArtistLinkFragmentAdapter.read(reader, customScalarAdapters)
    return AlbumPreviewFragment.Artist(
        __typename = __typename!!,
        artistLinkFragment = artistLinkFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumPreviewFragment.Artist) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // There is no beginObject here: the link fields go into the object the caller already opened,
    // after __typename.
    ArtistLinkFragmentAdapter.write(writer, customScalarAdapters, value.artistLinkFragment)
  }
}
