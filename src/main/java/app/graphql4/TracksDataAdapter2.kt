package app.graphql4

@Suppress("UNCHECKED_CAST")
object TracksDataAdapter2 : o8.b_2<TracksData> {
    @JvmField val RESPONSE_KEYS: List<String> = listOf("tracks")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): TracksData = reader.readFrom(customScalarAdapters)

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: TracksData) = writer.writeTo(customScalarAdapters, value)


    /**
     * Keys are matched by their position in RESPONSE_KEYS, so index 0 means "tracks"; any other
     * index ends the loop.
     */
    @JvmStatic
    fun s8.e_2.readFrom(customScalarAdapters: o8.o_2): TracksData {
        var track: TracksData.Track? = null

        while (true) {
            when (C0(RESPONSE_KEYS)) {
                0 -> track = o8.y_2(TrackTypeAdapter, true).d(this, customScalarAdapters) as TracksData.Track
                else -> break
            }
        }

        // Throws NullPointerException when "tracks" never appeared; if it appeared twice, the last
        // value read wins.
        return TracksData(track!!)
    }


    @JvmStatic
    fun s8.f.writeTo(customScalarAdapters: o8.o_2, value: TracksData) {
        // The key is written before either branch emits the object.
        J0("tracks")
        // Buffered object: unless already writing into a map, the object is built in a map writer first
        if (this !is s8.h_2) {
            val bufferWriter = s8.h_2()
            bufferWriter.i()
            TrackTypeAdapter.f(bufferWriter, customScalarAdapters, value.tracks)
            bufferWriter.d()
            s8.a_2.a(this, bufferWriter.e()!!)
        } else {
            i()
            TrackTypeAdapter.f(this, customScalarAdapters, value.tracks)
            d()
        }
    }
}
