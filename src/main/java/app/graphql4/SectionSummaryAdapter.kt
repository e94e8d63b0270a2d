/*
 * Converts an Item of StatisticsPreviewConnectionFragment, imported as PlaylistConnectionData,
 * between JSON and objects. Reading takes __typename from the leading keys, then
 * StatisticsItemFragmentAdapter reads the rest of the same object. Writing puts __typename first
 * and lets StatisticsItemFragmentAdapter append its keys.
 */
package app.graphql4

import app.graphql4.StatisticsPreviewConnectionFragment as PlaylistConnectionData

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

object SectionSummaryAdapter : Adapter<PlaylistConnectionData.Item> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader2, customScalarAdapters: CustomScalarAdapters
    ): PlaylistConnectionData.Item {

        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Done before the fragment adapter reads, so that adapter starts at the key the loop
        // stopped on.
        reader.promoteName()
        val statisticsItemFragment = StatisticsItemFragmentAdapter.read(reader, customScalarAdapters)

        // Throws if __typename was absent.
        return PlaylistConnectionData.Item(typename!!, statisticsItemFragment)

    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistConnectionData.Item
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        with(value) { StatisticsItemFragmentAdapter.json(
            writer, customScalarAdapters, statisticsItemFragment) }
    }
}
