/*
 * Reads and writes an Item of TrackPreviewConnectionFragment, imported under the name
 * ArtistPreviewConnectionData. The loop picks up __typename, then the reader is handed to
 * TrackPreviewFragmentAdapter.read for the rest of the object. Writing emits __typename and then
 * TrackPreviewFragmentAdapter's fields in the same object.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.graphql4.TrackPreviewConnectionFragment as ArtistPreviewConnectionData

object ArtistSummaryAdapter : Adapter<ArtistPreviewConnectionData.Item> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader2, customScalarAdapters: CustomScalarAdapters
    ): ArtistPreviewConnectionData.Item {

        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Runs before the fragment adapter, so that adapter continues from the key where the loop
        // stopped.
        reader.promoteName()
        val playlistPreviewFragment = TrackPreviewFragmentAdapter.read(reader, customScalarAdapters)

        // Throws when no __typename key was read.
        return ArtistPreviewConnectionData.Item(typename!!, playlistPreviewFragment)

    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistPreviewConnectionData.Item
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        with(value) { TrackPreviewFragmentAdapter.json(
            writer, customScalarAdapters, trackPreviewFragment) }
    }
}
