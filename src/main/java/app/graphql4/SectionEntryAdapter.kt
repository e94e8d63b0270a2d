/*
 * Builds a StatisticsItemFragment.Artist from one object by taking __typename, rewinding and
 * passing the whole object to CoverShareAdapter. Writing keeps the same order: __typename first,
 * then CoverShareAdapter's fields.
 */
package app.graphql4

import app.graphql2.Adapters.stringAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object SectionEntryAdapter : Adapter<StatisticsItemFragment.Artist> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): StatisticsItemFragment.Artist {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    typename = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, CoverShareAdapter would start after the __typename pass instead of
        // at the object's first field.
        reader.rewind()
        val obj = CoverShareAdapter.read(reader, customScalarAdapters)
        // checkNotNull throws IllegalStateException when __typename is missing.
        return StatisticsItemFragment.Artist(
            __typename = checkNotNull(typename),
            artistPreviewFragment = obj,
        )
    }

    /**
     * Emits fields only, into an object the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatisticsItemFragment.Artist) {
        writer.writeName("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CoverShareAdapter.write(writer, customScalarAdapters, value.artistPreviewFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
