/*
 * Handles LayoutItemTracksPlayFragment.TrackConnection as a "__typename" string plus fields
 * handled by TrackPreviewConnectionFragmentAdapter, imported under the alias
 * TrackPreviewConnectionAdapter. The Adapter type is Any, so d returns the concrete type and f
 * casts its argument back.
 */
package app.graphql4

import app.graphql4.TrackPreviewConnectionFragmentAdapter as TrackPreviewConnectionAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object ContentTypeAdapter : Adapter<Any> {
    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LayoutItemTracksPlayFragment.TrackConnection {
        var typename: String? = null

        while (true) when (reader.C0(RESPONSE_KEYS)) {
            0 -> typename = Adapters.a.d(reader, customScalarAdapters)
            else -> break
        }

        // After the typename loop, l() is called and the same reader is handed to the
        // track-preview adapter.
        reader.l()

        val trackPreviewConnection = TrackPreviewConnectionAdapter.readFrom(reader, customScalarAdapters)

        return LayoutItemTracksPlayFragment.TrackConnection(typename!!, trackPreviewConnection)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // A value of any other type throws ClassCastException.
        val trackConnection = value as LayoutItemTracksPlayFragment.TrackConnection
        writer.J0("__typename"); Adapters.a.f(writer, customScalarAdapters, trackConnection.typename); TrackPreviewConnectionAdapter.writeTo(writer, customScalarAdapters, trackConnection.trackPreviewConnectionFragment)
    }


    @JvmField val RESPONSE_KEYS = listOf("__typename")
}
