/*
 * Converts the "albums" field of a chart object between JSON and ChartPageFragment.OnAlbumsChart.
 * Reading loops over the single response key and hands the nested object to ObjectAdapter wrapped
 * around CardTypenameAdapter. Writing emits the same key and delegates the body to
 * CardTypenameAdapter. The d and f overrides only forward to the readFrom and writeTo extensions,
 * which are also exposed as JVM statics.
 */
package app.graphql4

import app.graphql.adapter.CardTypenameAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeAny

@Suppress("UNCHECKED_CAST")
object AlbumsAdapter3 : Adapter<ChartPageFragment.OnAlbumsChart> {
    @JvmField val RESPONSE_KEYS: List<String> = listOf("albums")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ChartPageFragment.OnAlbumsChart = reader.readFrom(customScalarAdapters)

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChartPageFragment.OnAlbumsChart) = writer.writeTo(customScalarAdapters, value)


    @JvmStatic
    fun JsonReader2.readFrom(customScalarAdapters: CustomScalarAdapters): ChartPageFragment.OnAlbumsChart {
        var albums: ChartPageFragment.Albums? = null

        // Result 0 is the position of "albums" in RESPONSE_KEYS; any other value ends the loop.
        while (true) when (C0(RESPONSE_KEYS)) {
            0 -> albums = ObjectAdapter(CardTypenameAdapter, true).d(this, customScalarAdapters) as ChartPageFragment.Albums
            else -> break
        }

        // A response without "albums" leaves the variable null and throws NullPointerException
        // here.
        return ChartPageFragment.OnAlbumsChart(albums!!)
    }


    @JvmStatic
    fun JsonWriter.writeTo(customScalarAdapters: CustomScalarAdapters, value: ChartPageFragment.OnAlbumsChart) {
        J0("albums")
        // Buffered object: unless already writing into a map, the object is built in a map writer first
        if (this !is BufferedJsonWriter) {
            val bufferWriter = BufferedJsonWriter()
            bufferWriter.i()
            CardTypenameAdapter.f(bufferWriter, customScalarAdapters, value.albums)
            bufferWriter.d()
            writeAny(this, bufferWriter.e()!!)
        } else {
            i()
            CardTypenameAdapter.f(this, customScalarAdapters, value.albums)
            d()
        }
    }
}
