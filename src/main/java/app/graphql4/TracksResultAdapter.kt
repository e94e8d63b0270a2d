package app.graphql4

@Suppress("UNCHECKED_CAST")
object TracksResultAdapter : o8.b_2<TracksResult.Data> {
    @JvmField val RESPONSE_KEYS = listOf("tracks")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): TracksResult.Data = reader.readFrom(customScalarAdapters)

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: TracksResult.Data) = writer.writeTo(customScalarAdapters, value)


    @JvmStatic
    fun s8.e_2.readFrom(customScalarAdapters: o8.o_2): TracksResult.Data {
        var tracks: TracksResult.Tracks? = null

        while (true) when (C0(RESPONSE_KEYS)) {
            // Index 0 is "tracks". Any other index ends the loop, and a repeated "tracks" keeps
            // the last value read.
            0 -> tracks = o8.y_2(AlbumSummaryAdapter2, true).d(this, customScalarAdapters) as TracksResult.Tracks
            else -> break
        }

        // Throws NullPointerException when "tracks" never appeared.
        return TracksResult.Data(tracks!!)
    }


    @JvmStatic
    fun s8.f.writeTo(customScalarAdapters: o8.o_2, value: TracksResult.Data) {
        // The key goes out before either branch writes the object.
        J0("tracks")
        // Buffered object: unless already writing into a map, the object is built in a map writer first
        if (this !is s8.h_2) {
            val bufferWriter = s8.h_2()
            bufferWriter.i()
            AlbumSummaryAdapter2.f(bufferWriter, customScalarAdapters, value.tracks)
            bufferWriter.d()
            s8.a_2.a(this, bufferWriter.e()!!)
        } else {
            i()
            AlbumSummaryAdapter2.f(this, customScalarAdapters, value.tracks)
            d()
        }
    }
}
