package app.graphql.adapter

import app.graphql3.TrackChartPlayQuery.Channel2
import app.graphql4.TracksDataAdapter

/**
 * Not an o8.b_2 implementation; readFrom and writeTo are called directly with the reader or
 * writer.
 */
object FeedItemWithTypenameAdapter {

    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Reads "__typename", then the track chart fragment from the same object.
     */
    fun readFrom(reader: s8.e_2, customScalarAdapters: o8.o_2): Channel2 {
        var typename: String? = null
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment is read from the start of the same object
        reader.l()
        val fragment = TracksDataAdapter.read(reader, customScalarAdapters)

        // Throws if "__typename" was absent.
        return Channel2(__typename = typename!!, trackChartPlayFragment = fragment)
    }

    fun writeTo(writer: s8.f, customScalarAdapters: o8.o_2, value: Channel2) {
        writer.J0("__typename")
        o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
        // Fragment fields follow "__typename" inside the same object.
        TracksDataAdapter.write(writer, customScalarAdapters, value.trackChartPlayFragment)
    }
}
