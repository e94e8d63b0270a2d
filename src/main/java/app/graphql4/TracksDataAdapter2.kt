/*
 * Converts TracksData, whose only key "tracks" holds one object handled by TrackTypeAdapter.
 * Reading wraps TrackTypeAdapter in ObjectAdapter and casts the result to TracksData.Track.
 * Writing emits the key and calls TrackTypeAdapter.f either on a fresh BufferedJsonWriter, whose
 * result then goes to writeAny, or directly on this writer when it already is one.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeAny

@Suppress("UNCHECKED_CAST")
object TracksDataAdapter2 : Adapter<TracksData> {
    @JvmField val RESPONSE_KEYS: List<String> = listOf("tracks")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TracksData = reader.readFrom(customScalarAdapters)

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TracksData) = writer.writeTo(customScalarAdapters, value)


    @JvmStatic
    fun JsonReader2.readFrom(customScalarAdapters: CustomScalarAdapters): TracksData {
        var track: TracksData.Track? = null

        while (true) {
            when (C0(RESPONSE_KEYS)) {
                // Position 0 in RESPONSE_KEYS; any other result ends the loop.
                0 -> track = ObjectAdapter(TrackTypeAdapter, true).d(this, customScalarAdapters) as TracksData.Track
                else -> break
            }
        }

        // Without "tracks" the read throws NullPointerException.
        return TracksData(track!!)
    }


    @JvmStatic
    fun JsonWriter.writeTo(customScalarAdapters: CustomScalarAdapters, value: TracksData) {
        J0("tracks")
        // Buffered object: unless already writing into a map, the object is built in a map writer first
        if (this !is BufferedJsonWriter) {
            val bufferWriter = BufferedJsonWriter()
            // TrackTypeAdapter.f runs between i() and d() on the buffer; the e() result must then
            // be non-null for writeAny.
            bufferWriter.i()
            TrackTypeAdapter.f(bufferWriter, customScalarAdapters, value.tracks)
            bufferWriter.d()
            writeAny(this, bufferWriter.e()!!)
        } else {
            i()
            TrackTypeAdapter.f(this, customScalarAdapters, value.tracks)
            d()
        }
    }
}
