/*
 * Converts TracksResult.Data, whose only key "tracks" holds an object that AlbumSummaryAdapter2
 * reads and writes. The d and f overrides forward to readFrom and writeTo, which are also exposed
 * as JVM statics for direct calls.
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
object TracksResultAdapter : Adapter<TracksResult.Data> {
    @JvmField val RESPONSE_KEYS = listOf("tracks")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TracksResult.Data = reader.readFrom(customScalarAdapters)

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TracksResult.Data) = writer.writeTo(customScalarAdapters, value)


    @JvmStatic
    fun JsonReader2.readFrom(customScalarAdapters: CustomScalarAdapters): TracksResult.Data {
        var tracks: TracksResult.Tracks? = null

        while (true) when (C0(RESPONSE_KEYS)) {
            // Index 0 is "tracks"; ObjectAdapter wraps AlbumSummaryAdapter2 and the result is cast
            // to TracksResult.Tracks.
            0 -> tracks = ObjectAdapter(AlbumSummaryAdapter2, true).d(this, customScalarAdapters) as TracksResult.Tracks
            else -> break
        }

        // A response without "tracks" throws NullPointerException.
        return TracksResult.Data(tracks!!)
    }


    @JvmStatic
    fun JsonWriter.writeTo(customScalarAdapters: CustomScalarAdapters, value: TracksResult.Data) {
        J0("tracks")
        // Buffered object: unless already writing into a map, the object is built in a map writer first
        if (this !is BufferedJsonWriter) {
            val bufferWriter = BufferedJsonWriter()
            bufferWriter.i()
            AlbumSummaryAdapter2.f(bufferWriter, customScalarAdapters, value.tracks)
            bufferWriter.d()
            writeAny(this, bufferWriter.e()!!)
        } else {
            // This writer is already a BufferedJsonWriter, so the fields go straight into it
            // between i() and d(), with no second buffer.
            i()
            AlbumSummaryAdapter2.f(this, customScalarAdapters, value.tracks)
            d()
        }
    }
}
