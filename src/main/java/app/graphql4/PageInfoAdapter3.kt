/*
 * Maps the page-info object of an album preview connection to AlbumPreviewPageInfo and back. It
 * handles __typename itself and leaves every other field to PageInfoAdapter2.
 */
package app.graphql4

import app.graphql2.Adapters.stringAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object PageInfoAdapter3 : Adapter<AlbumPreviewConnection.AlbumPreviewPageInfo> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AlbumPreviewConnection.AlbumPreviewPageInfo {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    typename = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds so PageInfoAdapter2 reads the same object from its start after the __typename
        // pass has consumed part of it.
        reader.rewind()
        val obj = PageInfoAdapter2.read(reader, customScalarAdapters)
        // Fails with IllegalStateException when no __typename was found.
        return AlbumPreviewConnection.AlbumPreviewPageInfo(
            __typename = checkNotNull(typename),
            pageInfoFragment = obj,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AlbumPreviewConnection.AlbumPreviewPageInfo
    ) {
        // __typename is written before the fragment's fields, inside an object this method does
        // not open itself.
        writer.writeName("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PageInfoAdapter2.write(writer, customScalarAdapters, value.pageInfoFragment)
    }

     val RESPONSE_NAMES = listOf("__typename")
}
