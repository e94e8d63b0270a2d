/*
 * Converts AlbumArtistAlbumsSection to and from JSON inside an object the caller has already
 * opened. The __typename and artist fields are handled by name, and the remaining fields of that
 * same object belong to IdArtistAdapter, which supplies linkFragment.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters.nonNull
import app.graphql2.Adapters.stringAdapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object ArtistAdapter : Adapter<AlbumArtistAlbumsSection> {

  val RESPONSE_NAMES = listOf("__typename", "artist")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AlbumArtistAlbumsSection {

    var typename: String? = null
    var artist: AlbumArtistAlbumsSection.Artist? = null

    // Names may come in either order, but both must come before the first unlisted name. That name
    // ends reading, and a field still null at that point makes the !! below throw.
    readMaybe@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = stringAdapter.fromJson(reader, customScalarAdapters)
        // The cast throws ClassCastException if AlbumsAdapter2 yields another type.
        1 -> artist = nonNull(AlbumsAdapter2).fromJson(reader, customScalarAdapters) as AlbumArtistAlbumsSection.Artist

        else -> {

          // Go back to the start of the object so the fragment adapter can read it
          reader.promoteName()
	
          val linkFragment = IdArtistAdapter.fromJson(reader, customScalarAdapters)

          return AlbumArtistAlbumsSection(
            typename = typename!!,
            artist = artist!!,

            linkFragment = linkFragment
          )
        }
      }
    }
  }

  @Suppress("NAME_SHADOWING")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumArtistAlbumsSection) {

    writer.writeName("__typename")
    stringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.writeName("artist")
    nonNull(AlbumsAdapter2).toJson(writer, customScalarAdapters, value.artist)

    val responseNames = IdArtistAdapter.RESPONSE_NAMES
    // Fragment fields follow artist flat in the same object, the layout fromJson expects.
    IdArtistAdapter.toJson(writer, customScalarAdapters, value.linkFragment)
  }
}
