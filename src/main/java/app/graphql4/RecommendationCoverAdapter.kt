/*
 * Parses a ChartPreviewFragment from one object. A first pass takes __typename and cover, then a
 * rewind lets LinkFragmentAdapter read the link fields from the same object. Writing emits both
 * strings and then the link fields, and fromJson and toJson forward to read and write.
 */
package app.graphql4

import app.graphql2.Adapters.stringAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object RecommendationCoverAdapter : Adapter<ChartPreviewFragment> {

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ChartPreviewFragment {
        var typename: String? = null
        var cover: String? = null
        while (true) {
            // Indices follow RESPONSE_NAMES: for an object holding __typename then cover,
            // selectName gives 0 and then 1, and the loop ends on any other result.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    typename = stringAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    cover = stringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        reader.rewind()
        val obj =
            LinkFragmentAdapter.read(reader, customScalarAdapters)
        // Both __typename and cover are required, and if either one is missing checkNotNull throws
        // IllegalStateException.
        return ChartPreviewFragment(
            typename = checkNotNull(typename),
            cover = checkNotNull(cover),
            chartLinkFragment = obj,
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChartPreviewFragment) {
        writer.writeName("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.writeName("cover")
        stringAdapter.toJson(writer, customScalarAdapters, value.cover)
        LinkFragmentAdapter.write(writer, customScalarAdapters, value.chartLinkFragment)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ChartPreviewFragment =
        read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChartPreviewFragment) {
        write(writer, customScalarAdapters, value)
    }

    /**
     * Order matters here, because reordering these names changes which branch of read each one
     * reaches.
     */
    val RESPONSE_NAMES = listOf("__typename", "cover")
}
