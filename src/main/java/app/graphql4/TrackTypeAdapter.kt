/*
 * Handles TracksData.Track as a "__typename" string followed by fields that
 * TrackPreviewConnectionFragmentAdapter reads and writes through fromJson and toJson.
 * TracksDataAdapter2 wraps this adapter in ObjectAdapter for its "tracks" key.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TrackTypeAdapter : Adapter<Any> {
    @JvmField val RESPONSE_KEYS = listOf("__typename")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TracksData.Track {
        var typename: String? = null

        while (true) when (reader.C0(RESPONSE_KEYS)) {
            0 -> typename = Adapters.a.d(reader, customScalarAdapters)
            else -> break
        }

        // After l(), the same reader feeds the track-preview adapter.
        reader.l()
        val trackPreviewConnection = TrackPreviewConnectionFragmentAdapter.fromJson(reader, customScalarAdapters)

        return TracksData.Track(typename!!, trackPreviewConnection)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // A value that is not a Track throws ClassCastException.
        val track = value as TracksData.Track
        writer.J0("__typename"); Adapters.a.f(writer, customScalarAdapters, track.typename); TrackPreviewConnectionFragmentAdapter.toJson(writer, customScalarAdapters, track.trackPreviewConnection);
    }
}
