/*
 * Decodes ChartPageInfo by reading __typename itself and handing the same JSON object to
 * PageInfoAdapter2 for the page-info fields. toJson mirrors this, writing __typename first and
 * then letting PageInfoAdapter2 write into the same object.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.graphql4.ChartPreviewConnectionFragment.ChartPageInfo

object PreviewFragmentAdapter2: Adapter<ChartPageInfo> {

    val TYPENAME_KEY = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ChartPageInfo {
        var typename: String? = null
        attributes@ while (true) {
            when (reader.selectName(TYPENAME_KEY)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@attributes
            }
        }
        // Must stay before PageInfoAdapter2.read, which continues reading this object from the
        // point where the loop stopped.
        reader.promoteName()
        val pageInfoFragment = PageInfoAdapter2.read(reader, customScalarAdapters)
        // typename!! throws if __typename was absent.
        return ChartPageInfo(typename!!, pageInfoFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChartPageInfo) {
        writer.writeName("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PageInfoAdapter2.write(writer, customScalarAdapters, value.pageInfoFragment)
    }
}
