package app.graphql4

import app.graphql.adapter.CardTypenameAdapter

@Suppress("UNCHECKED_CAST")
object AlbumsAdapter3 : o8.b_2<ChartPageFragment.OnAlbumsChart> {
    @JvmField val RESPONSE_KEYS: List<String> = listOf("albums")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): ChartPageFragment.OnAlbumsChart = reader.readFrom(customScalarAdapters)

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: ChartPageFragment.OnAlbumsChart) = writer.writeTo(customScalarAdapters, value)


    @JvmStatic
    fun s8.e_2.readFrom(customScalarAdapters: o8.o_2): ChartPageFragment.OnAlbumsChart {
        var albums: ChartPageFragment.Albums? = null

        while (true) when (C0(RESPONSE_KEYS)) {
            // Index 0 is "albums", the only key. Any other index ends the loop, and a repeated key
            // keeps the last value.
            0 -> albums = o8.y_2(CardTypenameAdapter, true).d(this, customScalarAdapters) as ChartPageFragment.Albums
            else -> break
        }

        // Throws NullPointerException when "albums" was absent, so an OnAlbumsChart never holds a
        // missing albums value.
        return ChartPageFragment.OnAlbumsChart(albums!!)
    }


    @JvmStatic
    fun s8.f.writeTo(customScalarAdapters: o8.o_2, value: ChartPageFragment.OnAlbumsChart) {
        J0("albums")
        // Buffered object: unless already writing into a map, the object is built in a map writer first
        if (this !is s8.h_2) {
            val bufferWriter = s8.h_2()
            bufferWriter.i()
            CardTypenameAdapter.f(bufferWriter, customScalarAdapters, value.albums)
            bufferWriter.d()
            s8.a_2.a(this, bufferWriter.e()!!)
        } else {
            i()
            CardTypenameAdapter.f(this, customScalarAdapters, value.albums)
            d()
        }
    }
}
