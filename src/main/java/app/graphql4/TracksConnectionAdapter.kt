/*
 * Reads and writes a TracksConnection, the alias for TrackWithoutAlbumPreviewConnection. fromJson
 * fills totalCount, pageInfo and items from the branches matching NAMES until C0 returns any other
 * index. It reads page info through TracksPageInfoAdapter and items through TrackItemAdapter, both
 * aliases declared beside the connection class. toJson writes the same three names in the same
 * order, buffering the page info object when the target is not a BufferedJsonWriter. d and f
 * forward to these companion functions.
 */
package app.graphql4

import java.io.IOException
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeAny

class TracksConnectionAdapter : Adapter<TracksConnection> {

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TracksConnection =
        fromJson(reader, customScalarAdapters)

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TracksConnection) {
        toJson(writer, customScalarAdapters, value)
    }

    companion object {
        @JvmField
        val NAMES: List<String> = listOf(
            "totalCount",
            "pageInfo",
            "items",
        )

        @JvmStatic
        @Throws(IOException::class)
        fun fromJson(
            reader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters,
        ): TracksConnection {
            // Only pageInfo is required; totalCount and items may stay null and are passed on as
            // null.
            var totalCount: Int? = null
            var pageInfo: TrackWithoutAlbumPreviewConnection.PageInfo? = null
            var items: List<TrackWithoutAlbumPreviewConnection.Item>? = null
            loop@ while (true) {
                when (reader.C0(NAMES)) {
                    0 -> totalCount = Adapters.f_3.d(reader, customScalarAdapters)
                    // Reading wraps TracksPageInfoAdapter in ObjectAdapter, while toJson calls
                    // TracksPageInfoAdapter.f directly between i() and d().
                    1 -> pageInfo = ObjectAdapter(TracksPageInfoAdapter, true).d(reader,
							customScalarAdapters)
                    // toJson builds the same adapter chain again for items, so the two must change
                    // together.
                    2 -> items = Adapters.b(Adapters.a(ObjectAdapter(TrackItemAdapter, true)))
							.d(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // pageInfo!! throws NullPointerException if the response had no pageInfo.
            return TracksConnection(
                totalCount = totalCount,
                pageInfo = pageInfo!!,
                items = items
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TracksConnection,
        ) {
            writer.J0("totalCount")
            Adapters.f_3.f(writer, customScalarAdapters, value.totalCount)
            writer.J0("pageInfo")
            val pageInfo = value.pageInfo
            // A writer that is not a map writer gets the object buffered first
            if (writer !is BufferedJsonWriter) {
                val buffer = BufferedJsonWriter()
                buffer.i()
                TracksPageInfoAdapter.f(buffer, customScalarAdapters, pageInfo)
                buffer.d()
                // e() must return non-null, or !! throws and neither pageInfo nor items reaches
                // the outer writer.
                val root = buffer.e()!!
                writeAny(writer, root)
            } else {
                // The target already is a BufferedJsonWriter, so TracksPageInfoAdapter.f writes
                // straight into it, inside the same i()/d() bracket as the buffered path.
                writer.i()
                TracksPageInfoAdapter.f(writer, customScalarAdapters, pageInfo)
                writer.d()
            }
            writer.J0("items")
            // value.items may be null; it is handed to the wrapped adapter as is.
            Adapters.b(Adapters.a(ObjectAdapter(TrackItemAdapter, true))).f(writer, customScalarAdapters,
					value.items)
        }
    }
}
