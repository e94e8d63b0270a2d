package app.graphql.adapter

import app.graphql3.TrackChartPlayQuery.Channel2
import app.graphql4.TracksDataAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/**
 * Not an Adapter implementation; readFrom and writeTo are called directly with the reader or
 * writer.
 */
object FeedItemWithTypenameAdapter {

    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Reads "__typename", then the track chart fragment from the same object.
     */
    fun readFrom(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Channel2 {
        var typename: String? = null
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment is read from the start of the same object
        reader.l()
        val fragment = TracksDataAdapter.read(reader, customScalarAdapters)

        // Throws if "__typename" was absent.
        return Channel2(__typename = typename!!, trackChartPlayFragment = fragment)
    }

    fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Channel2) {
        writer.J0("__typename")
        Adapters.a.f(writer, customScalarAdapters, value.__typename)
        // Fragment fields follow "__typename" inside the same object.
        TracksDataAdapter.write(writer, customScalarAdapters, value.trackChartPlayFragment)
    }
}
