/*
 * Converts TrackWithoutAlbumPreviewConnection.Item to and from JSON by taking __typename itself
 * and letting TrackAdapter read and write the other fields of the same object as track.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters.stringAdapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object ContentAdapter2 : Adapter<TrackWithoutAlbumPreviewConnection.Item> {

  val RESPONSE_NAMES = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrackWithoutAlbumPreviewConnection.Item {

    var typename: String? = null

    // The loop has no break: it ends by returning from the else branch once a name other than
    // __typename appears, and typename must be set by then.
    readMaybe@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = stringAdapter.fromJson(reader, customScalarAdapters)

        else -> {

          // Go back to the start of the object so the fragment adapter can read it
          reader.promoteName()
	
          val track = TrackAdapter.read(reader, customScalarAdapters)

          return TrackWithoutAlbumPreviewConnection.Item(
            typename = typename!!,

            track = track
          )
        }
      }
    }
  }

  @Suppress("NAME_SHADOWING")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackWithoutAlbumPreviewConnection.Item) {

    writer.writeName("__typename")
    stringAdapter.toJson(writer, customScalarAdapters, value.typename)

    val responseNames = TrackAdapter.RESPONSE_NAMES
    // TrackAdapter adds its fields to the object the caller opened.
    TrackAdapter.write(writer, customScalarAdapters, value.track)
  }
}
