/*
 * Converts between JSON and the MixedContentPreviewConnection model: totalCount, pageInfo through
 * TypedPreviewAdapter, and items, each one through the nested MixedContentItemAdapter. Each item
 * is read in two passes over the same object. The first pass takes its __typename, and then, after
 * reader.l(), PlaylistPreviewAdapter.read takes its preview fields. Writing emits the fields in
 * the order of RESPONSE_NAMES, and for each item it writes __typename before the preview fields.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql4.MixedContentPreviewConnection: its fields. */
object MixedContentPreviewConnectionAdapter : Adapter<app.graphql4.MixedContentPreviewConnection> {
    /**
     * The index of a name here is the branch that the when in d takes: totalCount 0, pageInfo 1,
     * items 2.
     */
    val RESPONSE_NAMES = listOf("totalCount", "pageInfo", "items")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql4.MixedContentPreviewConnection {
        var totalCount: Int? = null
        var pageInfo: app.graphql4.MixedContentPreviewConnection.MixedContentPageInfo? = null
        var items: List<app.graphql4.MixedContentPreviewConnection.MixedContentItem>? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> totalCount = Adapters.f.d(reader, customScalarAdapters)
                1 -> pageInfo = Adapters.c(TypedPreviewAdapter, true).d(reader, customScalarAdapters)
                2 -> items = Adapters.b(Adapters.a(Adapters.c(MixedContentItemAdapter, true))).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only pageInfo is forced with !!, so a response without it throws NullPointerException; a
        // missing totalCount or items passes on as null.
        return app.graphql4.MixedContentPreviewConnection(totalCount = totalCount, pageInfo = pageInfo!!, items = items)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql4.MixedContentPreviewConnection) {
        writer.J0("totalCount")
        Adapters.f.f(writer, customScalarAdapters, value.totalCount)
        writer.J0("pageInfo")
        Adapters.c(TypedPreviewAdapter, true).f(writer, customScalarAdapters, value.pageInfo)
        writer.J0("items")
        Adapters.b(Adapters.a(Adapters.c(MixedContentItemAdapter, true))).f(writer, customScalarAdapters, value.items)
    }

    /** Reads and writes app.graphql4.MixedContentPreviewConnection.MixedContentItem: its fields and fragments. */
    private object MixedContentItemAdapter : Adapter<app.graphql4.MixedContentPreviewConnection.MixedContentItem> {
        /**
         * The loop matches only __typename; the preview fields are taken afterwards by
         * PlaylistPreviewAdapter.read on the same reader.
         */
        val RESPONSE_NAMES = listOf("__typename")

        override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql4.MixedContentPreviewConnection.MixedContentItem {
            var typeName: String? = null
            while (true) {
                when (reader.C0(RESPONSE_NAMES)) {
                    0 -> typeName = Adapters.a.d(reader, customScalarAdapters)
                    else -> break
                }
            }
            // This call comes after the __typename loop and before PlaylistPreviewAdapter.read.
            // Both passes read from this one item object, so these three steps keep this order.
            reader.l()
            val mixedContentPreviewFragment = app.graphql4.PlaylistPreviewAdapter.read(reader, customScalarAdapters)
            // typeName is forced with !!, so an item without __typename throws
            // NullPointerException.
            return app.graphql4.MixedContentPreviewConnection.MixedContentItem(typeName = typeName!!, mixedContentPreviewFragment = mixedContentPreviewFragment)
        }

        override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql4.MixedContentPreviewConnection.MixedContentItem) {
            writer.J0("__typename")
            Adapters.a.f(writer, customScalarAdapters, value.typeName)
            // The preview fields follow __typename into the same JSON object, so a written item
            // has the shape that d reads back.
            app.graphql4.PlaylistPreviewAdapter.write(writer, customScalarAdapters, value.mixedContentPreviewFragment)
        }
    }
}
