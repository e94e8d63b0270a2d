package app.graphql4

import java.io.IOException

class TracksConnectionAdapter : o8.b_2<TracksConnection> {

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): TracksConnection =
        fromJson(reader, customScalarAdapters)

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: TracksConnection) {
        toJson(writer, customScalarAdapters, value)
    }

    companion object {
        /**
         * Branch numbers follow this order.
         */
        @JvmField
        val NAMES: List<String> = listOf(
            "totalCount",
            "pageInfo",
            "items",
        )

        @JvmStatic
        @Throws(IOException::class)
        fun fromJson(
            reader: s8.e_2,
            customScalarAdapters: o8.o_2,
        ): TracksConnection {
            // Only pageInfo is required. totalCount and items stay null when absent and pass
            // through as null.
            var totalCount: Int? = null
            var pageInfo: TrackWithoutAlbumPreviewConnection.PageInfo? = null
            var items: List<TrackWithoutAlbumPreviewConnection.Item>? = null
            loop@ while (true) {
                when (reader.C0(NAMES)) {
                    0 -> totalCount = o8.d_2.f_3.d(reader, customScalarAdapters)
                    // Reading wraps TracksPageInfoAdapter in o8.y_2, while toJson calls
                    // TracksPageInfoAdapter.f directly between i() and d().
                    1 -> pageInfo = o8.y_2(TracksPageInfoAdapter, true).d(reader,
							customScalarAdapters)
                    // toJson builds the same wrapper chain around TrackItemAdapter. Change both
                    // together so reading and writing agree.
                    2 -> items = o8.d_2.b(o8.d_2.a(o8.y_2(TrackItemAdapter, true)))
							.d(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return TracksConnection(
                totalCount = totalCount,
                pageInfo = pageInfo!!,
                items = items
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun toJson(
            writer: s8.f,
            customScalarAdapters: o8.o_2,
            value: TracksConnection,
        ) {
            // The order is totalCount, pageInfo, items, the same as NAMES.
            writer.J0("totalCount")
            o8.d_2.f_3.f(writer, customScalarAdapters, value.totalCount)
            writer.J0("pageInfo")
            val pageInfo = value.pageInfo
            // A writer that is not a map writer gets the object buffered first
            if (writer !is s8.h_2) {
                val buffer = s8.h_2()
                buffer.i()
                TracksPageInfoAdapter.f(buffer, customScalarAdapters, pageInfo)
                buffer.d()
                // Throws NullPointerException if e() yields null.
                val root = buffer.e()!!
                s8.a_2.a(writer, root)
            } else {
                writer.i()
                TracksPageInfoAdapter.f(writer, customScalarAdapters, pageInfo)
                writer.d()
            }
            writer.J0("items")
            o8.d_2.b(o8.d_2.a(o8.y_2(TrackItemAdapter, true))).f(writer, customScalarAdapters,
					value.items)
        }
    }
}
